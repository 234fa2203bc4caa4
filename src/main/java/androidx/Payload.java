/*
 * Final class with no fields or methods; ObjectSupplier creates one per call.
 */
package androidx;

public final class Payload {
}
