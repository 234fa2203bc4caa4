/*
 * Decides which media browser clients may browse this app. It allows the system, this app's own
 * uid, and callers whose first signing certificate equals that of the "android" package. It also
 * allows a caller whose single certificate, Base64-encoded, keys an entry in the validator's
 * callersBySignature table that lists the caller's own package name. Allowed clients get the
 * "__ROOT__" root and the rest get "__EMPTY_ROOT__", while every browse returns an empty child
 * list. onCreate builds the validator that onGetRoot depends on, and onDestroy stops playback on
 * the shared MediaPlayerService when one is published.
 */
package app.telrivex.service.media;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Base64;

import androidx.CallerInfo;
import androidx.PackageValidator;
import androidx.ServiceInitializer;
import androidx.media.MediaBrowserServiceCompat;

import app.telrivex.Applications;
import app.telrivex.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * MediaBrowser service for car media systems
 */

public class CarPlayService extends MediaBrowserServiceCompat {
    /**
     * Created in onCreate and read by onGetRoot, so it is null until onCreate has run.
     */
    public PackageValidator packageChecker;

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        final PackageValidator validator = packageChecker;
        boolean allowed = false;
        // Callers running as the system uid or as this process's own uid skip every signature
        // check.
        if (clientUid == Process.SYSTEM_UID || clientUid == Process.myUid()) {
            allowed = true;
        } else {
            // Only the first signature of each package is compared, so extra certificates on
            // either side are ignored.
            PackageInfo platformInfo = validator.getPackageInfo(this, "android");
            PackageInfo callerInfo;
            if (platformInfo != null && platformInfo.signatures != null && platformInfo.signatures.length != 0
                    && (callerInfo = validator.getPackageInfo(this, clientPackageName)) != null
                    && callerInfo.signatures != null && callerInfo.signatures.length > 0
                    && platformInfo.signatures[0].equals(callerInfo.signatures[0])) {
                // caller is signed with the platform key
                allowed = true;
            } else {
                // Fallback lookup: only a package with exactly one signing certificate can pass
                // here, and one with several stays denied.
                PackageInfo info = validator.getPackageInfo(this, clientPackageName);
                if (info != null) {
                    Signature[] signatures = info.signatures;
                    if (signatures.length == 1) {
                        // The whole certificate, Base64 without line breaks, is the key into
                        // callersBySignature.
                        String signature = Base64.encodeToString(signatures[0].toByteArray(), Base64.NO_WRAP);
                        ArrayList<CallerInfo> callers = validator.callersBySignature.get(signature);
                        if (callers != null) {
                            StringBuilder builder = new StringBuilder();
                            for (CallerInfo caller : callers) {
                                // Both the key and the package name must match, so another package
                                // signed with the same certificate is not enough.
                                if (clientPackageName.equals(caller.packageName)) {
                                    allowed = true;
                                    break;
                                }
                                builder.append(caller.packageName);
                                builder.append(' ');
                            }
                        }
                    }
                }
            }
        }
        // A denied client still gets a root; only its id differs.
        if (allowed)
            return new BrowserRoot("__ROOT__", null);
        return new BrowserRoot("__EMPTY_ROOT__", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Any parent id, including either root, yields an empty list.
        result.sendResult(new ArrayList<>());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        packageChecker = new PackageValidator(this);
        ((Applications) getApplicationContext()).register(new ServiceInitializer(this));
    }


    @Override
    public void onDestroy() {
        // Set by MediaPlayerService.onCreate; it is null if that service was never created in this
        // process.
        final MediaPlayerService playerService = Constants.mediaPlayerService;
        if (playerService != null)
            playerService.stopPlayback();
    }
}
