package io.moderne.connector.httptools;

import io.moderne.connector.config.ConfigSecret;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.jspecify.annotations.Nullable;

/**
 * Settings of an HTTP service reached with basic auth or a bearer token, shared by the SCM and
 * package-manager configurations.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GenericHttpToolConfiguration implements HttpToolConfiguration {

    URI uri;

    @Nullable
    String username;

    @ConfigSecret
    @ToString.Exclude
    @Nullable
    String password;

    @ConfigSecret
    @ToString.Exclude
    @Nullable
    String bearerToken;

    @Nullable
    ProxyConfig proxy;

    boolean skipSsl;

    boolean skipValidateConnectivity;

    @Nullable
    Duration connectTimeout;

    @Nullable
    Duration readTimeout;

    public boolean hasBasicAuthCredentials() {
        return username != null && password != null;
    }

    /**
     * Puts the percent-encoded {@code username:password@} right after the URL's scheme.
     */
    public String addBasicAuthToURL(String url) {
        int start = url.indexOf("://") + 3;
        return url.substring(0, start) + encode(username) + ":" + encode(password) + "@" + url.substring(start);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
