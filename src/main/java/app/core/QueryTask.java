/*
 * Runs every SQL statement of every query in a set against one database, turning each statement
 * that returns rows into a RowData and filing it, with the statement's key, under the query's name
 * in the shared collector. Failing statements are logged and skipped. When all statements are
 * done, the collector is handed to the ResultSink singleton and marked finished, and the latch is
 * counted down so a waiting thread can continue.
 */
package app.core;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import util.Logger;

public final class QueryTask implements Runnable {
    public final QuerySet querySet;
    public final SQLiteDatabase database;
    public final ResultCollector collector;
    public final CountDownLatch latch;

    public QueryTask(
        final QuerySet querySet,
        final SQLiteDatabase database,
        final ResultCollector collector,
        final CountDownLatch latch
    ) {
        this.querySet = querySet;
        this.database = database;
        this.collector = collector;
        this.latch = latch;
    }

    @Override
    public void run() {
        for (final QuerySet.Query query : this.querySet.queries) {
            for (final Map.Entry<String, String> entry : query.statements.entrySet()) {
                final String sql = entry.getValue();
                RowData data = null;
                try {
                    try (final Cursor cursor = this.database.rawQuery(sql, null)) {
                        // A null cursor or an empty result leaves data null, so nothing is
                        // recorded for that statement.
                        if (cursor != null && cursor.moveToFirst()) {
                            data = new RowData();
                            for (int i = 0; i < cursor.getColumnCount(); ++i) {
                                final String name = cursor.getColumnName(i);
                                final int type = cursor.getType(i);
                                final RowData.Column column =
                                    new RowData.Column(i, name, type);
                                data.columns.add(column);
                            }
                            // This is a do-while because moveToFirst has already placed the cursor
                            // on the first row.
                            do {
                                RowData.readRow(data, cursor);
                            } while (cursor.moveToNext());
                        }
                    }
                } catch (final SQLException e) {
                    Logger.log(true, "SQLException on execute query: " + e.toString(), 0, 0);
                } catch (final Throwable t) {
                    Logger.log(true, "Error on execute query: " + t.toString(), 0, 0);
                }
                if (data != null) {
                    final ResultCollector.QueryResult result =
                        new ResultCollector.QueryResult(entry.getKey(), data);
                    final ConcurrentHashMap<String, ArrayList<ResultCollector.QueryResult>> rows =
                        this.collector.rows;
                    // Appends to the query's existing list, or starts a mutable one-element list;
                    // for example, two statements in query "a" give a list of two results.
                    if (rows.containsKey(query.name)) {
                        final ArrayList<ResultCollector.QueryResult> list = rows.get(query.name);
                        if (list != null) {
                            list.add(result);
                            continue;
                        }
                    }
                    rows.put(query.name, new ArrayList<>(Collections.singletonList(result)));
                }
            }
        }

        final ResultSink sink = ResultSink.getInstance();
        sink.collector = this.collector;
        sink.finished = true;

        // This is counted down last, so a thread returning from await sees the sink fields set
        // above.
        this.latch.countDown();
    }
}
