package io.moderne.connector.organization.wire;

/** Connector-neutral repo identity. */
public record RepoKey(String origin, String path, String branch) {
}
