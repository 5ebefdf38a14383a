/**
 * Types here are non-null unless marked nullable, for both JSpecify and Spring.
 */
@NullMarked
@NonNullApi
package io.moderne.connector;

import org.jspecify.annotations.NullMarked;
import org.springframework.lang.NonNullApi;
