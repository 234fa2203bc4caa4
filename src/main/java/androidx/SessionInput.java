package androidx;

/** The input of a session that SessionCallback starts. */
public class SessionInput {
}
