/*
 * Provides the app's SQLite data by copying a database file bundled in the assets into the app's
 * databases directory and then opening it through SQLiteOpenHelper. The constructor sets the
 * static directory path before it calls prepareDatabase, because both prepareDatabase and
 * copyDatabaseFromAssets build the target path from that field. The copy runs on every
 * construction and overwrites whatever file is already there. Queries go through rawQuery on the
 * helper's writable connection, and a failing query yields a null cursor instead of an exception.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import application.MetroApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DataHelper extends SQLiteOpenHelper {
    /**
     * Static and overwritten by each constructor call, so it holds the directory of the most
     * recently built helper.
     */
    public static String dbDirectory;
    /**
     * The constructor never assigns this field; callers store the shared helper here themselves.
     */
    public static DataHelper instance;
    private static final String myDB = "metro_data_new1.sqlite";
    /**
     * True only when a readable database file was already present before the copy in
     * prepareDatabase.
     */
    public boolean dbExists = false;
    /**
     * Set at the start of each copy attempt, even when that copy then fails.
     */
    public String dbFilePath;

    public DataHelper(MetroApplication metroApplication) {
        // The helper passes version 23, and onUpgrade is empty, so a version change runs no
        // migration on the copied file.
        super(metroApplication, myDB, (SQLiteDatabase.CursorFactory) null, 23);
        dbDirectory = metroApplication.getApplicationInfo().dataDir + "/databases/";
        try {
            // Any exception from preparing the database is printed and swallowed, so the helper is
            // still constructed.
            prepareDatabase();
        } catch (Exception e) {
            System.out.println("Milo exception " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS tbl_stationsnew (station_id INTEGER PRIMARY KEY AUTOINCREMENT, station_name TEXT)");
    }

    @Override
    public final void onOpen(SQLiteDatabase sQLiteDatabase) {
        super.onOpen(sQLiteDatabase);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    // Checks for an existing database file, then copies the bundled database from the assets.
    public final void prepareDatabase() {
        String dbPath = dbDirectory + myDB;
        File file = new File(dbPath);
        SQLiteDatabase check_db = null;
        // A directory at that path counts as no database.
        if(file.exists() && !file.isDirectory()) {
            check_db = SQLiteDatabase.openDatabase(dbPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        }

        if(check_db != null){
            check_db.close();
        }
        System.out.println("Milo copy11"+check_db);
        // For example, a missing file leaves check_db null, which gives dbExists false and
        // triggers the second copy below.
        dbExists = check_db != null ? true : false;
        System.out.println("Milo data Value"+dbExists);

        // The copy runs even when the file exists, so the bundled asset always replaces the local
        // file.
        copyDatabaseFromAssets();

        if (!dbExists) {
            // If the databases directory did not exist, the first copy can fail. Opening the
            // database creates the directory; it is closed again before the copy is repeated, so
            // no open connection sees its file replaced.
            getReadableDatabase();
            close();
            copyDatabaseFromAssets();
        }
    }

    public final void copyDatabaseFromAssets() {


        InputStream myInput;
        System.out.println("come here for copy11");
        String dbPath = dbDirectory + myDB;
        dbFilePath = dbPath;

        try {
            myInput = MetroApplication.Companion.getInstance().getAssets().open(myDB);
            dbPath = dbDirectory + myDB;

            // FileOutputStream truncates an existing file; a missing parent directory makes it
            // throw, which the catch below handles.
            OutputStream myOutput = new FileOutputStream(dbPath);
            byte[] buffer = new byte[1024];

            int length;
            // read returns -1 at end of stream, which ends the loop.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
            myOutput.close();
            myInput.close();


        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("Milo copy exception " + e.getMessage());

        }

    }

    /**
     * Same as rawQuery with no bound arguments.
     */
    public final Cursor getDataFromQuery(String query) {
        return rawQuery(query, null);
    }

    // Returns null when the query fails.
    public final Cursor rawQuery(String query, String[] selectionArgs) {
        // SQLiteOpenHelper opens the connection on first use and returns the same one afterwards;
        // read-only queries use it too.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = writableDatabase.rawQuery(query, selectionArgs);
            System.out.println("Milo res " + cursor);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Milo exception1 " + e.getMessage());
        }
        return cursor;
    }
}
