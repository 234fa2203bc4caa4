// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.internal.ads.zzffy;

public interface TaskFactory {
    TaskBuilder create(zzffy task, Object input);
}
