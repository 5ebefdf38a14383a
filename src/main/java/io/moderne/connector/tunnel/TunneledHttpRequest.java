/*
 * Immutable record of an HTTP request's method, path, headers and raw body.
 */
package io.moderne.connector.tunnel;

import java.util.Map;

public record TunneledHttpRequest(
        String method,
        String path,
        Map<String, String> headers,
        byte[] body
) {
}
