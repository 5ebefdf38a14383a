/*
 * Stand-in for the maker's organization writer, which is not fetched here: it records the
 * materialized columns and writes one materialization as a row's column values.
 */
package io.moderne.organizations;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class OrganizationWriter<T> {
    private final Map<String, Function<T, String>> columns = new LinkedHashMap<>();

    public OrganizationWriter<T> materializedColumn(String name, Function<T, String> writer) {
        columns.put(name, writer);
        return this;
    }

    /** Each column's value, null where the column writes none. */
    public Map<String, String> write(T materialization) {
        Map<String, String> row = new LinkedHashMap<>();
        columns.forEach((name, writer) -> row.put(name, writer.apply(materialization)));
        return row;
    }
}
