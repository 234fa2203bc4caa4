/*
 * Sets up the drawer, the list of all radios and the player bar, then starts and binds
 * MediaPlayerService. Once bound, the connection registers this activity as the service's listener
 * and passes it playerState. If the launching intent carried a radio id, it also opens
 * PlayActivity for that radio. The radios cursor is queried once in onCreate and closed in
 * onDestroy, alongside the unbinding.
 */
package app.telrivex.ui.main;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.CursorHolder;
import androidx.DrawerItemSelectedListener;
import androidx.MediaPlayerActivity;
import androidx.RadioListAdapter;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import app.telrivex.R;
import app.telrivex.service.media.MediaPlayerService;
import app.telrivex.ui.player.PlayActivity;
import app.telrivex.utils.Constants;

/**
 * The main screen: all radios of the user database, the player bar and the drawer menu. It starts the
 * playback service and, bound to it, is its listener; a click on a radio, or the radio handed on by
 * the start (extra "ID"), opens the radio screen.
 */
public class MainActivity extends MediaPlayerActivity {

    public DrawerLayout drawer;
    public RadioListAdapter adapter;
    public final CursorHolder radios = new CursorHolder();
    /**
     * Its callbacks arrive on the main thread after bindService. onServiceDisconnected does
     * nothing.
     */
    public final ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            MediaPlayerService service = ((MediaPlayerService.LocalBinder) binder).getService();
            service.setListener(MainActivity.this);
            service.setState(playerState);
            int radio = getIntent().getIntExtra("ID", 0);
            // The extra is removed so that a later reconnection does not open the same radio a
            // second time.
            getIntent().removeExtra("ID");
            if (radio != 0) startActivity(new Intent(MainActivity.this, PlayActivity.class).putExtra("ID", radio));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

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
        // Aligns the drawer icon with the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigation = findViewById(R.id.nav_view);
        navigation.setNavigationItemSelectedListener(new DrawerItemSelectedListener(navigation));

        RecyclerView list = findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RadioListAdapter();
        adapter.listener = position -> PlayActivity.open(this, radios, position);
        list.setAdapter(adapter);
        // The query runs only once here, so this list is not refreshed when the screen returns.
        radios.queryWithKeywords(Constants.Table.radios, null, Constants.Filter.DEFAULT, Constants.Order.NAME_ASC);
        adapter.swapCursor(radios.cursor);
        imageView = findViewById(R.id.player_bt);
        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.player_txt2);
        // The service is started as well as bound, so it keeps running after unbindService in
        // onDestroy; binding alone would end it with its last client.
        startService(new Intent(this, MediaPlayerService.class));
        bindService(new Intent(this, MediaPlayerService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START);
        else super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        radios.close();
        // Matches the bindService call in onCreate.
        unbindService(connection);
        super.onDestroy();
    }
}
