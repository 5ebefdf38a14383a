/*
 * Binds moderne.organization into the organization sources and two timing durations, each
 * defaulting when unset; @Validated with @Valid makes Spring validate the nested sources at
 * binding.
 */
package io.moderne.connector.config;

import jakarta.validation.Valid;

import java.time.Duration;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.validation.annotation.Validated;

/**
 * Configuration properties bound under {@code moderne.organization}.
 * <p>
 * Organization sources are defined under {@code moderne.organization.sources}.
 */
@Validated
@ConfigurationProperties(prefix = "moderne.organization")
@Data
public class OrganizationProperties {

    /**
     * Initialized eagerly, so it is not null when no moderne.organization.sources keys are given.
     */
    @Valid
    OrganizationSources sources = new OrganizationSources();

    /**
     * TTL for the change token. Default is 5 minutes.
     */
    Duration changeTokenTtl = Duration.ofMinutes(5);

    /**
     * Refresh interval (default 1 minute).
     */
    Duration refreshInterval = Duration.ofMinutes(1);
}
