/*
 * Checks that ByteArrayWrapper compares, hashes and prints by content and does not follow later
 * changes to the caller's array.
 */
package androidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ByteArrayWrapperTest {
    @Test
    public void comparesAndHashesByContent() {
        byte[] bytes = {1, 2, 3};
        ByteArrayWrapper wrapper = new ByteArrayWrapper(bytes);
        // After wrapping, changing the source array leaves the wrapper equal to {1,2,3}. The later
        // wrapper of the changed {9,2,3} is therefore unequal.
        bytes[0] = 9;
        ByteArrayWrapper same = new ByteArrayWrapper(new byte[] {1, 2, 3});
        assertEquals(same, wrapper);
        assertEquals(same.hashCode(), wrapper.hashCode());
        assertEquals(0, wrapper.compareTo(same));
        assertNotEquals(new ByteArrayWrapper(bytes), wrapper);
        assertEquals("010203", wrapper.toString());

        // {9,9} sorts before {1,2,3}, so a shorter array comes first even with a larger first
        // byte. Equal lengths then compare bytewise, so {1,2,4} sorts after {1,2,3}.
        assertTrue(new ByteArrayWrapper(new byte[] {9, 9}).compareTo(wrapper) < 0);
        assertTrue(new ByteArrayWrapper(new byte[] {1, 2, 4}).compareTo(wrapper) > 0);
    }
}
