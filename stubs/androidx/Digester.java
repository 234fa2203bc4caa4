// Stand-in: ads SDK internal.
package androidx;

public interface Digester {
    byte[] digest(String text);
}
