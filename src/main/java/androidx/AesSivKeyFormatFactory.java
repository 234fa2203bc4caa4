package androidx;

public final class AesSivKeyFormatFactory extends BaseBuilder<AesSivKeyFormat, AesSivKeyFormatFactory> {
    public AesSivKeyFormatFactory() {
        super(AesSivKeyFormat.getDefaultInstance());
    }
}
