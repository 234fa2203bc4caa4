// Stand-in: ads SDK internal.
package androidx;

public class SignalsInfo {
    public Object data;
}
