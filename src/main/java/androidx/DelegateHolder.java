/*
 * Holds one HostDelegate, fixed when the object is constructed.
 */
package androidx;

public class DelegateHolder {
    public final HostDelegate delegate;

    public DelegateHolder(HostDelegate delegate) {
        this.delegate = delegate;
    }
}
