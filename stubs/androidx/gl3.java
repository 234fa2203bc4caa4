package androidx;

/** Stand-in for the ad SDK's bundled ExoPlayer source-info listener: b gets a refreshed timeline. */
public interface gl3 {
    void b(sh3 timeline, Object manifest);
}
