// Stand-in: ads SDK internal.
package androidx;

public interface jn6 {
    yn6 a(Object input) throws Exception;
}
