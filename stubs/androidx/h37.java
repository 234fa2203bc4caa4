// Stand-in: ads SDK internal.
package androidx;

public interface h37 {
    Object a();
}
