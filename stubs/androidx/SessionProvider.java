// Stand-in: ads SDK internal.
package androidx;

public interface SessionProvider extends DependencyProvider {}
