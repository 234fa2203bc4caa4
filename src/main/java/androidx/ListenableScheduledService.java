package androidx;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** The name the fragments give Guava's ListeningScheduledExecutorService. */
public interface ListenableScheduledService extends ListeningScheduledExecutorService {
}
