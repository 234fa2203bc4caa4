// Stand-in: ads SDK internal.
package androidx;

public class AdConfiguration {
    public Object serverParameters;
}
