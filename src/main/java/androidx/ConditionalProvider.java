/*
 * Picks one of two provided values. The condition, the secondary's result and the fallback are all
 * fetched on every call, even the one that gets discarded.
 */
package androidx;

public final class ConditionalProvider implements x27 {
    public final h37 primary;
    public final h37 secondary;
    public final h37 fallback;

    public ConditionalProvider(h37 primary, h37 secondary, h37 fallback) {
        this.primary = primary;
        this.secondary = secondary;
        this.fallback = fallback;
    }

    @Override
    public final Object a() {
        x96 condition = ((yv4) this.primary).b();
        kp5 result = ((lp5) this.secondary).a();
        ro5 fallbackResult = ((to5) this.fallback).a();
        // Note that "primary" yields the condition while "secondary" yields the value returned
        // when the condition's a() is non-null.
        return condition.a() == null ? fallbackResult : result;
    }
}
