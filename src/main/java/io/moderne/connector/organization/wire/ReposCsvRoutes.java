/*
 * URL templates for the per-source repos-csv endpoints (raw, enrich, cycle-complete) and for
 * bootstrap. The {sourceId} segment is meant to be the SHA-256 hex slug from sourceIdFor.
 */
package io.moderne.connector.organization.wire;

import io.moderne.connector.util.Sha256;

public final class ReposCsvRoutes {

    public static final String RAW = "/organization/repos-csv/source/{sourceId}/raw";
    public static final String ENRICH = "/organization/repos-csv/source/{sourceId}/enrich";
    public static final String CYCLE_COMPLETE = "/organization/repos-csv/source/{sourceId}/cycle-complete";
    public static final String BOOTSTRAP = "/organization/repos-csv/bootstrap";

    private ReposCsvRoutes() {}

    /** Compute the canonical {@code {sourceId}} slug for a given {@code sourceUri}. */
    public static String sourceIdFor(String sourceUri) {
        // The same sourceUri always hashes to the same slug.
        return Sha256.hex(sourceUri);
    }
}
