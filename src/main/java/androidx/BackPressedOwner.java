package androidx;

/** The role of activity's OnBackPressedDispatcherOwner, whose getter the host callbacks leave to their activity. */
public interface BackPressedOwner {
}
