package androidx;

/** Marker argument of ConstantStateWrapper's constructor. */
public final class StateMarker {
}
