// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.internal.ads.zzffy;

import java.util.concurrent.Executor;

public class DefaultTaskFactory implements TaskFactory {
    public Executor executor;

    @Override
    public TaskBuilder create(zzffy task, Object input) {
        return new TaskBuilder(this);
    }
}
