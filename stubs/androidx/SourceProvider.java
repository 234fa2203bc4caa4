// Stand-in: ads SDK internal.
package androidx;

public class SourceProvider {
    public Source get() {
        return new Source();
    }
}
