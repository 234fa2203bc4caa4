package androidx;

/** Stand-in for the Cast SDK's internal analytics metadata message, the type of a CastLogMessage field. */
public final class MetadataInfo {
}
