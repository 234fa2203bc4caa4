package androidx;

/** cast-framework's CastSession internals (private there): the session's cast client, let go when the session ends. */
public class cl2 {
    public et2 a;

    public static void h(cl2 session, int reason) {
        session.a = null;
    }
}
