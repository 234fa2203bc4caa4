/*
 * Base for credentials that hold named string fields and a flag; subclasses define validation and
 * return another Credential for a given value.
 */
package androidx;

import java.util.Map;

/** A credential made of named field values, such as EmailCredential. */
public abstract class Credential {
    public final Map<String, String> fields;
    public final boolean flag;

    public Credential(Map<String, String> fields, boolean flag) {
        this.fields = fields;
        this.flag = flag;
    }

    public abstract void validate();

    public abstract Credential withValue(String value);
}
