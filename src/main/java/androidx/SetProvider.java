package androidx;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Provider that yields a set of listeners. It returns one AdLoggerListener, built from the
 * provided logger and the shared scheduled executor, when the config provider gives a JSONObject,
 * and an empty set otherwise.
 */
public final class SetProvider implements Provider2 {
    public final DependencyProvider configProvider;
    public final DependencyProvider dataProvider;

    public SetProvider(DependencyProvider dataProvider, DependencyProvider unusedProvider, DependencyProvider configProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        AdLogger logger = (AdLogger) this.dataProvider.get();
        ListeningScheduledExecutorService executor = AdExecutors.scheduledService;
        // A missing shared executor fails here with NullPointerException, before the config is
        // even looked at.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Set emptySet;
        // Without a config there is nothing to listen to.
        if (((JSONObject) this.configProvider.get()) == null) {
            emptySet = Collections.emptySet();
        } else {
            // Both Collections.singleton and Collections.emptySet are immutable, so callers can't
            // add to or remove from the result.
            emptySet = Collections.singleton(new AdLoggerListener(logger, executor));
        }
        Objects.requireNonNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return emptySet;
    }
}
