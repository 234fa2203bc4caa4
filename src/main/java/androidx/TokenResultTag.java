package androidx;

/** Marks the TokenResult constructor that only its builder calls. */
public final class TokenResultTag {}
