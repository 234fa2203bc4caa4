/*
 * Holds the outcome of one request; payload is untyped and starts null.
 */
package androidx;

/** The result of a request, with its payload. */
public class RequestResult {
    public Object payload;
}
