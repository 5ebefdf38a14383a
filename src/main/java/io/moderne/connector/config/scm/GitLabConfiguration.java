package io.moderne.connector.config.scm;

import io.moderne.connector.httptools.GenericHttpToolConfiguration;

public class GitLabConfiguration extends GenericHttpToolConfiguration {
}
