package androidx;

/** The object a HolderWrapper describes. */
public class WrappedHolder {
}
