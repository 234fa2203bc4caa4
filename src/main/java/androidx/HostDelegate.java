package androidx;

/** What a DelegateHolder holds. */
public class HostDelegate {
}
