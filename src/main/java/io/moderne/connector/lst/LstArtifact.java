/*
 * Immutable record pairing a repository URI with an artifact location and timestamp.
 */
package io.moderne.connector.lst;

import java.net.URI;

public record LstArtifact(
        URI repository,
        String location,
        Long timestamp
) {
}
