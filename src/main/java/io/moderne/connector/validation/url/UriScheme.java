/*
 * Names the URI schemes that validation can accept and maps each constant to and from its
 * lowercase token.
 */
package io.moderne.connector.validation.url;

import java.util.Locale;

import org.jspecify.annotations.Nullable;

public enum UriScheme {
    HTTP,
    HTTPS,
    S3;

    public String token() {
        return name().toLowerCase(Locale.ROOT);
    }

    /**
     * Lowercases the input and scans the constants, so "HTTPS" and "https" both give HTTPS; null
     * or an unknown token such as "ftp" gives null.
     */
    public static @Nullable UriScheme fromToken(@Nullable String token) {
        if (token == null) {
            return null;
        }
        String normalized = token.toLowerCase(Locale.ROOT);
        for (UriScheme s : values()) {
            if (s.token().equals(normalized)) {
                return s;
            }
        }
        return null;
    }
}
