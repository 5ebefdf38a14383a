package io.moderne.connector.config;

import io.moderne.connector.validation.url.ValidHttpOrS3Uri;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Organization sources bound under {@code moderne.organization.sources}.
 */
@Data
public class OrganizationSources {

    /**
     * Where the repos.csv files are read from; each URI's text is the {@code sourceUri} on the wire.
     */
    List<@ValidHttpOrS3Uri URI> reposCsv = new ArrayList<>();
}
