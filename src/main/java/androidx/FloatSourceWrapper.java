/*
 * Adapts a TransitionHost into an AnimatedValueListener whose computed target is always the host's
 * current value.
 */
package androidx;

public class FloatSourceWrapper extends AnimatedValueListener {
    public final TransitionHost delegate;

    public FloatSourceWrapper(TransitionHost host) {
        super(host, null);
        delegate = host;
    }

    @Override // androidx.AnimatedValueListener
    public float computeTarget() {
        return delegate.currentValue;
    }
}
