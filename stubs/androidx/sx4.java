// Stand-in: ads SDK internal.
package androidx;

import java.util.Set;

public class sx4 {
    public sx4(Set eventTypes) {
    }
}
