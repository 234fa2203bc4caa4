package androidx;

/** Where a session that SessionCallback starts runs. */
public class SessionTarget {
}
