/*
 * Builds a dr5 from ten injected providers plus the static executor rc4.a. Each call to a() pulls
 * one value from every provider, in field order. It then passes those values to the dr5
 * constructor together with the executor. The constructor's listeningExecutorProvider argument is
 * dropped, so that slot is always filled from rc4.a.
 */
package androidx;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class AppServicesFactory implements x27 {
    public final h37 contextProvider;
    public final h37 md6Provider;
    public final h37 zq5Provider;
    public final h37 jwProvider;
    public final h37 ffProvider;
    public final h37 jfProvider;
    public final h37 lsProvider;
    public final h37 scheduledExecutorProvider;
    public final h37 vnProvider;
    public final h37 veProvider;

    // listeningExecutorProvider is not stored; the executor is taken from rc4.a instead
    public AppServicesFactory(h37 contextProvider, h37 md6Provider, h37 zq5Provider, h37 jwProvider, h37 ffProvider, h37 jfProvider, h37 lsProvider, h37 listeningExecutorProvider, h37 scheduledExecutorProvider, h37 vnProvider, h37 veProvider) {
        this.contextProvider = contextProvider;
        this.md6Provider = md6Provider;
        this.zq5Provider = zq5Provider;
        this.jwProvider = jwProvider;
        this.ffProvider = ffProvider;
        this.jfProvider = jfProvider;
        this.lsProvider = lsProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.vnProvider = vnProvider;
        this.veProvider = veProvider;
    }

    @Override
    public final dr5 a() {
        // The context provider is cast to ab6 and read through b() rather than a(), so it must be
        // that concrete type or the cast throws ClassCastException.
        Context context = ((ab6) this.contextProvider).b();
        md6 md6Value = (md6) this.md6Provider.a();
        zq5 zq5Value = (zq5) this.zq5Provider.a();
        jw4 jw4Value = (jw4) this.jwProvider.a();
        ff6 ff6Value = (ff6) this.ffProvider.a();
        jf6 jf6Value = (jf6) this.jfProvider.a();
        ls4 ls4Value = (ls4) this.lsProvider.a();
        zn6 listeningExecutor = rc4.a;
        // Throws NullPointerException with this message if rc4.a is null when a() runs.
        Objects.requireNonNull(listeningExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // The scheduled executor provider must yield a ScheduledExecutorService, or the cast fails
        // here.
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.scheduledExecutorProvider.a();
        vn5 vn5Value = (vn5) this.vnProvider.a();
        ve6 ve6Value = (ve6) this.veProvider.a();
        // Argument order must match the dr5 constructor. The rc4.a executor sits between the ls4
        // value and the scheduled executor, the same position the ignored constructor parameter
        // had.
        return new dr5(context, md6Value, zq5Value, jw4Value, ff6Value, jf6Value, ls4Value, listeningExecutor, scheduledExecutor, vn5Value, ve6Value);
    }
}
