/*
 * Chainable setter for one expiry timestamp, which stays 0 until it is set. The builder itself
 * builds nothing.
 */
package androidx;

/** Builder of a TokenResult; TokenResult.builder() starts it with no expiry. */
public final class TokenResultBuilder {
    public long tokenExpirationTimestamp;

    public TokenResultBuilder setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        return this;
    }
}
