// Stand-in: ads SDK internal.
package androidx;

public interface Scheduler extends TaskExecutor {
    void execute(Object task);
}
