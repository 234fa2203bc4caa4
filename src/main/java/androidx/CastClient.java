package androidx;

/** cast's client interface to a cast device (internal there). */
public interface CastClient {
}
