// Stand-in: measurement internal.
package androidx;

public interface ServiceInstance {}
