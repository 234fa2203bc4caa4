// Stand-in: ads SDK internal.
package androidx;

public class AdData {
    public Object value;
}
