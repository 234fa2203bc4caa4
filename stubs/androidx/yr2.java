package androidx;

import com.google.android.gms.cast.LaunchOptions;

/** STAND-IN for the cast client's request to launch an application on a cast device; fails as wr2 does. */
public class yr2 extends wr2 {
    public final LaunchOptions options;

    public yr2(CastDeviceClient client, String applicationId, LaunchOptions options) {
        super(client, applicationId);
        this.options = options;
    }
}
