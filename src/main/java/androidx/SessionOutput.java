package androidx;

/** The output of a session that SessionCallback starts. */
public class SessionOutput {
}
