/*
 * Holds per-session analytics fields for the application; new sessions start with no id, a count
 * of zero and session number one.
 */
package androidx;

public final class ApplicationSession {
    public static final CastLogger logger = new CastLogger("ApplicationAnalyticsSession");
    public static long startTime;
    public String appVersion;
    public String deviceId;
    public String packageName;
    public int processId;
    public long sessionStart;
    public int sessionCount = 0;
    public String sessionId = null;
    public int sessionNumber = 1;

    static {
        // Captured once when the class loads, so new sessions get that class-load time unless
        // startTime is reassigned.
        startTime = System.currentTimeMillis();
    }

    public ApplicationSession() {
        this.sessionStart = startTime;
    }
}
