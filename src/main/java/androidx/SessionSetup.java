package androidx;

/** What SessionCallback.onSetup receives. */
public class SessionSetup {
}
