package io.moderne.connector.validators;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.net.URI;

public class S3URIValidator implements ConstraintValidator<ValidS3URI, URI> {
    @Override
    public boolean isValid(URI uri, ConstraintValidatorContext ctx) {
        // Null counts as valid, so a missing value is left to a separate not-null constraint, as
        // is the Bean Validation convention.
        if (uri == null) {
            return true;
        }

        // Check if the URI has the 's3' scheme, ignoring case sensitivity
        boolean isS3Scheme = uri.getScheme() != null && uri.getScheme().equalsIgnoreCase("s3");

        if (!isS3Scheme) {
            // The context can be null when the validator is called directly; then only the boolean
            // result reports the failure.
            if (ctx != null) {
                ctx.disableDefaultConstraintViolation();
                ctx.buildConstraintViolationWithTemplate(
                        "URI scheme must be 's3'. If you want to use a custom endpoint, you can provide that via endpoint.")
                        .addConstraintViolation();
            }
            return false;
        } else {
            // Check that bucketUri doesn't have a key (trailing '/' is fine)
            // We are not using keys for these URIs, they are strictly buckets without any path
            String path = uri.getPath();
            if (path != null && !path.isEmpty() && !path.equals("/")) {
                if (ctx != null) {
                    ctx.disableDefaultConstraintViolation();
                    ctx.buildConstraintViolationWithTemplate("S3 bucketUri should not contain a key prefix")
                            .addConstraintViolation();
                }
                return false;
            }

            // Check that the bucket name (host portion) is not empty
            String bucketName = uri.getHost();
            // getHost is also null for an opaque URI like "s3:bucket" or an authority that is not
            // a valid host name, such as one with an underscore, so these fail here too.
            if (bucketName == null || bucketName.isEmpty()) {
                if (ctx != null) {
                    ctx.disableDefaultConstraintViolation();
                    ctx.buildConstraintViolationWithTemplate("S3 bucket name cannot be empty")
                            .addConstraintViolation();
                }
                return false;
            }
        }

        return true;
    }
}
