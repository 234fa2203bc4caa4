/*
 * Checks that ConfigBuilder writes its version field and that a Config built earlier keeps its
 * bytes when the builder is changed and built again.
 */
package androidx;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ConfigBuilderTest {
    @Test
    public void setsAndReadsItsFieldAndCopiesABuiltMessageBeforeAChange() {
        ConfigBuilder builder = new ConfigBuilder().setVersion(7);
        Config built = (Config) builder.build();
        assertArrayEquals(new byte[] {8, 7}, built.toByteArray());

        Config rebuilt = (Config) builder.setVersion(9).build();
        assertArrayEquals(new byte[] {8, 9}, rebuilt.toByteArray());
        // After setVersion(9), the first Config still serializes with 7, so later setters do not
        // reach a message already returned by build.
        assertArrayEquals(new byte[] {8, 7}, built.toByteArray());
    }
}
