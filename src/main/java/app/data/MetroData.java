/*
 * Offers static lookups for stations, lines, fares, times and route segments over the database
 * copied by DataHelper. The static initializer creates the single shared helper on first use of
 * this class, which also triggers the asset copy. The fare, airport and runtime tables are read as
 * matrices: a row is picked by the origin station_id, and the column whose name is the destination
 * id supplies the value. Every method closes its cursor before returning, except getLineInfo,
 * which hands the open cursor to its caller.
 */
package app.data;

import android.database.Cursor;

import application.MetroApplication;

import java.util.ArrayList;

import model.Station;
import route.RouteSegment;

public final class MetroData {

    /**
     * Every lookup in this class runs through this one helper.
     */
    public static final DataHelper database;

    // Shared database helper, created on first use.
    static {
        // Reuses a helper already stored in DataHelper.instance, so at most one is created here.
        if (DataHelper.instance == null) {
            DataHelper.instance = new DataHelper(MetroApplication.Companion.getInstance());
        }
        DataHelper dataHelper = DataHelper.instance;
        database = dataHelper;
    }

    public static int getAirportFare(int fromId, int toId) {
        // The destination id becomes a double-quoted column name; for fromId 3 and toId 7 the
        // query is Select "7" from tbl_airport_fares Where station_id='3'.
        String query = "Select \"" + "" + toId + "\" from tbl_airport_fares Where station_id='" + fromId + "'";
        Cursor res = database.getDataFromQuery(query);
        if (res.moveToFirst()) {
            String string = res.getString(0);
            res.close();
            // Integer.parseInt throws NumberFormatException when the cell is empty or not numeric.
            return Integer.parseInt(string);
        }
        res.close();
        // -1 signals that no row matched the origin station.
        return -1;
    }

    public static String getAirportTime(int fromId, int toId) {
        // Built the same way as the airport fare query, but the cell is returned as text.
        String query = "Select \"" + "" + toId + "\" from tbl_airport_time Where station_id='" + fromId + "'";
        Cursor res = database.getDataFromQuery(query);
        if (res.moveToFirst()) {
            String string = res.getString(0);
            res.close();
            return string;
        }
        res.close();
        // Returns the string "0", not null, when no row matches.
        return "0";
    }

    public static ArrayList getStationDistanceTimes() {
        ArrayList segments = new ArrayList();
        Cursor res = database.getDataFromQuery("SELECT * FROM nmrc_station_distance_time");
        if (res.moveToFirst()) {
            do {
                // Each row becomes one segment with from id, to id, distance kept as text, and
                // time, read by column position 0 to 3.
                RouteSegment segment = new RouteSegment();
                segment.fromId = res.getInt(0);
                segment.toId = res.getInt(1);
                segment.distance = res.getString(2);
                segment.time = res.getInt(3);
                segments.add(segment);
            } while (res.moveToNext());
        }
        res.close();
        return segments;
    }

    // Returns the first non-empty fare value, or -1 when there is none.
    public static int getFare(int fromId, int toId) {
        // Same matrix lookup as the airport fares, but against tbl_fare.
        String query = "Select \"" + "" + toId + "\" from tbl_fare Where station_id='" + fromId + "'";
        Cursor res = database.getDataFromQuery(query);
        if (res.moveToFirst()) {
            do {
                String string = res.getString(0);
                // Inside do-while, continue jumps to moveToNext, so empty cells are skipped; with
                // rows "" and "30" the result is 30.
                if (string == null || string.length() <= 0) continue;
                String string2 = res.getString(0);
                res.close();
                return Integer.parseInt(string2);
            } while (res.moveToNext());
        }
        res.close();
        return -1;
    }

    public static Cursor getLineInfo(String textLineId) {
        // The line id is appended unquoted, so it must be a valid SQL value as passed.
        String query = "Select line_name,color_code from tbl_lines Where line_id=".concat(textLineId);
        Cursor res = database.getDataFromQuery(query);
        // A failed query gives null, which is returned as is; otherwise the cursor is left on its
        // first row and the caller must close it.
        if (res != null) {
            res.moveToFirst();
        }
        return res;
    }

    public static String getRuntime(int fromId, int toId) {
        // Same matrix lookup as the airport times, against tbl_runtime, with "0" when no row
        // matches.
        String query = "Select \"" + "" + toId + "\" from tbl_runtime Where station_id='" + fromId + "'";
        Cursor res = database.getDataFromQuery(query);
        if (res.moveToFirst()) {
            String string = res.getString(0);
            res.close();
            return string;
        }
        res.close();
        return "0";
    }

    public static Station getStation(int id) {
        // Columns are read by position below, so these reads depend on the column order of
        // tbl_stations.
        String query = "SELECT * FROM tbl_stations WHERE station_id=" + id;
        Station station = new Station();
        Cursor res = database.getDataFromQuery(query);

        // When no row matches, the new Station is returned without any fields set from this query.
        if (res.moveToFirst()) {
            station.id = res.getString(0);
            station.name = res.getString(2);
            station.line = res.getString(3);
            res.getString(4);
            res.getString(5);
            station.terminalFlag = res.getString(11);
            station.shortName = res.getString(12);
            res.getString(13);
            station.platform = res.getString(14);
            station.gateInfo = res.getString(18);
            station.touristPlace = res.getString(22);
            station.feederService = res.getString(23);
            station.busInfo = res.getString(24);
            station.interchange = res.getString(25);
            station.interchangeFlag = res.getString(26);
            res.getString(29);
            res.getString(30);
            res.getString(33);
            station.lift = res.getString(9);
            station.mobileNo = res.getString(10);
            station.landlineNo = res.getString(20);
            station.parking = res.getString(19);
        }
        res.close();
        return station;
    }

    public static String getStationName(String station_id) {

        // The id is passed as a bound argument rather than concatenated into the SQL.
        String query = "SELECT station_name from tbl_stations Where station_id=?";
        Cursor res = database.rawQuery(query, new String[]{station_id});

        if (res.moveToFirst()) {
            String name = res.getString(0);
            res.close();
            return name;
        }
        res.close();
        // An empty string means no station has that id.
        return "";
    }

    public static ArrayList getAllStations() {
        ArrayList stations = new ArrayList();
        String query = "SELECT * FROM tbl_stations ORDER BY station_name ASC";
        Cursor res = database.getDataFromQuery(query);

        // A failed query or an empty table both give an empty list.
        if (res != null && res.moveToFirst()) {
            do {
                String stationId = res.getString(0);
                String column2 = res.getString(2);
                String column3 = res.getString(3);
                res.getString(4);
                res.getString(5);
                String column11 = res.getString(11);
                String column12 = res.getString(12);
                res.getString(13);
                String column14 = res.getString(14);
                String column18 = res.getString(18);
                String column22 = res.getString(22);
                String column23 = res.getString(23);
                String column24 = res.getString(24);
                String column25 = res.getString(25);
                String column26 = res.getString(26);
                res.getString(29);
                res.getString(30);
                res.getString(33);
                String column19 = res.getString(19);
                String column9 = res.getString(9);
                String column10 = res.getString(10);
                String column20 = res.getString(20);
                // Argument order differs from column order; for example, interchange columns 25
                // and 26 come fourth and fifth.
                Station station = new Station(stationId, column2, column3, column25, column26, column11, column12,
                        column14, column18, column22, column23, column24, column19, column9, column10, column20);
                stations.add(station);
            } while (res.moveToNext());
        }
        if (res != null) {
            res.close();
        }
        return stations;
    }
}
