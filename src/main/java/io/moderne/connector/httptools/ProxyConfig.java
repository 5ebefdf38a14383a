package io.moderne.connector.httptools;

import lombok.Data;

import org.jspecify.annotations.Nullable;

@Data
public class ProxyConfig {
    @Nullable
    String host;

    @Nullable
    Integer port;
}
