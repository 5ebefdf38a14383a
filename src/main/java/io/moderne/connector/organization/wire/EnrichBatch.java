package io.moderne.connector.organization.wire;

import java.util.List;

import org.jspecify.annotations.Nullable;

/** Batch of enrichment rows for one source and cycle. */
public record EnrichBatch(
        String connectorId,
        @Nullable String sourceUri,
        long cycleId,
        List<EnrichRow> rows
) {
}
