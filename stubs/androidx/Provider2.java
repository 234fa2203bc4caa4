// Stand-in: ads SDK internal.
package androidx;

public interface Provider2 extends DependencyProvider {}
