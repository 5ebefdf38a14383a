/*
 * Immutable description of a repository's LST artifact and its build; only cloneUrl and
 * maxFragmentWeight are marked as allowed to be null.
 */
package io.moderne.connector.lst;

import java.util.Set;

import org.jspecify.annotations.Nullable;

public record DescribeLstArtifactResponse(
        RepositoryInput repositoryInput,
        @Nullable String cloneUrl,
        String changeset,
        String buildId,
        Long weight,
        @Nullable Long maxFragmentWeight,
        String buildPluginName,
        String buildPluginVersion,
        Long lineCount,
        Set<String> committers
) {
}
