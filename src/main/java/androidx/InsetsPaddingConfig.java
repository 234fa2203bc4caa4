package androidx;

/** The owner that hands an InsetsPaddingListener its values (the listener keeps none of it). */
public class InsetsPaddingConfig {
}
