// Stand-in: ads SDK internal.
package androidx;

public class Registry {}
