package io.moderne.connector.organization;

import org.jspecify.annotations.Nullable;

/**
 * Connector-specific enrichment fields of a repository row.
 * The {@code enrichFailedReason} column carries the error message
 * recorded for the row, if any.
 */
public record EnrichmentMaterialization(@Nullable String enrichFailedReason) {

    /**
     * Shared instance for rows with no recorded reason; the codec reader starts every row from it.
     */
    public static final EnrichmentMaterialization EMPTY = new EnrichmentMaterialization(null);
}
