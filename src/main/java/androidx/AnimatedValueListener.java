/*
 * Keeps the TransitionHost it follows and drops the extra constructor argument; subclasses supply
 * computeTarget.
 */
package androidx;

/** Follows a value of a TransitionHost; computeTarget gives the value to move to. */
public abstract class AnimatedValueListener {
    public final TransitionHost host;

    public AnimatedValueListener(TransitionHost host, Object extra) {
        this.host = host;
    }

    public abstract float computeTarget();
}
