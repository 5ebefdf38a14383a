/*
 * Immutable wrapper carrying a nullable result and a nullable exception type name.
 */
package io.moderne.connector.scm;

import lombok.Value;

import org.jspecify.annotations.Nullable;

@Value
public class ScmConnectorResponse<T> {
    @Nullable T value;
    @Nullable String scmApiExceptionType;
}
