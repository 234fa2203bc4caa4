package net.sqlcipher;

/**
 * Stand-in for SQLCipher's Cursor (its native library cannot load on this JVM): the plain
 * android.database.Cursor under SQLCipher's name.
 */
public interface Cursor extends android.database.Cursor {
}
