// Stand-in: ads SDK internal.
package androidx;

public class AdLogger extends Logger3 {}
