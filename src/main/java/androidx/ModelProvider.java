/*
 * Provider that builds a new ModelImpl on each get from the dependency's ModelType and the static
 * SchedulerModule scheduler. It throws NullPointerException if that scheduler is null. The second
 * constructor argument is not kept.
 */
package androidx;

import java.util.Objects;

public final class ModelProvider implements SessionProvider {

    public final DependencyProvider dependency;

    public ModelProvider(DependencyProvider dependency, DependencyProvider model) {
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        ModelType model = (ModelType) dependency.get();
        Scheduler scheduler = SchedulerModule.scheduler;
        Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return new ModelImpl(model, scheduler);
    }

}
