/*
 * Turns an ad request into a bound ad view and returns a future for its load. All inputs come from
 * the four constructor fields. The view comes from owner.a_6, takes the request's j_2 flag and is
 * bound into owner.a by viewBinder. It is then wrapped by a vc4 holder, an sp5 loader, an o35
 * listener and a kl4 component. The view controller's future is returned, chained through rp5.
 */
package androidx;

import android.view.View;

import com.google.android.gms.internal.ads.zzclt;

public final class AdViewLoadStep implements jn6
{
    public final i96 adRequest;
    public final s96 config;
    public final tp5 owner;
    public final qc5 viewBinder;
    
    public AdViewLoadStep(final tp5 owner, final i96 adRequest, final s96 config, final qc5 viewBinder) {
        this.owner = owner;
        this.adRequest = adRequest;
        this.config = config;
        this.viewBinder = viewBinder;
    }
    
    /**
     * Creates the ad view and applies the request's visibility flag, then binds it before building
     * the component. The result is the controller's future chained through rp5 with owner.a_4.
     */
    @Override
    public final yn6 a(final Object o) throws zzclt {
        final tp5 owner = this.owner;
        final i96 adRequest = this.adRequest;
        final s96 config = this.config;
        final qc5 viewBinder = this.viewBinder;
        final zh4 adView = owner.a_6.a(owner.a_2.a, adRequest, config.a_2.a_2);
        final boolean visible = adRequest.j_2;
        ((mi4)adView).a_2.I0(visible);
        viewBinder.a(owner.a, (View)adView);
        // The holder starts empty and is given the component only after kl4 exists. So sp5
        // receives the holder before the holder has anything in it.
        final vc4 holder = new vc4();
        final ml4 adSettings = owner.a_3;
        final ys4 requestInfo = new ys4(config, adRequest, null);
        final sp5 adLoader = new sp5(owner.a, owner.a_5, holder, adRequest, adView, owner.a_2, owner.a_9, owner.a_8);
        final o35 adListener = new o35(adLoader, adView);
        final kl4 component = new kl4(adSettings.a_2, adSettings.a, requestInfo, adListener);
        holder.a(component);
        // The call that follows passes owner.a_8 only when owner.a_9 is true, and null otherwise;
        // sp5 above received both values unchanged.
        component.a().C0(new qp5(adView), rc4.e);
        ((lc5)component.V0.a()).a(adView, true, owner.a_9 ? owner.a_8 : null);
        // component.V0.a() is called a second time here, for the controller whose b result feeds
        // the returned future.
        final lc5 viewController = (lc5)component.V0.a();
        final m96 adSize = adRequest.a_5;
        // Example: adSize.b_3 and adSize.a are passed to b in that order.
        return bf3.p(viewController.b(adView, adSize.b_3, adSize.a), new rp5(owner, adView, adRequest, component), owner.a_4);
    }
}
