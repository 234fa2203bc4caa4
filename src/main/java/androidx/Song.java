package androidx;

/** The song that SongPlaybackListener reports on. */
public class Song {
}
