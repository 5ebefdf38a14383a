package io.moderne.connector.validators;

import static org.assertj.core.api.Assertions.assertThat;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;

import java.net.URI;

import org.junit.jupiter.api.Test;

class S3URIValidatorTest {

    record Bucket(@ValidS3URI URI uri) {}

    @Test
    void acceptsOnlyBareBuckets() {
        S3URIValidator validator = new S3URIValidator();
        assertThat(validator.isValid(URI.create("s3://bucket"), null)).isTrue();
        assertThat(validator.isValid(URI.create("S3://bucket/"), null)).isTrue();
        assertThat(validator.isValid(URI.create("https://bucket"), null)).isFalse();
        assertThat(validator.isValid(URI.create("s3://bucket/key"), null)).isFalse();
        assertThat(validator.isValid(URI.create("s3:bucket"), null)).isFalse();
    }

    @Test
    void reportsKeyPrefix() {
        assertThat(Validation.buildDefaultValidatorFactory().getValidator()
                .validate(new Bucket(URI.create("s3://bucket/key"))))
                .extracting(ConstraintViolation::getMessage)
                .containsExactly("S3 bucketUri should not contain a key prefix");
    }
}
