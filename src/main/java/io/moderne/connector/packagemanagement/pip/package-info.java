/**
 * Types in this package are non-null unless marked Nullable.
 */
@NullMarked
package io.moderne.connector.packagemanagement.pip;

import org.jspecify.annotations.NullMarked;
