package androidx;

/** The value EmptyHolder.INSTANCE holds. */
public class DefaultValue {
}
