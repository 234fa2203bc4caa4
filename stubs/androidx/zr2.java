package androidx;

/** STAND-IN for the cast client's request to join an application's session on a cast device; fails as wr2 does. */
public class zr2 extends wr2 {
    public final String sessionId;

    public zr2(CastDeviceClient client, String applicationId, String sessionId) {
        super(client, applicationId);
        this.sessionId = sessionId;
    }
}
