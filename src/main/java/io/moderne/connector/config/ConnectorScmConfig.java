/*
 * Binds the properties under moderne.scm into one list of settings per SCM provider, plus default
 * commit options. Lombok writes the other accessors, but the hand-written list getters replace
 * that, so a provider with no configuration reads as an empty list and callers can loop without
 * null checks.
 */
package io.moderne.connector.config;

import io.moderne.connector.config.scm.AzureDevOpsConfiguration;
import io.moderne.connector.config.scm.BitbucketCloudConfiguration;
import io.moderne.connector.config.scm.BitbucketConfiguration;
import io.moderne.connector.config.scm.GitLabConfiguration;
import io.moderne.connector.config.scm.GithubConfiguration;

import java.util.Collections;
import java.util.List;

import lombok.Data;

import org.jspecify.annotations.Nullable;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * SCM provider configuration for the connector.
 */
@ConfigurationProperties("moderne.scm")
@Data
public class ConnectorScmConfig {

    @Nullable
    List<GithubConfiguration> github;

    @Nullable
    List<GitLabConfiguration> gitlab;

    @Nullable
    List<BitbucketConfiguration> bitbucketDatacenter;

    /**
     * Unlike the providers above, this is a single object, and its generated getter returns it
     * unchanged, so it may be null, as may defaultCommitOptions.
     */
    @Nullable
    BitbucketCloudConfiguration bitbucketCloud;

    @Nullable
    List<AzureDevOpsConfiguration> azureDevops;

    @Nullable
    List<CommitOption> defaultCommitOptions;

    public List<GithubConfiguration> getGithub() {
        // Collections.emptyList() is immutable, so adding to the result when nothing was
        // configured throws rather than altering the configuration.
        return github == null ? Collections.emptyList() : github;
    }

    public List<GitLabConfiguration> getGitlab() {
        return gitlab == null ? Collections.emptyList() : gitlab;
    }

    public List<BitbucketConfiguration> getBitbucketDatacenter() {
        return bitbucketDatacenter == null ? Collections.emptyList() : bitbucketDatacenter;
    }

    public List<AzureDevOpsConfiguration> getAzureDevops() {
        return azureDevops == null ? Collections.emptyList() : azureDevops;
    }
}
