/*
 * Loads one radio row by the id in the launching intent, fills the screen and the SocialFragment
 * contact buttons, sets the favourite state, then hands the stream to the shared
 * MediaPlayerService. open is how the list screens launch it: it reads the _id at the tapped
 * position of their cursor. In onCreate one holder is queried and closed twice, first for the
 * radio and then for its favourites entry. Constants.mediaPlayerService must already be set when
 * onCreate runs.
 */
package app.telrivex.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.CursorHolder;
import androidx.DatabaseHelper;
import androidx.FavoriteToggleTask;
import androidx.FavoritesUpdate;
import androidx.MediaPlayerActivity;
import androidx.SocialFragment;
import androidx.ApiConfig;

import com.bumptech.glide.Glide;

import app.telrivex.R;
import app.telrivex.service.media.MediaPlayerService;
import app.telrivex.ui.video.VideoActivity;
import app.telrivex.utils.Constants;
import app.telrivex.utils.Constants$Columns;
import app.telrivex.utils.objects.Radios;

import net.sqlcipher.Cursor;

/**
 * The radio screen, opened with the radio's id (extra "ID"): its logo, name and place, the player
 * controls, the favourite toggle and its contacts. Opening it records the radio in the recents and
 * streams it through the playback service, unless that radio is playing already.
 */
public class PlayActivity extends MediaPlayerActivity {

    /**
     * In this class it only records the radio in the recents.
     */
    public DatabaseHelper database = new DatabaseHelper();
    public String radioName;
    public ImageView favoriteButton;
    /**
     * The radio's video link, or empty when it has none; the video button passes it to
     * VideoActivity.
     */
    public String video;

    /**
     * Opens the radio of a list's row.
     */
    public static void open(Activity activity, CursorHolder list, int position) {
        // Moves the list's own cursor, so afterwards it stays on this row.
        list.cursor.moveToPosition(position);
        activity.startActivity(new Intent(activity, PlayActivity.class)
                .putExtra("ID", list.cursor.getInt(list.cursor.getColumnIndexOrThrow("_id"))));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imageView = findViewById(R.id.player_bt);
        progressBar = findViewById(R.id.progressBar);
        statusText = findViewById(R.id.player_txt2);
        favoriteButton = findViewById(R.id.bt_favorite);

        // Falls back to 0 when the extra is missing.
        int id = getIntent().getIntExtra("ID", 0);
        CursorHolder row = new CursorHolder();
        row.queryById(Constants.Table.radios, id);
        Cursor radio = row.cursor;
        // get turns null columns into "", so none of the strings read below is null.
        radioName = get(radio, Constants$Columns.NOME);
        String image = get(radio, Constants$Columns.IMAGEM);
        String url = get(radio, Constants$Columns.STREAMING);
        video = get(radio, Constants$Columns.VIDEO);
        // With an empty link the button is hidden, so the video screen is never opened with an
        // empty link.
        findViewById(R.id.bt_video).setVisibility(video.isEmpty() ? View.GONE : View.VISIBLE);
        Radios contacts = new Radios();
        contacts.phone = get(radio, Constants$Columns.TELEFONE);
        contacts.email = get(radio, Constants$Columns.EMAIL);
        contacts.whatsapp = get(radio, Constants$Columns.WHATSAPP);
        contacts.facebook = get(radio, Constants$Columns.FACEBOOK);
        contacts.twitter = get(radio, Constants$Columns.TWITTER);
        contacts.instagram = get(radio, Constants$Columns.INSTAGRAM);
        contacts.soundcloud = get(radio, Constants$Columns.SOUNDCLOUD);
        contacts.youtube = get(radio, Constants$Columns.YOUTUBE);
        setTitle(radioName);
        ((TextView) findViewById(R.id.title)).setText(radioName);
        ((TextView) findViewById(R.id.subtitle)).setText(get(radio, Constants$Columns.SEGMENTO) + " · "
                + get(radio, Constants$Columns.CIDADE) + " / " + get(radio, Constants$Columns.UF));
        // The large logo comes from the server's "radios/lg/" path under the stored image name.
        Glide.with(this).load(ApiConfig.getInstance().getBaseUrl() + "radios/lg/" + image)
                .placeholder(R.drawable.image).error(R.drawable.image)
                .into((ImageView) findViewById(R.id.image));
        // The radio's cursor is closed before the holder is reused for the favourites query.
        row.close();
        row.queryById(Constants.Table.favoritos, id);
        // Any row in the favourites table with this id counts as a favourite, and that flag goes
        // to FavoritesUpdate.
        new FavoritesUpdate(this, row.cursor.getCount() > 0).run();
        row.close();

        SocialFragment social = (SocialFragment) getSupportFragmentManager().findFragmentById(R.id.social);
        social.radios = contacts;
        social.showTextItem(contacts.phone, R.id.btTelefone, R.id.txtTelefone);
        social.showTextItem(contacts.whatsapp, R.id.btWhatsapp, R.id.txtWhatsapp);
        social.showTextItem(contacts.email, R.id.btEmail, R.id.txtEmail);
        social.showSocialItem(contacts.facebook, R.id.btFacebook);
        social.showSocialItem(contacts.twitter, R.id.btTwitter);
        social.showSocialItem(contacts.instagram, R.id.btInstagram);
        social.showSocialItem(contacts.youtube, R.id.btYoutube);
        social.showSocialItem(contacts.soundcloud, R.id.btSoundcloud);

        database.insertRecent(id);
        // Stored in playerState as the radio now opened, together with its name and image.
        playerState.editor.putInt("radio_id", id).putString("radio_title", radioName)
                .putString("radio_image", image).apply();
        MediaPlayerService service = Constants.mediaPlayerService;
        service.setListener(this);
        // The stream restarts only for a different URL or a stopped player, so reopening the radio
        // that is already playing does not interrupt it.
        if (!url.equals(service.mediaUrl) || !service.isPlaying()) {
            service.mediaUrl = url;
            service.restartStream();
        }
    }

    /**
     * Uses the enum constant's name as the column name. getColumnIndexOrThrow throws when the
     * column is missing, and a null value comes back as "".
     */
    private static String get(Cursor radio, Constants$Columns column) {
        String value = radio.getString(radio.getColumnIndexOrThrow(column.name()));
        return value == null ? "" : value;
    }

    @Override
    public void onClick(View v) {
        // The parent's click handling runs first, for every clicked view.
        super.onClick(v);
        // The favourite toggle runs on a new thread of its own.
        if (v.getId() == R.id.bt_favorite) new Thread(new FavoriteToggleTask(this)).start();
        else if (v.getId() == R.id.bt_video) startActivity(new Intent(this, VideoActivity.class).putExtra("LINK", video));
    }
}
