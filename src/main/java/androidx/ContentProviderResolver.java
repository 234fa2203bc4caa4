package androidx;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

public class ContentProviderResolver extends dr {
    @Override
    public ProviderInfo a(ResolveInfo info) {
        return info.providerInfo;
    }

    @Override
    public List<ResolveInfo> c(PackageManager manager, Intent intent, int flags) {
        return manager.queryIntentContentProviders(intent, flags);
    }
}
