/*
 * Collects query results grouped by query name and renders them as JSON: a version field plus, for
 * each query name, an object that maps each result key to an array holding one comma-separated
 * line per row.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import json.JsonWriter;

public final class ResultCollector {
    public final int version;
    /**
     * This is a concurrent map because QueryTask instances add to it; the lists for each name are
     * plain ArrayLists.
     */
    public final ConcurrentHashMap<String, ArrayList<QueryResult>> rows =
        new ConcurrentHashMap<>();

    public ResultCollector(final int version) {
        this.version = version;
    }

    public final JsonStore toJson() {
        final JsonStore rows = new JsonStore();
        JsonWriter.putInt(this.version, rows, "version");
        for (final Map.Entry<String, ArrayList<QueryResult>> set: this.rows.entrySet()) {
            final JsonStore queries = new JsonStore();
            for (final QueryResult entry: set.getValue()) {
                final JsonArrayStore data = new JsonArrayStore();
                final RowData rowData = entry.data;
                final Character separator = ',';
                // Print every row as a separated line, quoting the string columns
                final ArrayList<String> lines = new ArrayList<>();
                for (int i = 0; i < rowData.rows.size(); ++i) {
                    String line = null;
                    if (i >= 0 && i < rowData.rows.size()) {
                        final ContentValues values = rowData.rows.get(i);
                        final StringBuilder builder = new StringBuilder();
                        for (int j = 0; j < rowData.columns.size(); ++j) {
                            final int type = (j >= 0 && j < rowData.columns.size())
                                ? rowData.columns.get(j).type
                                : -1;
                            // String columns are wrapped in double quotes and other types use
                            // their string form; for example, name "Ann" and age 30 give the line
                            // "Ann",30.
                            if (type == Cursor.FIELD_TYPE_STRING) {
                                builder.append("\"");
                                builder.append(values.get(rowData.getColumnName(j)));
                                builder.append("\"");
                            } else {
                                // A missing value is appended as the text null.
                                builder.append(values.getAsString(rowData.getColumnName(j)));
                            }
                            // A separator follows every column except the last, so a three-column
                            // row has two commas.
                            builder.append(j == rowData.columns.size() - 1 ? "" : (Object) separator);
                        }
                        line = builder.toString();
                    }
                    lines.add(line);
                }
                for (String line: lines) {
                    data.add(line);
                }
                JsonWriter.putArray(queries, entry.key, data);
            }
            // Each query name becomes a nested object in the result, next to version.
            JsonWriter.putObject(rows, set.getKey(), queries);
        }
        return rows;
    }

    /**
     * Pairs a statement's key with the rows that statement returned.
     */
    public static final class QueryResult {
        public final String key;
        public final RowData data;

        public QueryResult(final String key, final RowData value) {
            this.key = key;
            this.data = value;
        }
    }
}
