package androidx;

/** A node of the set that SetMutator updates. */
public class SetNode {
}
