package androidx;

/** Element type of RepeatedEntryMessage's repeated field (not among the recovered files; only its type is used). */
public final class Entry {
}
