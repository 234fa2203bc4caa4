// Stand-in: ads SDK internal.
package androidx;

public interface RtbBannerCallback extends AdLoadCallbackInterface {}
