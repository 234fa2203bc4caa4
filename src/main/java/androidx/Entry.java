package androidx;

/** Element type of RepeatedEntryMessage's repeated field; only its type is used. */
public final class Entry {
}
