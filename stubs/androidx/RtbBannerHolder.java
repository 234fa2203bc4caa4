// Stand-in: ads SDK internal.
package androidx;

import android.view.View;

public class RtbBannerHolder {
    public View view;
    public InterscrollerAd interscrollerAd;
}
