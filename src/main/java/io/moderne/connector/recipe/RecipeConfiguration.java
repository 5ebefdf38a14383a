/*
 * Holds recipe settings as a mutable Lombok bean whose only setting, the POM cache configuration,
 * may be null.
 */
package io.moderne.connector.recipe;

import io.moderne.connector.config.artifact.PomCacheConfiguration;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.jspecify.annotations.Nullable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RecipeConfiguration {
    @Nullable
    PomCacheConfiguration pomCache;
}
