// Stand-in: ads SDK internal.
package androidx;

public interface x27 extends h37 {}
