// Stand-in: ads SDK internal.
package androidx;

public interface ResponseBuilder {
    Object build(AdRequestHeader header, Object error, Object ad);
}
