/*
 * The callbacks through which the playback service reports start, play, stop, errors, closing and
 * status text.
 */
package androidx;

/**
 * The screen side of the playback service: the service reports its states to it.
 */
public interface IMediaActivity {
    void mediaStart();

    void mediaPlay();

    void mediaStop();

    void mediaError(Exception e);

    void mediaClose();

    void mediaUpdate(String status);
}
