/*
 * Typed BaseBuilder that starts each AesSivKeyFormat from the default instance.
 */
package androidx;

public final class AesSivKeyFormatBuilder extends BaseBuilder<AesSivKeyFormat, AesSivKeyFormatBuilder> {
    public AesSivKeyFormatBuilder() {
        super(AesSivKeyFormat.getDefaultInstance());
    }
}
