package app.telrivex.utils.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.telrivex.ui.video.YoutubeActivity;

/**
 * Opens a radio's contacts in the apps that handle them: its pages, WhatsApp and the dialler; shares a text.
 */
public final class Intents {

    private Intents() {
    }

    /**
     * A YouTube handle is the radio's live video, played in the app's YouTube screen.
     */
    public static void openSocial(Context context, Intents$Social social, String handle) {
        if (social == Intents$Social.YOUTUBE)
            open(context, new Intent(context, YoutubeActivity.class).putExtra("ID", handle));
        else open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(social.url + handle)));
    }

    public static void openFacebook(Context context, String handle) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + handle)));
    }

    /**
     * @param mode 1 opens a group's invite link, 2 a chat with the number
     */
    public static void openWhatsApp(Context context, String number, int mode) {
        String link = mode == 1 ? number : "https://api.whatsapp.com/send?phone=" + number.replaceAll("\\D", "");
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void call(Context context, String phone) {
        open(context, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /** Offers the text to the apps that send plain text, in a chooser under the given title. */
    public static void share(Activity activity, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, title));
    }

    private static void open(Context context, Intent intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
