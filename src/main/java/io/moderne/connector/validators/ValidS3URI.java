package io.moderne.connector.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The URI must name an S3 bucket, {@code s3://bucket}, with no key.
 */
@Documented
@Constraint(validatedBy = S3URIValidator.class)
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidS3URI {
    String message() default "invalid S3 bucket URI";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
