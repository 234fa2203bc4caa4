/*
 * Credential holding a single "email" field value; validate accepts anything, and withValue builds
 * a new one with the flag false.
 */
package androidx;

public class EmailCredential extends Credential {
    public EmailCredential(String email, boolean flag) {
        super(FieldValues.of("email", email), flag);
    }

    @Override
    public void validate() {
    }

    @Override
    public Credential withValue(String value) {
        return new EmailCredential(value, false);
    }
}
