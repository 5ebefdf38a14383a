package io.moderne.connector;

import io.moderne.connector.config.ConfigSecretObjectMapper;
import io.moderne.connector.config.ConnectorAuthorizationConfig;
import io.moderne.connector.config.ConnectorModdyConfig;
import io.moderne.connector.config.ConnectorScmConfig;
import io.moderne.connector.config.OrganizationProperties;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.ConfigurationPropertiesScan;
import org.springframework.context.annotation.Bean;

/**
 * Starts the connector, binds its {@code moderne.*} properties and logs them with secrets masked.
 */
@Slf4j
@SpringBootApplication
@ConfigurationPropertiesScan
public class ConnectorApplication {

    public static void main(String[] args) {
        SpringApplication.run(ConnectorApplication.class, args);
    }

    @Bean
    ApplicationRunner logConfiguration(ConnectorScmConfig scm, ConnectorModdyConfig moddy,
                                       OrganizationProperties organization,
                                       ConnectorAuthorizationConfig authorization) {
        return args -> {
            ObjectMapper mapper = ConfigSecretObjectMapper.forLogging();
            for (Object config : List.of(scm, moddy, organization, authorization)) {
                log.info("{}: {}", config.getClass().getSimpleName(), mapper.writeValueAsString(config));
            }
        };
    }
}
