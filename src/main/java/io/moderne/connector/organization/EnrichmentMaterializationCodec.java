/*
 * Maps the single enrichFailedReason column of an organization's repository rows to and from
 * EnrichmentMaterialization. The reader and the writer are built around the same column name.
 */
package io.moderne.connector.organization;

import io.moderne.organizations.OrganizationReader;
import io.moderne.organizations.OrganizationWriter;

/**
 * Reads and writes {@link EnrichmentMaterialization} as a materialized
 * column of an organization's repository rows.
 */
public final class EnrichmentMaterializationCodec {

    /**
     * Shared by reader() and writer(), so both address the same column.
     */
    public static final String ENRICH_FAILED_REASON = "enrichFailedReason";

    private EnrichmentMaterializationCodec() {}

    /**
     * Each row starts from EMPTY, and the column handler may then replace it.
     */
    public static OrganizationReader<EnrichmentMaterialization> reader() {
        return new OrganizationReader<EnrichmentMaterialization>()
                .materialization(
                        (org, repo) -> EnrichmentMaterialization.EMPTY,
                        mr -> mr.column(ENRICH_FAILED_REASON, (m, v) -> {
                            // A null or blank cell returns the materialization unchanged, so a
                            // cell of only spaces yields no failure reason.
                            if (v == null || v.isBlank()) {
                                return m;
                            }
                            return new EnrichmentMaterialization(v);
                        })
                );
    }

    /**
     * Emits null both for a null materialization and for a null reason.
     */
    public static OrganizationWriter<EnrichmentMaterialization> writer() {
        return new OrganizationWriter<EnrichmentMaterialization>()
                .materializedColumn(
                        ENRICH_FAILED_REASON,
                        m -> m == null ? null : m.enrichFailedReason()
                );
    }
}
