package io.moderne.connector.packagemanagement.pip;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.URI;

import org.junit.jupiter.api.Test;

class PypiConfigurationTest {

    private static final URI INDEX = URI.create("https://pypi.example.com/simple");

    @Test
    void indexUrlCarriesEncodedCredentialsOnlyWhenBothAreSet() {
        assertThat(new PypiConfiguration(INDEX, "me", "p@ss", null, false, false, null, null).determineIndexUrlWithAuth())
                .isEqualTo("https://me:p%40ss@pypi.example.com/simple");
        assertThat(new PypiConfiguration(INDEX, "me", null, null, false, false, null, null).determineIndexUrlWithAuth())
                .isEqualTo("https://pypi.example.com/simple");
    }
}
