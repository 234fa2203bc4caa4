// Stand-in: ads SDK internal.
package androidx;

public class SourceWrapper {
    public SourceWrapper(Source source) {
    }
}
