// Stand-in: Firebase Messaging internal.
package androidx;

public class wk9 {}
