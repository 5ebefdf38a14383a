/*
 * npm-specific subclass of GenericHttpToolConfiguration that adds an optional scope alongside the
 * inherited HTTP settings.
 */
package io.moderne.connector.packagemanagement.npm;

import io.moderne.connector.httptools.GenericHttpToolConfiguration;
import io.moderne.connector.httptools.ProxyConfig;

import jakarta.validation.constraints.NotNull;

import java.net.URI;
import java.time.Duration;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.jspecify.annotations.Nullable;

@NoArgsConstructor
public class NpmConfiguration extends GenericHttpToolConfiguration {

    /**
     * The full constructor does not set scope, so it stays null until setScope is called.
     */
    @Getter
    @Setter
    @Nullable
    String scope;

    public NpmConfiguration(@NotNull(message = "URI must be provided") URI uri, @Nullable String username,
                            @Nullable String password, @Nullable String bearerToken, @Nullable ProxyConfig proxy,
                            boolean skipSsl, boolean skipValidateConnectivity, @Nullable Duration connectTimeout,
                            @Nullable Duration readTimeout) {
        // Each argument goes to the superclass unchanged; scope is the only state this class
        // holds.
        super(uri, username, password, bearerToken, proxy, skipSsl, skipValidateConnectivity, connectTimeout, readTimeout);
    }
}
