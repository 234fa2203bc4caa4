package androidx;

/** Marker type that NoOpMarker implements. */
public interface TypeMarker {
}
