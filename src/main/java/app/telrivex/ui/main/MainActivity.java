package app.telrivex.ui.main;

import android.os.Bundle;

import androidx.CursorHolder;
import androidx.RadioListAdapter;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.telrivex.R;
import app.telrivex.utils.Constants;

/**
 * The main screen: all radios of the user database, and the drawer menu.
 */
public class MainActivity extends AppCompatActivity {

    public DrawerLayout drawer;
    public RadioListAdapter adapter;
    public final CursorHolder radios = new CursorHolder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        RecyclerView list = findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RadioListAdapter();
        list.setAdapter(adapter);
        radios.queryWithKeywords(Constants.Table.radios, null, Constants.Dayol.DEFAULT, Constants.Order.NAME_ASC);
        adapter.swapCursor(radios.cursor);
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START);
        else super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        radios.close();
        super.onDestroy();
    }
}
