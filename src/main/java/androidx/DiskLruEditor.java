package androidx;

/** The editor an entry is being written through, if any. */
public class DiskLruEditor {
}
