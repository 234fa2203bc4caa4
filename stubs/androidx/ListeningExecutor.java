// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {}
