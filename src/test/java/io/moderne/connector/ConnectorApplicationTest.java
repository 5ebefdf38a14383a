package io.moderne.connector;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import io.moderne.connector.config.ConnectorAuthorizationConfig;
import io.moderne.connector.config.ConnectorModdyConfig;
import io.moderne.connector.config.ConnectorScmConfig;
import io.moderne.connector.config.OrganizationProperties;

import java.net.URI;
import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;

@ExtendWith(OutputCaptureExtension.class)
class ConnectorApplicationTest {

    @Test
    void bindsConfigurationAndLogsItMasked(CapturedOutput output) {
        try (ConfigurableApplicationContext context = SpringApplication.run(ConnectorApplication.class,
                "--moderne.moddy.openai.api-key=sk-secret-key",
                "--moderne.moddy.mistral.model=mistral-large",
                "--moderne.scm.github[0].uri=https://github.example.com",
                "--moderne.scm.github[0].password=gh-secret-password",
                "--moderne.scm.bitbucket-cloud.uri=https://bitbucket.org",
                "--moderne.organization.sources.repos-csv[0]=s3://bucket/repos.csv",
                "--moderne.authorization.access-tokens.max-expiry-days=30")) {
            ConnectorModdyConfig moddy = context.getBean(ConnectorModdyConfig.class);
            assertThat(moddy.allProviderConfigs()).containsExactly(moddy.getOpenai(), moddy.getMistral());
            assertThat(moddy.getOpenai().getUri()).isEqualTo(URI.create("https://api.openai.com/v1"));

            ConnectorScmConfig scm = context.getBean(ConnectorScmConfig.class);
            assertThat(scm.getGithub().get(0).getPassword()).isEqualTo("gh-secret-password");
            assertThat(scm.getBitbucketCloud().getUri()).isEqualTo(URI.create("https://bitbucket.org"));
            assertThat(scm.getGitlab()).isEmpty();

            OrganizationProperties organization = context.getBean(OrganizationProperties.class);
            assertThat(organization.getSources().getReposCsv()).containsExactly(URI.create("s3://bucket/repos.csv"));
            assertThat(organization.getChangeTokenTtl()).isEqualTo(Duration.ofMinutes(5));
            assertThat(context.getBean(ConnectorAuthorizationConfig.class).getAccessTokens().getMaxExpiryDays())
                    .isEqualTo(30);
            assertThat(context.containsBean("connectorCborMapper")).isTrue();
        }
        assertThat(output).contains("ConnectorModdyConfig: {", "ConnectorScmConfig: {", "\"apiKey\":\"****\"",
                        "\"password\":\"****\"")
                .doesNotContain("sk-secret-key", "gh-secret-password");
    }

    @Test
    void refusesUrisWithWrongScheme() {
        for (List<String> failure : List.of(
                List.of("--moderne.moddy.anthropic.uri=ftp://x", "expected one of http, https"),
                List.of("--moderne.organization.sources.repos-csv[0]=file:/tmp/repos.csv", "expected one of http, https, s3"))) {
            assertThatThrownBy(() -> SpringApplication.run(ConnectorApplication.class, failure.get(0)).close())
                    .hasStackTraceContaining(failure.get(1));
        }
    }
}
