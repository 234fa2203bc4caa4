/*
 * Holds a UUID, a version number and a byte array in final fields. The array is kept as passed,
 * not copied.
 */
package androidx;

import java.util.UUID;

public class PsshData {
    public final byte[] data;
    public final UUID uuid;
    public final int version;

    public PsshData(UUID uuid, int version, byte[] data) {
        this.uuid = uuid;
        this.version = version;
        this.data = data;
    }
}
