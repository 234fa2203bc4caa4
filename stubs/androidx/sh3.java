package androidx;

/** Stand-in for the ad SDK's bundled ExoPlayer Timeline: g reads a window, as ChildSourceListener calls it. */
public interface sh3 {
    Object g(int windowIndex, Object window);
}
