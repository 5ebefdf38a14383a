package io.moderne.connector.cbor;

import static org.assertj.core.api.Assertions.assertThat;

import io.moderne.connector.config.CommitOption;
import io.moderne.connector.organization.wire.EnrichBatch;
import io.moderne.connector.organization.wire.EnrichRow;
import io.moderne.connector.organization.wire.RawCsvPush;
import io.moderne.connector.organization.wire.RepoKey;
import io.moderne.connector.tunnel.TunneledHttpRequest;

import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

class CBORMapperConfigurationTest {

    private final CBORMapper mapper = CBORMapperConfiguration.connectorCborMapper();

    record Call(HttpMethod method, HttpHeaders headers) {}

    record Options(CommitOption option) {}

    private <T> T roundTrip(Object value, Class<T> type) throws Exception {
        return mapper.readValue(mapper.writeValueAsBytes(value), type);
    }

    @Test
    void wireRecordsRoundTrip() throws Exception {
        RepoKey repo = new RepoKey("github.com", "org/repo", "main");
        EnrichBatch batch = new EnrichBatch("connector", "s3://bucket/repos.csv", 7, List.of(
                new EnrichRow(repo, "s3://bucket/lst.jar", null, Instant.parse("2026-01-02T03:04:05.123Z")),
                new EnrichRow(repo, null, null, null, "clone failed")));
        assertThat(roundTrip(batch, EnrichBatch.class)).isEqualTo(batch);

        RawCsvPush push = new RawCsvPush("connector", null, 7, "origin,path\n".getBytes());
        assertThat(roundTrip(push, RawCsvPush.class)).usingRecursiveComparison().isEqualTo(push);

        TunneledHttpRequest request = new TunneledHttpRequest("POST", "/api", Map.of("Accept", "*/*"), new byte[]{1, 2});
        assertThat(roundTrip(request, TunneledHttpRequest.class)).usingRecursiveComparison().isEqualTo(request);
    }

    @Test
    void httpMethodAndHeadersRoundTrip() throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.addAll("Accept", List.of("text/plain", "application/json"));
        Call read = roundTrip(new Call(HttpMethod.PATCH, headers), Call.class);
        assertThat(read.method()).isEqualTo(HttpMethod.PATCH);
        assertThat(read.headers().get("Accept")).containsExactly("text/plain", "application/json");
    }

    @Test
    void toleratesUnknownInput() throws Exception {
        assertThat(roundTrip(Map.of("connectorId", "c", "cycleId", 3, "extra", "x"), RawCsvPush.class).cycleId())
                .isEqualTo(3);
        assertThat(roundTrip(Map.of("option", "Rebase"), Options.class).option()).isNull();
        assertThat(roundTrip(Map.of("method", Map.of("name", "DELETE")), Call.class).method())
                .isEqualTo(HttpMethod.DELETE);
    }
}
