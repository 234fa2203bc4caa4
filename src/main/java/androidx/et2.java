package androidx;

/** cast's client interface to a cast device (obfuscated there). */
public interface et2 {
}
