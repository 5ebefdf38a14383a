package io.moderne.connector.httptools;

import java.net.URI;

/**
 * Settings of an outside HTTP service that the connector calls.
 */
public interface HttpToolConfiguration {
    URI getUri();
}
