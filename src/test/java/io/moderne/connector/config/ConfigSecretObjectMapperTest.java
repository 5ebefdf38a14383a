package io.moderne.connector.config;

import static org.assertj.core.api.Assertions.assertThat;

import io.moderne.connector.httptools.GenericHttpToolConfiguration;

import java.net.URI;

import lombok.Value;

import org.junit.jupiter.api.Test;

class ConfigSecretObjectMapperTest {

    @Value
    static class ServiceCredentials {
        @ConfigSecret(retainForServices = true)
        String token;

        @ConfigSecret
        String password;
    }

    @Test
    void forLoggingMasksSetSecretsAndOmitsNullOnes() throws Exception {
        GenericHttpToolConfiguration config = new GenericHttpToolConfiguration(URI.create("https://x.example.com"),
                "me", "p@ss", null, null, false, false, null, null);
        String json = ConfigSecretObjectMapper.forLogging().writeValueAsString(config);
        assertThat(json).contains("\"username\":\"me\"", "\"password\":\"****\"")
                .doesNotContain("p@ss", "bearerToken");
    }

    @Test
    void forTransmissionKeepsOnlySecretsRetainedForServices() throws Exception {
        ServiceCredentials credentials = new ServiceCredentials("tok", "pw");
        assertThat(ConfigSecretObjectMapper.forTransmission().writeValueAsString(credentials))
                .isEqualTo("{\"token\":\"tok\",\"password\":\"****\"}");
        assertThat(ConfigSecretObjectMapper.forLogging().writeValueAsString(credentials))
                .isEqualTo("{\"token\":\"****\",\"password\":\"****\"}");
    }
}
