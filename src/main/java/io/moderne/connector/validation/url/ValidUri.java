package io.moderne.connector.validation.url;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The URI must be absolute, with one of the given schemes.
 */
@Documented
@Constraint(validatedBy = UriValidator.class)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.ANNOTATION_TYPE, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidUri {
    String message() default "invalid URI";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    UriScheme[] schemes() default {};
}
