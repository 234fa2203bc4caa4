package androidx;

public final class KeyStatusPredicate implements IntValueVerifier {
    public static final IntValueVerifier INSTANCE = new KeyStatusPredicate();

    @Override
    public final boolean test(int number) {
        return KeyStatusValues.fromNumber(number) != 0;
    }
}
