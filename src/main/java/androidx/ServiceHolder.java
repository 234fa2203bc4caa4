/*
 * Singleton supplier of a ServiceInstance. It builds a zzii over a new MeasurementConfig, wraps it
 * with Supplier.memoize, and forwards get to that delegate.
 */
package androidx;

import com.google.android.gms.internal.measurement.zzii;

import java.util.Objects;

public final class ServiceHolder implements Supplier {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public final Supplier delegate;

    public ServiceHolder() {
        MeasurementConfig serviceConfig = new MeasurementConfig();
        zzii wrapped = new zzii(serviceConfig);
        this.delegate = Supplier.memoize(wrapped);
    }

    public static boolean isAvailable() {
        // Returns true whenever get yields a non-null MeasurementConfig. A null result throws
        // NullPointerException instead of returning false.
        Objects.requireNonNull((MeasurementConfig) INSTANCE.get());
        return true;
    }

    @Override // androidx.Supplier
    public final ServiceInstance get() {
        return (ServiceInstance) this.delegate.get();
    }
}
