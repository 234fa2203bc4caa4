package androidx;

/**
 * Stand-in for ExoMedia 4's OnPreparedListener: the media is ready.
 */
public interface PreparedListener {
    void play();
}
