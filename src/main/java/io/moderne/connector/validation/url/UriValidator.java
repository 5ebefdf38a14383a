/*
 * Checks URI values for the ValidUri constraint. initialize runs first, copying the annotation's
 * schemes into an EnumSet and rejecting an empty list. isValid then resolves each URI's scheme
 * through UriScheme.fromToken, tests it against that set, and on failure replaces the default
 * message with a specific one.
 */
package io.moderne.connector.validation.url;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.net.URI;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collectors;

public class UriValidator implements ConstraintValidator<ValidUri, URI> {

    /**
     * Starts empty, so if initialize never ran, every URI that has a scheme would be rejected.
     */
    private Set<UriScheme> allowed = EnumSet.noneOf(UriScheme.class);

    @Override
    public void initialize(ValidUri constraint) {
        UriScheme[] schemes = constraint.schemes();
        if (schemes.length == 0) {
            throw new IllegalArgumentException(
                    "@ValidUri.schemes must be non-empty; specify at least one UriScheme (consider @ValidHttpUri / @ValidHttpOrS3Uri for the common cases)");
        }
        allowed = EnumSet.copyOf(Arrays.asList(schemes));
    }

    @Override
    public boolean isValid(URI value, ConstraintValidatorContext context) {
        // A null URI passes, so requiring a value needs a separate constraint.
        if (value == null) {
            return true;
        }

        // A relative URI such as "/path" has no scheme and fails here.
        String scheme = value.getScheme();
        if (scheme == null) {
            context.disableDefaultConstraintViolation();
            context.buildConstraintViolationWithTemplate("URI must have a scheme: " + value)
                    .addConstraintViolation();
            return false;
        }

        UriScheme matched = UriScheme.fromToken(scheme);
        if (matched != null && allowed.contains(matched)) {
            return true;
        }

        context.disableDefaultConstraintViolation();
        context.buildConstraintViolationWithTemplate(
                        "URI scheme '" + scheme + "' is not allowed; expected one of "
                                + allowed.stream()
                                .map(UriScheme::token)
                                .collect(Collectors.joining(", ")))
                .addConstraintViolation();
        return false;
    }
}
