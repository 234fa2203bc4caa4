package androidx;

/** The media item that PlaybackListener2 reports on. */
public class Media1 {
}
