package androidx;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public final class ByteArrayWrapper implements Comparable {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bArr) {
        this.bytes = Arrays.copyOf(bArr, bArr.length);
    }

    // Shorter arrays sort first; equal lengths compare byte by byte.
    @Override
    public final int compareTo(Object obj) {
        byte[] bArr = ((ByteArrayWrapper) obj).bytes;
        int length = this.bytes.length;
        int length2 = bArr.length;
        if (length != length2) {
            return length - length2;
        }
        int i = 0;
        while (true) {
            byte[] bArr2 = this.bytes;
            if (i < bArr2.length) {
                byte b = bArr2[i];
                byte b2 = bArr[i];
                if (b != b2) {
                    return b - b2;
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
