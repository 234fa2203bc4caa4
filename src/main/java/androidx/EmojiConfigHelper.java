/*
 * Answers as a device with no emoji font provider. queryIntentContentProviders always returns an
 * empty list, so no provider is ever found, and getProviderInfo always throws
 * IllegalStateException.
 */
package androidx;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

/**
 * emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper: finds the emoji font
 * provider. Below API 19 there is none.
 */
public class EmojiConfigHelper {
    public ProviderInfo getProviderInfo(ResolveInfo info) {
        throw new IllegalStateException("Unable to get provider info prior to API 19");
    }

    public List<ResolveInfo> queryIntentContentProviders(PackageManager manager, Intent intent, int flags) {
        // Collections.emptyList() is immutable, so a caller cannot add entries to this result.
        return Collections.emptyList();
    }
}
