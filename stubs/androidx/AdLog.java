// Stand-in: ads SDK internal.
package androidx;

public class AdLog extends Logger3 {}
