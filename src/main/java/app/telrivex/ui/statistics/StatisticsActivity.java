/*
 * Builds a search form from five spinners: a month list, a media type list, and searchable
 * country, state and region lists. Countries load once at startup through ApiService.getCountries.
 * A progress dialog shows while the request runs and an error dialog shows if it fails. Picking a
 * country resets the state and region lists to their "all" entries. If that country's extra flag
 * is set, its states are requested and a state listener is attached; otherwise the state listener
 * is removed. The search button listener gets the media type and month spinners directly.
 * addAllOptions needs all three Country adapters, so onCreate creates them before calling it.
 */
package app.telrivex.ui.statistics;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.ApiCallback;
import androidx.ApiConfig;
import androidx.ApiService;
import androidx.CancelListener;
import androidx.CountriesLoaderCallback;
import androidx.CountryStatesCallback;
import androidx.ErrorDialogBuilder;
import androidx.MediaPlayerActivity;
import androidx.OkListener;
import androidx.ApiLoader;
import androidx.SearchButtonListener;
import androidx.StateSelectedListener;
import androidx.StatesLoaderCallback;

import app.telrivex.R;
import app.telrivex.utils.objects.Country;
import app.telrivex.utils.objects.Date;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class StatisticsActivity extends MediaPlayerActivity {
    public SearchableSpinner countrySpinner;
    public SearchableSpinner stateSpinner;
    public SearchableSpinner regionSpinner;
    /**
     * Its handler runs onLoading for both requests, and it is passed into both network callbacks.
     */
    public ApiLoader loader;
    public ArrayAdapter<Country> countryAdapter;
    /**
     * State and region entries are Country objects too, and each list always begins with its "all"
     * entry.
     */
    public ArrayAdapter<Country> regionAdapter;
    public ArrayAdapter<Country> stateAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loader = new ApiLoader();

        imageView = findViewById(R.id.player_bt);
        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.player_txt2);

        // Current month and the 50 months before it, newest first
        AppCompatSpinner dateSpinner = findViewById(R.id.spn1);
        List<Date> dateList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i <= 50; i++) {
            Date date = new Date();
            // Calendar.MONTH is zero-based, so March reads 2 and becomes "03". The id is the year,
            // an underscore and the two-digit month.
            date.id = calendar.get(Calendar.YEAR) + "_" + String.format(Locale.US, "%02d", calendar.get(Calendar.MONTH) + 1);
            String text = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " (" + calendar.get(Calendar.YEAR) + ")";
            // The month name may come back in lowercase for the default locale, so only its first
            // letter is upper-cased.
            date.title = text.substring(0, 1).toUpperCase() + text.substring(1);
            // Stepping back from January rolls over to December of the previous year.
            calendar.add(Calendar.MONTH, -1);
            dateList.add(date);
        }
        ArrayAdapter<Date> dateAdapter = new ArrayAdapter<Date>(this, R.layout.item_spinner, R.id.text, dateList);
        dateAdapter.setDropDownViewResource(R.layout.item_spinner);
        dateSpinner.setAdapter(dateAdapter);
        dateSpinner.setSelection(0);

        AppCompatSpinner mediaTypeSpinner = findViewById(R.id.spn2);
        // Selection 0 makes "AM/FM" the default.
        String[] mediaTypes = {"AM/FM", "FM", "AM", "WEB"};
        ArrayAdapter<String> mediaTypeAdapter = new ArrayAdapter<String>(this, R.layout.item_spinner, mediaTypes);
        mediaTypeAdapter.setDropDownViewResource(R.layout.item_spinner);
        mediaTypeSpinner.setAdapter(mediaTypeAdapter);
        mediaTypeSpinner.setSelection(0);

        List<Country> countryList = new ArrayList<>();
        countryAdapter = new ArrayAdapter<Country>(this, R.layout.item_spinner, countryList);
        countryAdapter.setDropDownViewResource(R.layout.item_spinner);

        List<Country> stateList = new ArrayList<>();
        stateAdapter = new ArrayAdapter<Country>(this, R.layout.item_spinner, stateList);
        stateAdapter.setDropDownViewResource(R.layout.item_spinner);

        List<Country> regionList = new ArrayList<>();
        regionAdapter = new ArrayAdapter<Country>(this, R.layout.item_spinner, regionList);
        regionAdapter.setDropDownViewResource(R.layout.item_spinner);
        // Level 0 fills all three lists with only their "all" entry before any spinner shows them.
        addAllOptions(0);

        countrySpinner = findViewById(R.id.spn3);
        countrySpinner.setPositiveButton(getString(android.R.string.ok));

        stateSpinner = findViewById(R.id.spn4);
        stateSpinner.setPositiveButton(getString(android.R.string.ok));

        regionSpinner = findViewById(R.id.spn5);
        regionSpinner.setPositiveButton(getString(android.R.string.ok));

        countrySpinner.setAdapter(countryAdapter);
        stateSpinner.setAdapter(stateAdapter);
        regionSpinner.setAdapter(regionAdapter);

        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Level 1 keeps the country list and resets only state and region, so stale states
                // from a previous country disappear.
                addAllOptions(1);
                Country country = (Country) countrySpinner.getSelectedItem();
                if (country.extra) {
                    ApiLoader statesLoader = loader;
                    ApiCallback statesCallback = new StatesLoaderCallback(StatisticsActivity.this);
                    int countryId = country.id;
                    // onLoading is posted through the loader's handler rather than called
                    // directly.
                    statesLoader.handler.post(statesCallback::onLoading);
                    ApiConfig client = ApiConfig.getInstance();
                    // Sets the source on the shared ApiConfig instance before the service is
                    // created, with the same value the countries request uses.
                    client.setSource("SDRzSUFBQUFBQUFBQ2lzdVNTd3BCZ0NxWjBkWEJRQUFBQT09");
                    // The request is asynchronous. CountryStatesCallback receives both the loader
                    // and the StatesLoaderCallback.
                    client.getRetrofit().create(ApiService.class).getStates(countryId).enqueue(new CountryStatesCallback(statesLoader, statesCallback));
                    stateSpinner.setOnItemSelectedListener(new StateSelectedListener(StatisticsActivity.this));
                }
                else
                {
                    // For countries without states, picking a state then triggers nothing.
                    stateSpinner.setOnItemSelectedListener(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ApiCallback countriesCallback = new ApiCallback() {

            // Each callback object owns one dialog, which onSuccess and onError both dismiss.
            public final ProgressDialog loadDialog = new ProgressDialog(StatisticsActivity.this);

            @Override
            public void onLoading() {
                loadDialog.setMessage(getString(R.string.load));
                loadDialog.show();
            }

            @Override
            public void onSuccess(Object result) {
                // The dismiss call is guarded by isShowing so it only runs on a visible dialog.
                if (loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }

                // clear also drops the "all countries" entry, so the list then holds only the
                // server's items.
                countryAdapter.clear();
                countryAdapter.addAll(((List<Country>) result));

                // Selecting index 32 fires the country listener above, which resets state and
                // region and fetches states when flagged.
                countrySpinner.setSelection(32);
            }

            @Override
            public void onError(Throwable t) {
                if (loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }

                ErrorDialogBuilder builder = new ErrorDialogBuilder(StatisticsActivity.this);
                builder.type = 2;
                builder.setTitle(R.string.alert_ops);
                builder.setMessage(R.string.alert_video);
                builder.setPositiveButton(android.R.string.ok, new OkListener(builder));
                builder.setNegativeButton(android.R.string.cancel, CancelListener.instance);
                builder.show();
            }
        };
        // Posted before the request is enqueued, so the dialog is scheduled on the handler ahead
        // of any result.
        loader.handler.post(countriesCallback::onLoading);
        ApiConfig client = ApiConfig.getInstance();
        client.setSource("SDRzSUFBQUFBQUFBQ2lzdVNTd3BCZ0NxWjBkWEJRQUFBQT09");
        client.getRetrofit().create(ApiService.class).getCountries().enqueue(new CountriesLoaderCallback(loader, countriesCallback));

        // The month and media type spinners are locals, so they are passed in here rather than
        // read from fields.
        findViewById(R.id.button).setOnClickListener(new SearchButtonListener(StatisticsActivity.this, mediaTypeSpinner, dateSpinner));
    }

    /**
     * Resets lists by level. Level 0 resets country, state and region; level 1 resets state and
     * region; any other value, such as 2, resets only region. Each reset list is cleared and left
     * with its single "all" entry.
     */
    public final void addAllOptions(int level) {
        if (level == 0) {
            Country countryAll = new Country();
            // Only the "all countries" entry gets an explicit id. The state and region "all"
            // entries keep the Country default.
            countryAll.id = 0;
            countryAdapter.clear();
            countryAll.title = getString(R.string.action_countries_all);
            countryAdapter.add(countryAll);
        }

        if (level <= 1) {
            Country stateAll = new Country();
            stateAdapter.clear();
            stateAll.title = getString(R.string.action_state_all);
            stateAdapter.add(stateAll);
        }

        Country regionAll = new Country();
        regionAdapter.clear();
        regionAll.title = getString(R.string.action_region_all);
        regionAdapter.add(regionAll);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow behaves like Back before the superclass sees the item.
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
