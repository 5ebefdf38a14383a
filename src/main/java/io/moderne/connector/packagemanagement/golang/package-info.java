/**
 * Types in this package are non-null unless marked Nullable.
 */
@NullMarked
package io.moderne.connector.packagemanagement.golang;

import org.jspecify.annotations.NullMarked;
