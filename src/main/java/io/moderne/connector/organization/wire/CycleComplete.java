package io.moderne.connector.organization.wire;

import java.util.Set;

import org.jspecify.annotations.Nullable;

/** End of a cycle, carrying the set of repos the connector observed. */
public record CycleComplete(
        String connectorId,
        @Nullable String sourceUri,
        long cycleId,
        Set<RepoKey> observedRepos
) {
}
