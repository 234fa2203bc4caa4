// Stand-in: ads SDK internal.
package androidx;

public class AdRequestModule {
    public AdRequestModule(AdRequestTransaction transaction, AdConfiguration configuration, String adapterName) {
    }
}
