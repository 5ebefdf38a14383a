/*
 * Binds the moderne.authorization properties. Fields stay null when unset, and Lombok generates
 * the accessors that binding uses.
 */
package io.moderne.connector.config;

import lombok.Data;

import org.jspecify.annotations.Nullable;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties("moderne.authorization")
public class ConnectorAuthorizationConfig {
  @Nullable AccessTokens accessTokens;

  @Data
  public static class AccessTokens {
    @Nullable Integer maxExpiryDays;
  }
}
