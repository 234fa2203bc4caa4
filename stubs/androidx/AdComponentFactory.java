// Stand-in: ads SDK internal.
package androidx;

public class AdComponentFactory {
    public Object appComponent;
    public Object parentComponent;
    public Object component;
}
