// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.ScheduledExecutorService;

public interface ListenableScheduledService extends ScheduledExecutorService {}
