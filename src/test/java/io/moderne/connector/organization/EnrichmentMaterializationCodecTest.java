package io.moderne.connector.organization;

import static io.moderne.connector.organization.EnrichmentMaterializationCodec.ENRICH_FAILED_REASON;
import static org.assertj.core.api.Assertions.assertThat;

import io.moderne.organizations.OrganizationReader;
import io.moderne.organizations.OrganizationWriter;

import java.util.Map;

import org.junit.jupiter.api.Test;

class EnrichmentMaterializationCodecTest {

    @Test
    void readsReasonAndTreatsBlankOrMissingAsEmpty() {
        OrganizationReader<EnrichmentMaterialization> reader = EnrichmentMaterializationCodec.reader();
        assertThat(reader.read("org", "repo", Map.of(ENRICH_FAILED_REASON, "clone failed")))
                .isEqualTo(new EnrichmentMaterialization("clone failed"));
        assertThat(reader.read("org", "repo", Map.of(ENRICH_FAILED_REASON, "  ")))
                .isSameAs(EnrichmentMaterialization.EMPTY);
        assertThat(reader.read("org", "repo", Map.of())).isSameAs(EnrichmentMaterialization.EMPTY);
    }

    @Test
    void writesReasonOrNull() {
        OrganizationWriter<EnrichmentMaterialization> writer = EnrichmentMaterializationCodec.writer();
        assertThat(writer.write(new EnrichmentMaterialization("clone failed")))
                .containsEntry(ENRICH_FAILED_REASON, "clone failed");
        assertThat(writer.write(EnrichmentMaterialization.EMPTY)).containsEntry(ENRICH_FAILED_REASON, null);
        assertThat(writer.write(null)).containsEntry(ENRICH_FAILED_REASON, null);
    }
}
