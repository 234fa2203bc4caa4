// Stand-in: ads SDK internal.
package androidx;

public class ModelImpl {
    public ModelImpl(ModelType model, Scheduler scheduler) {
    }
}
