/*
 * Gives EmojiConfigHelper its platform lookups. It reads ProviderInfo straight from a ResolveInfo
 * and queries content providers matching an intent through PackageManager with the caller's flags.
 */
package androidx;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

public class ContentProviderResolver extends EmojiConfigHelper {
    @Override
    public ProviderInfo getProviderInfo(ResolveInfo info) {
        return info.providerInfo;
    }

    @Override
    public List<ResolveInfo> queryIntentContentProviders(PackageManager manager, Intent intent, int flags) {
        return manager.queryIntentContentProviders(intent, flags);
    }
}
