/*
 * Wraps its own copy of a byte array so the array can act as a value. Equality and hash follow the
 * contents, ordering compares length first and then the bytes, and toString gives hex.
 */
package androidx;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public final class ByteArrayWrapper implements Comparable {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        // Because of the copy, later writes to the caller's array don't change this wrapper's
        // equality, hash or order.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    // Shorter arrays sort first; equal lengths compare byte by byte.
    @Override
    public final int compareTo(Object obj) {
        byte[] otherBytes = ((ByteArrayWrapper) obj).bytes;
        int length = this.bytes.length;
        int otherLength = otherBytes.length;
        if (length != otherLength) {
            // Example: a 2-byte array against a 4-byte one returns 2 - 4 = -2, whatever the bytes
            // are.
            return length - otherLength;
        }
        int i = 0;
        while (true) {
            byte[] ownBytes = this.bytes;
            if (i < ownBytes.length) {
                byte ownByte = ownBytes[i];
                byte otherByte = otherBytes[i];
                if (ownByte != otherByte) {
                    // Bytes are signed, so {5, -1} against {5, 2} returns -1 - 2 = -3, and 0xFF
                    // sorts before 0x01.
                    return ownByte - otherByte;
                }
                i++;
            } else {
                return 0;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayWrapper)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayWrapper) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return Hex.encode(this.bytes);
    }
}
