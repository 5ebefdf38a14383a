/*
 * Stand-in for the maker's organization reader, which is not fetched here: it records how a
 * materialization starts and which column readers apply to it, and reads one repository row.
 */
package io.moderne.organizations;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;

public class OrganizationReader<T> {
    private BiFunction<String, String, T> initial = (organization, repository) -> null;
    private final MaterializationReader<T> columns = new MaterializationReader<>();

    public OrganizationReader<T> materialization(BiFunction<String, String, T> initial,
                                                 Consumer<MaterializationReader<T>> columns) {
        this.initial = initial;
        columns.accept(this.columns);
        return this;
    }

    /** Starts from the initial materialization, then applies each column reader in order. */
    public T read(String organization, String repository, Map<String, String> row) {
        T materialization = initial.apply(organization, repository);
        for (Map.Entry<String, BiFunction<T, String, T>> column : columns.readers) {
            materialization = column.getValue().apply(materialization, row.get(column.getKey()));
        }
        return materialization;
    }

    public static class MaterializationReader<T> {
        private final List<Map.Entry<String, BiFunction<T, String, T>>> readers = new ArrayList<>();

        public MaterializationReader<T> column(String name, BiFunction<T, String, T> reader) {
            readers.add(Map.entry(name, reader));
            return this;
        }
    }
}
