// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Builds a task that never runs: no signals are generated. */
public class TaskBuilder {
    public final DefaultTaskFactory owner;

    public TaskBuilder(DefaultTaskFactory owner) {
        this.owner = owner;
    }

    public TaskBuilder then(SignalsTask task, Executor executor) {
        return this;
    }

    public TaskBuilder withTimeout(int timeout, TimeUnit unit) {
        return this;
    }

    public Object build() {
        return new SignalsFuture();
    }
}
