// Stand-in: ads SDK internal.
package androidx;

import java.util.regex.Pattern;

public class ErrorCodeSource {
    public static final Pattern ERROR_CODE_PATTERN = Pattern.compile("Error code: (\\d+)");
    public final State state = new State();

    public static class State {
        public final Object codeLock = new Object();
        public final Object timestampLock = new Object();
        public int errorCode;
        public long timestamp;
    }
}
