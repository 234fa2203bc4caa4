// Stand-in: ads SDK internal.
package androidx;

public class LoaderComponentHolder implements ComponentHolder {
    public LoaderComponentHolder(LoaderComponent component) {
    }
}
