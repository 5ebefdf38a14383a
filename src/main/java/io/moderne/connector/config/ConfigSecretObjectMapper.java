/*
 * Builds a new JSON ObjectMapper on each call that routes every serialized type through the secret
 * filter, in either a transmission or a logging variant.
 */
package io.moderne.connector.config;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

public class ConfigSecretObjectMapper {

    /**
     * Mixin applied to all types via {@code addMixIn(Object.class, ...)}, so that
     * every serialized type uses the secret filter.
     */
    @JsonFilter(ConfigSecretFilter.FILTER_ID)
    private static class SecretFilterMixin {}

    public static ObjectMapper forTransmission() {
        return configure(ConfigSecretFilter.forTransmission());
    }

    public static ObjectMapper forLogging() {
        return configure(ConfigSecretFilter.forLogging());
    }

    private static ObjectMapper configure(ConfigSecretFilter filter) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.registerModule(new JavaTimeModule());
        // java.time values are written as ISO-8601 strings rather than numeric timestamps.
        mapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        mapper.setFilterProvider(new SimpleFilterProvider()
                .addFilter(ConfigSecretFilter.FILTER_ID, filter));
        // The mixin on Object supplies the filter id to every type, so the filter registered above
        // applies to all beans without annotating them.
        mapper.addMixIn(Object.class, SecretFilterMixin.class);
        return mapper;
    }

}
