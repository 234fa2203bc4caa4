/*
 * Immutable value holding an installation token, its expiration timestamp and a response code.
 * Equality and hashing cover all three fields and treat a null token or a null code safely. The
 * tag constructor argument is not stored.
 */
package androidx;

import com.google.firebase.installations.remote.TokenResult.ResponseCode;

public final class TokenResult {
   public final String token;
   public final long tokenExpirationTimestamp;
   public final ResponseCode responseCode;

   public TokenResult(String token, long tokenExpirationTimestamp, ResponseCode responseCode, TokenResultTag tag) {
      this.token = token;
      this.tokenExpirationTimestamp = tokenExpirationTimestamp;
      this.responseCode = responseCode;
   }

   @Override
   public final String toString() {
      return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + this.responseCode + "}";
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj instanceof TokenResult) {
         TokenResult other = (TokenResult)obj;
         // Tokens compare equal when both are null or both are equal strings; timestamps must
         // match exactly.
         if ((this.token == null ? other.token == null : this.token.equals(other.token))
               && this.tokenExpirationTimestamp == other.tokenExpirationTimestamp) {
            return this.responseCode == null ? other.responseCode == null : this.responseCode.equals(other.responseCode);
         }
         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with XOR and then multiplied by 1000003, and a null field adds 0.
      // The long timestamp folds its high 32 bits into its low 32 bits first. For a null token,
      // the first step gives 1000003 times 1000003.
      int hash = ((this.token == null ? 0 : this.token.hashCode()) ^ 1000003) * 1000003;
      hash = (hash ^ (int)(this.tokenExpirationTimestamp ^ this.tokenExpirationTimestamp >>> 32)) * 1000003;
      return hash ^ (this.responseCode != null ? this.responseCode.hashCode() : 0);
   }

   public static TokenResultBuilder builder() {
      TokenResultBuilder builder = new TokenResultBuilder();
      // Builders start with expiration 0, so callers that never set it get 0.
      builder.setTokenExpirationTimestamp(0L);
      return builder;
   }
}
