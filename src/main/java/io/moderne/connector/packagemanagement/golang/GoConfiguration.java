/*
 * Go-specific subclass of GenericHttpToolConfiguration that adds no fields or behavior of its own.
 * It gives Go settings a distinct type, with a no-args constructor and a full one.
 */
package io.moderne.connector.packagemanagement.golang;

import io.moderne.connector.httptools.GenericHttpToolConfiguration;
import io.moderne.connector.httptools.ProxyConfig;

import jakarta.validation.constraints.NotNull;

import java.net.URI;
import java.time.Duration;

import lombok.NoArgsConstructor;

import org.jspecify.annotations.Nullable;

@NoArgsConstructor
public class GoConfiguration extends GenericHttpToolConfiguration {

    /**
     * The NotNull message applies when a bean validator checks this constructor's uri argument.
     */
    public GoConfiguration(@NotNull(message = "URI must be provided") URI uri, @Nullable String username,
                           @Nullable String password, @Nullable String bearerToken, @Nullable ProxyConfig proxy,
                           boolean skipSsl, boolean skipValidateConnectivity, @Nullable Duration connectTimeout,
                           @Nullable Duration readTimeout) {
        // Each argument goes to the superclass unchanged; all state lives there.
        super(uri, username, password, bearerToken, proxy, skipSsl, skipValidateConnectivity, connectTimeout, readTimeout);
    }
}
