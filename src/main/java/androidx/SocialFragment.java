/*
 * Fragment that shows contact and social links for a Radios object. showTextItem and
 * showSocialItem reveal a view for each non-empty field, make its card visible the first time, and
 * send taps to onClick. onClick opens the social link, dials the phone or starts an email chooser.
 * Most fields may hold several '#'-separated values and only the first is used, except email,
 * which passes all of them. Dialing needs CALL_PHONE: if it is missing, the permission is
 * requested and the call is placed in onRequestPermissionsResult.
 */
package androidx;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.telrivex.R;
import app.telrivex.utils.objects.Radios;
import app.telrivex.utils.tasks.Intents;
import app.telrivex.utils.tasks.Intents$Social;

public class SocialFragment extends Fragment implements View.OnClickListener {
    /**
     * Each flag keeps its card from being shown again; they are only ever set, never cleared here.
     */
    public boolean firstCardShown = false, secondCardShown = false;
    public Context context;
    /**
     * Must be set before any click or permission result, since both dereference it and its fields
     * without a null check.
     */
    public Radios radios;

    /**
     * Does nothing for a null or empty field or before the view exists; the field's value is only
     * tested, never displayed.
     */
    public final void showSocialItem(String field, int id) {
        if (field == null || field.isEmpty()) {
            return;
        }
        View view = getView();
        if (view != null) {
            if (!secondCardShown) {
                view.findViewById(R.id.secondCard).setVisibility(View.VISIBLE);
                secondCardShown = true;
            }

            // id must name a view in this layout, otherwise findViewById returns null and these
            // calls throw.
            view.findViewById(id).setVisibility(View.VISIBLE);
            view.findViewById(id).setOnClickListener(this);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is captured here, so it stays null until the view is created.
        context = getActivity();
        return inflater.inflate(R.layout.fragment_player_social, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {

        // requestCode is not checked, so any result whose first entry is granted places the call;
        // an empty result, as after a cancelled request, shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A phone value of "111#222" dials only "111".
            Intents.call(context, radios.phone.split("#")[0]);
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.permission), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View view) {
        // Each branch uses only the text before the first '#'; a value without '#' is used whole.
        switch (view.getId()) {
            case R.id.btYoutube:
                Intents.openSocial(context, Intents$Social.YOUTUBE, radios.youtube.split("#")[0]);
                break;
            case R.id.btFacebook:
                Intents.openFacebook(context, radios.facebook.split("#")[0]);
                break;
            case R.id.btTwitter:
                Intents.openSocial(context, Intents$Social.TWITTER, radios.twitter.split("#")[0]);
                break;
            case R.id.btInstagram:
                Intents.openSocial(context, Intents$Social.INSTAGRAM, radios.instagram.split("#")[0]);
                break;
            case R.id.btSoundcloud:
                Intents.openSocial(context, Intents$Social.SOUNDCLOUD, radios.soundcloud.split("#")[0]);
                break;
            case R.id.btTelefone:
                // Without the permission nothing is dialed here; the call waits for a granted
                // result in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Runtime requests exist only above LOLLIPOP_MR1; on older versions a missing
                    // permission leaves the tap with no effect.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                        String[] permissions = {Manifest.permission.CALL_PHONE};
                        // Requesting needs an attached host, so a detached fragment throws here.
                        // The request is tracked under request code 1 until the result comes back
                        requestPermissions(permissions, 1); // SOLICITA PERMISSÃO
                    }
                } else {
                    Intents.call(context, radios.phone.split("#")[0]);
                }
                break;
            case R.id.btWhatsapp:
                Intents.openWhatsApp(context, radios.whatsapp.split("#")[0], 2);
                break;
            case R.id.btEmail: {
                // Every '#'-separated value becomes a recipient, so a field holding two values
                // addresses two recipients.
                String[] emails = radios.email.split("#");
                String text = context.getString(R.string.string_email);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, emails);
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, text);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The message/rfc822 type narrows the chooser to apps that handle email.
                intent.setType("message/rfc822");
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.string_email)));
                break;
            }
        }
    }

    /**
     * Works like showSocialItem but for the first card, and also writes the first '#'-separated
     * part of text into the TextView txt_id, so "a#b" shows "a".
     */
    public final void showTextItem(String text, int view_id, int txt_id) {
        if (text == null || text.isEmpty()) {
            return;
        }
        View view = getView();
        if (view != null) {
            if (!firstCardShown) {
                view.findViewById(R.id.firstCard).setVisibility(View.VISIBLE);
                firstCardShown = true;
            }
            view.findViewById(view_id).setVisibility(View.VISIBLE);
            view.findViewById(view_id).setOnClickListener(this);
            ((TextView) view.findViewById(txt_id)).setText(text.split("#")[0]);
        }
    }
}
