/*
 * PyPI settings built on GenericHttpToolConfiguration. They accept basic-auth credentials but no
 * bearer token, and add a helper that renders the index URL as a string.
 */
package io.moderne.connector.packagemanagement.pip;

import io.moderne.connector.httptools.GenericHttpToolConfiguration;
import io.moderne.connector.httptools.ProxyConfig;

import jakarta.validation.constraints.NotNull;

import java.net.URI;
import java.time.Duration;

import lombok.NoArgsConstructor;

import org.jspecify.annotations.Nullable;

@NoArgsConstructor
public class PypiConfiguration extends GenericHttpToolConfiguration {

    public PypiConfiguration(@NotNull(message = "URI must be provided") URI uri, @Nullable String username,
                             @Nullable String password, @Nullable ProxyConfig proxy, boolean skipSsl,
                             boolean skipValidateConnectivity, @Nullable Duration connectTimeout,
                             @Nullable Duration readTimeout) {
        // This constructor has no bearer-token parameter, so null is passed in that position.
        super(uri, username, password, null, proxy, skipSsl, skipValidateConnectivity, connectTimeout, readTimeout);
    }

    /**
     * Builds the PyPI index URL with embedded basic-auth credentials if present.
     */
    public String determineIndexUrlWithAuth() {
        // The inherited credential check selects the branch, and the superclass helper builds the
        // credentialed string.
        if (hasBasicAuthCredentials()) {
            return addBasicAuthToURL(getUri().toString());
        }
        // Without basic credentials, the URI string is returned unchanged.
        return getUri().toString();
    }
}
