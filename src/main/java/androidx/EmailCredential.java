package androidx;

public class EmailCredential extends Credential {
    public EmailCredential(String str, boolean z) {
        super(FieldValues.of("email", str), z);
    }

    @Override
    public void validate() {
    }

    @Override
    public Credential withValue(String str) {
        return new EmailCredential(str, false);
    }
}
