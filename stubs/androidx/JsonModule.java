// Stand-in: ads SDK internal.
package androidx;

public class JsonModule {
    public Object provide() {
        return null;
    }
}
