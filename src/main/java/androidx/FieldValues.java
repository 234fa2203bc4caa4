/*
 * Returns an immutable one-entry map, so put and remove throw UnsupportedOperationException.
 */
package androidx;

import java.util.Collections;
import java.util.Map;

/** Builds a credential's field values. */
public final class FieldValues {
    public static Map<String, String> of(String name, String value) {
        return Collections.singletonMap(name, value);
    }
}
