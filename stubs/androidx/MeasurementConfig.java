// Stand-in: measurement internal.
package androidx;

public final class MeasurementConfig implements ServiceInstance {}
