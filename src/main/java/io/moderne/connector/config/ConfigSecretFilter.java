/*
 * Decides for each field whether its value is written as is or replaced by the mask sentinel,
 * based on the ConfigSecret annotation. The logging variant masks every annotated field, while the
 * transmission variant keeps the real value of fields marked retainForServices.
 */
package io.moderne.connector.config;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.PropertyWriter;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;

public class ConfigSecretFilter extends SimpleBeanPropertyFilter {
    public static final String FILTER_ID = "connectorSecretFilter";

    private final boolean forLogging;

    private ConfigSecretFilter(boolean forLogging) {
        this.forLogging = forLogging;
    }

    public static ConfigSecretFilter forTransmission() {
        return new ConfigSecretFilter(false);
    }

    public static ConfigSecretFilter forLogging() {
        return new ConfigSecretFilter(true);
    }

    @Override
    public void serializeAsField(Object pojo, JsonGenerator jgen,
                                  SerializerProvider provider, PropertyWriter writer) throws Exception {
        ConfigSecret secret = writer.getAnnotation(ConfigSecret.class);
        // For example, a field annotated with retainForServices true and holding "abc" is written
        // as "abc" for transmission but as "****" for logging.
        if (secret == null || (!forLogging && secret.retainForServices())) {
            writer.serializeAsField(pojo, jgen, provider);
        } else if (writer instanceof BeanPropertyWriter bpw) {
            Object value = bpw.get(pojo);
            // A null secret is left out of the output entirely, as is any secret whose writer is
            // not a bean property.
            if (value != null) {
                jgen.writeStringField(writer.getName(), ConfigSecret.SENTINEL);
            }
        }
    }
}
