// Stand-in: ads SDK internal.
package androidx;

public interface MediationLoadCallback {}
