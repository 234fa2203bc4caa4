package androidx;

/**
 * Stand-in for ExoMedia 4's ListenerMux: the listeners an AudioPlayer reports to.
 */
public class PlayerListeners {
    public PreparedListener playbackListener;
    public ErrorListener errorListener;
    public ControlListener controlListener;
}
