/*
 * Builds the CBOR mapper the connector uses for its messages and teaches it to write and read
 * Spring HTTP methods and headers. The bean method creates the mapper, relaxes handling of unknown
 * fields and unknown enum constants, and registers the two local modules. Each module pairs a
 * serializer with a deserializer that reads the same shape back. A method travels as its name
 * string, and headers travel as an object that maps each header name to an array of string values.
 */
package io.moderne.connector.cbor;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * Auto-configuration providing a CBORMapper bean with {@code FAIL_ON_UNKNOWN_PROPERTIES}
 * disabled, so received messages tolerate unknown fields, and with modules for
 * {@link HttpMethod} and {@link HttpHeaders}.
 */
@AutoConfiguration
public class CBORMapperConfiguration {

    /**
     * Because this bean method is static, the container can create the mapper without first
     * instantiating the configuration class.
     */
    @Bean
    public static CBORMapper connectorCborMapper() {
        CBORMapper mapper = new CBORMapper();
        // Unknown enum constants deserialize to null rather than failing. ParameterNamesModule
        // lets Jackson bind constructor arguments by parameter name, and JavaTimeModule handles
        // java.time types.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
                .registerModule(new ParameterNamesModule())
                .registerModule(new JavaTimeModule())
                .registerModule(new HttpMethodModule())
                .registerModule(new HttpHeadersModule());
        return mapper;
    }

    static class HttpMethodModule extends SimpleModule {
        public HttpMethodModule() {
            addSerializer(HttpMethod.class, new HttpMethodSerializer());
            addDeserializer(HttpMethod.class, new HttpMethodDeserializer());
        }
    }

    static class HttpHeadersModule extends SimpleModule {
        public HttpHeadersModule() {
            addSerializer(HttpHeaders.class, new HttpHeadersSerializer());
            addDeserializer(HttpHeaders.class, new HttpHeadersDeserializer());
        }
    }

    private static class HttpMethodSerializer extends JsonSerializer<HttpMethod> {
        @Override
        public void serialize(HttpMethod httpMethod,
                              JsonGenerator jsonGenerator,
                              SerializerProvider serializerProvider) throws IOException {
            jsonGenerator.writeString(httpMethod.name());
        }
    }

    private static class HttpMethodDeserializer extends JsonDeserializer<HttpMethod> {
        @Override
        public HttpMethod deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
            // Reads the whole value as a tree so that two shapes are accepted: a bare string such
            // as "GET", or an object whose "name" field holds the method name, such as
            // {"name":"GET"}.
            JsonNode node = jsonParser.getCodec().readTree(jsonParser);
            if (node.isTextual()) {
                return HttpMethod.valueOf(node.asText());
            } else {
                return HttpMethod.valueOf(node.get("name").asText());
            }
        }
    }

    private static class HttpHeadersSerializer extends JsonSerializer<HttpHeaders> {
        @Override
        public void serialize(HttpHeaders headers, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            gen.writeStartObject();
            // Each header becomes one field whose value is an array, so a header with two values
            // is written as "Accept": ["a", "b"].
            for (String name : headers.headerNames()) {
                gen.writeFieldName(name);
                List<String> values = headers.get(name);
                gen.writeStartArray();
                // A name with no value list still gets an empty array, which keeps every field an
                // array for the deserializer.
                if (values != null) {
                    for (String value : values) {
                        gen.writeString(value);
                    }
                }
                gen.writeEndArray();
            }
            gen.writeEndObject();
        }
    }

    private static class HttpHeadersDeserializer extends JsonDeserializer<HttpHeaders> {
        private static final TypeReference<Map<String, List<String>>> MAP_TYPE =
            new TypeReference<Map<String, List<String>>>() {};

        @Override
        public HttpHeaders deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
            // Reads the object written by the serializer back into a name-to-list map, then copies
            // every entry into a fresh HttpHeaders.
            Map<String, List<String>> map = parser.readValueAs(MAP_TYPE);
            HttpHeaders headers = new HttpHeaders();
            map.forEach(headers::put);
            return headers;
        }
    }
}
