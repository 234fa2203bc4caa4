// Stand-in: ads SDK internal.
package androidx;

import java.util.Map;

public interface MessageHandler {
    void handle(Object target, Map params);
}
