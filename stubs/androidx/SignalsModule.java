// Stand-in: ads SDK internal.
package androidx;

public class SignalsModule {
    public Object sourceProvider;
}
