package io.moderne.connector.organization.wire;

import org.jspecify.annotations.Nullable;

/**
 * Connector push of a rendered repos.csv body. {@code sourceUri} may be
 * {@code null}.
 */
public record RawCsvPush(
        String connectorId,
        @Nullable String sourceUri,
        long cycleId,
        byte[] csvBytes
) {
}
