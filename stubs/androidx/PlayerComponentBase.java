// Stand-in: ads SDK internal.
package androidx;

public abstract class PlayerComponentBase {}
