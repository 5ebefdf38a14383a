/*
 * Binds Spring properties under the moderne.moddy prefix into one optional settings block per AI
 * provider, plus an admin-only flag. Each block carries an API key, model, base URI, proxy
 * settings and flags for skipping TLS checks and connectivity validation, and exposes them through
 * the shared HttpToolConfiguration type. Validation cascades from this class into each present
 * block. Callers that treat providers uniformly go through allProviderConfigs instead of the four
 * getters.
 */
package io.moderne.connector.config;

import io.moderne.connector.httptools.HttpToolConfiguration;
import io.moderne.connector.httptools.ProxyConfig;
import io.moderne.connector.validation.url.ValidHttpUri;

import jakarta.validation.Valid;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.jspecify.annotations.Nullable;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.validation.annotation.Validated;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Validated
@ConfigurationProperties("moderne.moddy")
public class ConnectorModdyConfig {

    /**
     * Collects the configured blocks in a fixed order, skipping nulls. For example, with only
     * anthropic and mistral set, it yields [anthropic, mistral]. With none set, it yields an empty
     * list. A new list is built on each call.
     */
    public List<HttpToolConfiguration> allProviderConfigs() {
        List<HttpToolConfiguration> configs = new ArrayList<>(1);
        if (openai != null) {
            configs.add(openai);
        }
        if (anthropic != null) {
            configs.add(anthropic);
        }
        if (gemini != null) {
            configs.add(gemini);
        }
        if (mistral != null) {
            configs.add(mistral);
        }
        return configs;
    }

    @Valid
    private @Nullable ConnectorModdyOpenAiConfig openai;

    @Valid
    private @Nullable ConnectorModdyAnthropicConfig anthropic;

    @Valid
    private @Nullable ConnectorModdyGeminiConfig gemini;

    @Valid
    private @Nullable ConnectorModdyMistralConfig mistral;

    private boolean adminOnly;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ConnectorModdyOpenAiConfig implements HttpToolConfiguration {

        /**
         * The key is excluded from the Lombok-generated toString so it does not show up when the
         * config object is printed.
         */
        @ConfigSecret
        @ToString.Exclude
        private @Nullable String apiKey;

        private @Nullable String model;

        @ValidHttpUri
        private @Nullable URI uri;

        @Valid
        private @Nullable ProxyConfig proxy;

        private boolean skipSsl;

        private boolean skipValidateConnectivity;

        /**
         * Overrides the Lombok getter so callers never receive null: an unset uri falls back to
         * the provider's default endpoint.
         */
        @Override
        public URI getUri() {
            return uri != null ? uri : URI.create("https://api.openai.com/v1");
        }
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ConnectorModdyAnthropicConfig implements HttpToolConfiguration {

        @ConfigSecret
        @ToString.Exclude
        private @Nullable String apiKey;

        private @Nullable String model;

        @ValidHttpUri
        private @Nullable URI uri;

        @Valid
        private @Nullable ProxyConfig proxy;

        private boolean skipSsl;

        private boolean skipValidateConnectivity;

        @Override
        public URI getUri() {
            // Same fallback rule as the OpenAI block, with this provider's default base endpoint.
            return uri != null ? uri : URI.create("https://api.anthropic.com/v1");
        }
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ConnectorModdyGeminiConfig implements HttpToolConfiguration {

        @ConfigSecret
        @ToString.Exclude
        private @Nullable String apiKey;

        private @Nullable String model;

        @ValidHttpUri
        private @Nullable URI uri;

        @Valid
        private @Nullable ProxyConfig proxy;

        private boolean skipSsl;

        private boolean skipValidateConnectivity;

        @Override
        public URI getUri() {
            // Unlike the other providers, the default endpoint here uses a v1beta path rather than
            // v1.
            return uri != null ? uri : URI.create("https://generativelanguage.googleapis.com/v1beta");
        }
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class ConnectorModdyMistralConfig implements HttpToolConfiguration {

        @ConfigSecret
        @ToString.Exclude
        private @Nullable String apiKey;

        private @Nullable String model;

        @ValidHttpUri
        private @Nullable URI uri;

        @Valid
        private @Nullable ProxyConfig proxy;

        private boolean skipSsl;

        private boolean skipValidateConnectivity;

        @Override
        public URI getUri() {
            // An explicit uri always wins over this default.
            return uri != null ? uri : URI.create("https://api.mistral.ai/v1");
        }
    }
}
