package io.moderne.connector.validation.url;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.net.URI;

import org.junit.jupiter.api.Test;

class UriValidatorTest {

    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    record HttpTarget(@ValidHttpUri URI uri) {}

    record HttpOrS3Target(@ValidHttpOrS3Uri URI uri) {}

    record NoSchemes(@ValidUri URI uri) {}

    private String violation(Object bean) {
        return validator.validate(bean).stream().map(ConstraintViolation::getMessage).findFirst().orElse("");
    }

    @Test
    void httpUriTakesHttpSchemesInAnyCase() {
        assertThat(validator.validate(new HttpTarget(URI.create("http://x")))).isEmpty();
        assertThat(validator.validate(new HttpTarget(URI.create("HTTPS://x")))).isEmpty();
        assertThat(validator.validate(new HttpTarget(null))).isEmpty();
        assertThat(validator.validate(new HttpOrS3Target(URI.create("s3://bucket")))).isEmpty();
    }

    @Test
    void refusesOtherSchemesAndRelativeUris() {
        assertThat(violation(new HttpTarget(URI.create("ftp://x"))))
                .isEqualTo("URI scheme 'ftp' is not allowed; expected one of http, https");
        assertThat(violation(new HttpTarget(URI.create("/relative")))).isEqualTo("URI must have a scheme: /relative");
    }

    @Test
    void emptySchemesFailAtInitialization() {
        assertThatThrownBy(() -> validator.validate(new NoSchemes(URI.create("http://x"))))
                .hasStackTraceContaining("must be non-empty");
    }
}
