package androidx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Applies only to parameters and is kept at runtime so it can be read by reflection.
 */
@Documented
@Target({ElementType.PARAMETER}) 
@Retention(RetentionPolicy.RUNTIME)
public @interface FormField {

    /**
     * The parameter name.
     */
     String value();

    /**
     * Specifies whether the parameter {@linkplain #value() name} and value are already encoded.
     */
    boolean encoded() default false;
}
