/*
 * Builder that starts every new AesSivKey from its default instance.
 */
package androidx;

/** Builder of AesSivKey. */
public final class AesSivKeyBuilder extends MessageBuilder {
    public AesSivKeyBuilder() {
        super(AesSivKey.getDefaultInstance());
    }
}
