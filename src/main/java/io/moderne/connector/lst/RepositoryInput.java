/*
 * Mutable repository identity with Lombok accessors, equals, both constructors and copying
 * with-methods; origin and branch may be null.
 */
package io.moderne.connector.lst;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.With;

import org.jspecify.annotations.Nullable;

@Data
@AllArgsConstructor
@With
@NoArgsConstructor
public class RepositoryInput {
    @Nullable
    private String origin;

    private String path;

    @Nullable
    private String branch;
}
