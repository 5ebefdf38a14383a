/*
 * Immutable enrichment result for one repository: changeset, two publish URIs, publish time and
 * failure reason, each of which may be null. The shorter constructors delegate to the canonical
 * one and fill the fields they omit with null.
 */
package io.moderne.connector.organization.wire;

import java.time.Instant;

import org.jspecify.annotations.Nullable;

public record EnrichRow(
        RepoKey repo,
        @Nullable String changeset,
        @Nullable String publishUri,
        @Nullable String alternatePublishUri1,
        @Nullable Instant published,
        @Nullable String enrichFailedReason
) {
    /** Convenience constructor omitting {@code changeset} and {@code enrichFailedReason}. */
    public EnrichRow(
            RepoKey repo,
            @Nullable String publishUri,
            @Nullable String alternatePublishUri1,
            @Nullable Instant published
    ) {
        this(repo, null, publishUri, alternatePublishUri1, published, null);
    }

    public EnrichRow(
            RepoKey repo,
            @Nullable String publishUri,
            @Nullable String alternatePublishUri1,
            @Nullable Instant published,
            @Nullable String enrichFailedReason
    ) {
        // Only changeset is nulled; the failure reason passes through, so a failed row can be
        // built without a changeset.
        this(repo, null, publishUri, alternatePublishUri1, published, enrichFailedReason);
    }
}
