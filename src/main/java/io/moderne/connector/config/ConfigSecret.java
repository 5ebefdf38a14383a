package io.moderne.connector.config;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a configuration field as sensitive. Masked when logging, and by default
 * when transmitting. When {@code retainForServices} is true, the real value is
 * kept when transmitting but masked for log output.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ConfigSecret {
    /**
     * Written in place of a masked value. A masked field whose value is null is omitted instead.
     */
    String SENTINEL = "****";

    boolean retainForServices() default false;
}
