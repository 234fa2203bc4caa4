package androidx;

/** The role of activity's ActivityResultRegistryOwner, whose getter the host callbacks leave to their activity. */
public interface ResultRegistryOwner {
}
