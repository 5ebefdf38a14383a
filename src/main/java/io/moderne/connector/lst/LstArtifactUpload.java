/*
 * Record of upload metadata naming a repository's origin, path, branch and changeset.
 */
package io.moderne.connector.lst;

public record LstArtifactUpload(
        String origin,
        String path,
        String branch,
        String changeset
) {
    /**
     * Constants for carrying this metadata as JSON under its own header.
     */
    public static final String METADATA_MIME_TYPE = "application/vnd.moderne.lst-artifact-upload+json";
    public static final String METADATA_HEADER_NAME = "lst-artifact-upload";
}
