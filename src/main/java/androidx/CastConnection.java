/*
 * endSession drops the client reference whatever reason is passed, so later requests find no
 * client.
 */
package androidx;

/** cast-framework's CastSession internals (private there): the session's cast client, let go when the session ends. */
public class CastConnection {
    public CastClient castClient;

    public static void endSession(CastConnection session, int reason) {
        session.castClient = null;
    }
}
