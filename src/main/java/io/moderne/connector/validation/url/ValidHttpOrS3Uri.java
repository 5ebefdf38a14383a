package io.moderne.connector.validation.url;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The URI must be absolute, with the http, https or s3 scheme.
 */
@Documented
@ValidUri(schemes = {UriScheme.HTTP, UriScheme.HTTPS, UriScheme.S3})
@Constraint(validatedBy = {})
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.ANNOTATION_TYPE, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidHttpOrS3Uri {
    String message() default "invalid URI";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
