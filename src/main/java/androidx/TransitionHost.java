package androidx;

/** The host of a transition, with its current value. */
public class TransitionHost {
    public float currentValue;
}
