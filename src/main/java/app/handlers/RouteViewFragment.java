/*
 * Builds a screen that shows a metro trip between the first and last station ids of a route list
 * passed in through the fragment arguments. onCreateView resolves the stations and works out fare,
 * distance and travel time with loadFareData, applyInterchangeFare, computeTransferTime,
 * sumRouteTotals and addSegmentFare. These methods pass results to each other only through the
 * public fields fare, distanceText, travelTime, totalDistance and totalMinutes, so the order of
 * calls decides the totals. It then walks the stations to build one LineRoute step per station,
 * marking start, end, line changes and interchanges, and shows the steps in a RecyclerView under
 * the totals. setRouteArguments has to supply the arguments first, because onCreateView needs a
 * non-empty routeList.
 */
package app.handlers;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensiblelabs.delhimetroguide.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import app.data.MetroData;
import databinding.RouteViewBinding;
import model.LineRoute;
import model.Station;
import routeui.DialogUtil;
import route.RouteSegment;

public final class RouteViewFragment extends Fragment {
    /**
     * Set in onCreateView; the share action and the totals display read views from it.
     */
    public RouteViewBinding binding;
    /**
     * Station ids as strings in travel order: index 0 is the origin and the last entry is the
     * destination.
     */
    public ArrayList<String> routeList;
    /**
     * Picks the fare branch in loadFareData: "never", "no", "yes" or ""; any other value leaves
     * fare and travelTime unchanged there.
     */
    public String connectionStatus;
    public Integer fromStationId;
    public Integer toStationId;
    public ArrayList<Station> stations;
    public ArrayList<LineRoute> steps;
    /**
     * Reset in onCreateView and raised once for each step marked as an interchange.
     */
    public int changeCount;
    public String fromName;
    public String toName;
    public int totalMinutes;
    public Station fromStation;
    public Station toStation;
    public int fare;
    /**
     * Kept as decimal text because addSegmentFare and onCreateView parse it back with
     * Double.parseDouble, so it must always stay parseable.
     */
    public String distanceText = "0.0";
    public double totalDistance;
    /**
     * The code treats the part before the first colon as hours and the next part as minutes; empty
     * means no time has been computed yet.
     */
    public String travelTime = "";
    public String elapsedTime = "";

    /**
     * Must run after sumRouteTotals, whose totalMinutes and totalDistance it adds on top of what
     * loadFareData already set. Fare and time are added, not replaced. The distance is reformatted
     * to at most two decimals: "3.5" plus 1.256 gives "4.76", and "3.5" plus 1.5 gives "5".
     */
    public void addSegmentFare(int segmentCount) {
        fare += DialogUtil.getFare(segmentCount);
        travelTime = DialogUtil.addTwoTimes(travelTime, totalMinutes + "");
        System.out.println(travelTime + "");
        DecimalFormat df2 = new DecimalFormat("#.##");
        distanceText = df2.format(Double.parseDouble(distanceText) + totalDistance);
    }

    /**
     * When the endpoints are stations 49 and 121 in either order, the whole fare comes from one
     * getAirportFare lookup and travelTime is left alone. Otherwise the trip is split at one
     * station. Forward mode splits at the first station flagged "1". Backward mode splits at the
     * station just before the first one flagged "0", so that match must not sit at index 0. If no
     * station matches, fare and travelTime keep their earlier values.
     */
    public void applyInterchangeFare(ArrayList<Station> stationArrayList, int fromId, int toId, boolean forwardSearch) {
        if ("49".equals(fromStation.id) && "121".equals(toStation.id)) {
            fare = MetroData.getAirportFare(fromId, toId);
            return;
        }
        if ("49".equals(toStation.id) && "121".equals(fromStation.id)) {
            fare = MetroData.getAirportFare(fromId, toId);
            return;
        }
        for (int j = 0; j < stationArrayList.size(); j++) {
            Station station = stationArrayList.get(j);
            if (forwardSearch) {
                if ("1".equals(station.interchangeFlag)) {
                    int currentPoint = Integer.parseInt(station.id);
                    // The fare before the split point uses the regular table and the fare after it
                    // uses the airport table; computeTransferTime splits the time the same way.
                    fare = MetroData.getFare(fromId, currentPoint) + MetroData.getAirportFare(currentPoint, toId);
                    computeTransferTime(true, fromId, currentPoint, toId);
                    break;
                }
            } else if ("0".equals(station.interchangeFlag)) {
                int prevPoint = Integer.parseInt(stationArrayList.get(j - 1).id);
                fare = MetroData.getAirportFare(fromId, prevPoint) + MetroData.getFare(prevPoint, toId);
                computeTransferTime(false, fromId, prevPoint, toId);
                break;
            }
        }
    }

    /**
     * Both totals start at zero, so each call replaces earlier sums. Every consecutive pair of ids
     * is matched against the distance/time table in either direction, and every matching row is
     * added, including duplicates. The last id is paired with 0. For example, ["10","11","12"]
     * checks the pairs (10,11), (11,12) and (12,0).
     */
    public void sumRouteTotals(ArrayList<String> routeSegments) {
        totalDistance = 0;
        totalMinutes = 0;
        ArrayList<RouteSegment> segments = MetroData.getStationDistanceTimes();
        for (int i = 0; i < routeSegments.size(); i++) {
            int from = Integer.parseInt(routeSegments.get(i));
            int to = (i < routeSegments.size() - 1) ? Integer.parseInt(routeSegments.get(i + 1)) : 0;
            for (int k = 0; k < segments.size(); k++) {
                int fromTable = segments.get(k).fromId;
                int toTable = segments.get(k).toId;
                if (from == fromTable && to == toTable || from == toTable && to == fromTable) {
                    String distanceString = segments.get(k).distance;
                    int minutes = segments.get(k).time;
                    double dist = Double.parseDouble(distanceString);
                    totalDistance += dist;
                    totalMinutes += minutes;
                }
            }
        }
    }

    /**
     * The query reads the column named after toId in the row for fromId. If several rows come
     * back, the last one wins. The part of the cell after the first colon becomes distanceText, so
     * "a:12.4" gives "12.4". An empty cell or a cell with no colon gives "0.0". This always
     * overwrites distanceText, even when the method is called a second time.
     */
    public void loadFareData(int fromId, int toId) {
        String query = "select \"" + toId + "\" from " + "tbl_routematrix" + " " + "Where station_id='" + fromId + "'";
        Cursor res = MetroData.database.getDataFromQuery(query);
        String distData = "0.0";
        if (res.moveToFirst()) {
            do {
                distData = res.getString(0);
            } while (res.moveToNext());
        }
        res.close();
        String distanceValue = "0.0";
        if (!distData.equals("")) {
            String[] distance = distData.split(":", -1);
            if (distance.length > 1) {
                distanceValue = distance[1];
            }
        }
        distanceText = distanceValue;
        if ("never".equals(connectionStatus)) {
            fare = MetroData.getFare(fromId, toId);
            travelTime = MetroData.getRuntime(fromId, toId);
        } else if ("yes".equals(connectionStatus) || "".equals(connectionStatus)) {
            // Both checks can pass. The backward result then overwrites the forward one.
            if ("1".equals(toStation.interchangeFlag)) {
                applyInterchangeFare(stations, fromId, toId, true);
            }
            if ("1".equals(fromStation.interchangeFlag)) {
                applyInterchangeFare(stations, fromId, toId, false);
            }
        } else if ("no".equals(connectionStatus)) {
            for (int k = 0; k < stations.size(); k++) {
                String textLine = stations.get(k).line;
                if (stations.get(k).interchangeFlag.equals("1")) {
                    if (k < stations.size() - 1) {
                        String nextLine = stations.get(k + 1).line;
                        if (nextLine.equals(textLine)) {
                            continue;
                        }
                    }
                    if (k > 0) {
                        String prevLine = stations.get(k - 1).line;
                        if (textLine.equals(prevLine)) {
                            continue;
                        }
                    }
                }
            }
            // After the loop above, "no" ends in the same direct lookup of fare and runtime as
            // "never".
            fare = MetroData.getFare(fromId, toId);
            travelTime = MetroData.getRuntime(fromId, toId);
        }
    }

    /**
     * The two legs are joined with DialogUtil.addTwoTimes. In forward mode the regular runtime
     * comes first and the airport leg second; in backward mode the order is reversed, matching the
     * fare split in applyInterchangeFare.
     */
    public void computeTransferTime(boolean forward, int fromId, int currentPoint, int toId) {
        if (forward) {
            String prevTime = MetroData.getRuntime(fromId, currentPoint);
            String nextTime = MetroData.getAirportTime(currentPoint, toId);
            travelTime = DialogUtil.addTwoTimes(prevTime, nextTime);
        } else {
            String prevTime = MetroData.getAirportTime(fromId, currentPoint);
            String nextTime = MetroData.getRuntime(currentPoint, toId);
            travelTime = DialogUtil.addTwoTimes(prevTime, nextTime);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, routeList stays null and onCreateView fails on its first read of
        // routeList.
        if (getArguments() != null) {
            routeList = requireArguments().getStringArrayList("routeList");
            connectionStatus = requireArguments().getString("connected");
        }
        // Needed so that onCreateOptionsMenu is called and the share item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share_image) {
            DialogUtil.shareView(requireActivity(), binding.mainView);
            View view = binding.mainView;

            // Bitmap.createBitmap throws when width or height is zero, so this depends on mainView
            // having been laid out.
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

            // Bind a canvas to it
            Canvas canvas = new Canvas(returnedBitmap);

            // Get the view's background
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                // has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas);
            } else {
                // does not have background drawable, then draw white background on the canvas
                canvas.drawColor(Color.WHITE);
            }

            // draw the view on the canvas
            view.draw(canvas);

            return true;
        }
        // Every menu item is reported as handled, not only the share item.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.share_menu, menu);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RouteViewBinding.inflate(inflater, container, false);
        changeCount = 0;
        // Both endpoints come from the list ends, so an empty routeList throws here before any
        // other work.
        fromStationId = Integer.parseInt(routeList.get(0));
        toStationId = Integer.parseInt(routeList.get(routeList.size() - 1));
        fromStation = MetroData.getStation(fromStationId);
        toStation = MetroData.getStation(toStationId);
        String sOrigin = String.valueOf(fromStationId);
        String sDestination = String.valueOf(toStationId);
        ArrayList<String> towards = new ArrayList<>();
        // The selected column is named after the destination id. Each row adds a LineRoute only if
        // steps already exists from an earlier call on this instance; steps is replaced further
        // down in either case.
        String query = "select platform_no,\"" + sDestination + "\",towards2 from " + "tbl_platforms" + " " + "where from_station_id='" + sOrigin + "';";
        Cursor direction = MetroData.database.getDataFromQuery(query);
        if (direction.moveToFirst()) {
            do {
                LineRoute line = new LineRoute();
                if (steps != null) {
                    steps.add(line);
                }

            } while (direction.moveToNext());

        }
        direction.close();
        if (routeList.size() > 0) {
            // One Station per id, in route order, so every later index into stations matches the
            // same index in routeList.
            stations = new ArrayList<>();
            for (int j = 0; j < routeList.size(); j++) {
                int siteId = Integer.parseInt(routeList.get(j));
                Station station = MetroData.getStation(siteId);
                stations.add(station);
            }
        }
        // Any exception in the fare and distance steps is printed and the screen is still built,
        // using whatever values were set before the failure.
        try {
            ArrayList<String> filterList = new ArrayList<>(routeList);
            ArrayList<String> segment = new ArrayList<>();
            int i;
            int j;
            // If either endpoint id is below 239, the full trip goes through loadFareData first.
            // Then the first entry containing "239" as a substring splits the trip. For
            // ["5","234","239","240"], the match is at i=2 and its previous entry contains "234".
            // The segment is then ["234","239","240"], loadFareData(5,234) resets fare and
            // distance, and the segment totals are added on top.
            if (fromStationId < 239 || toStationId < 239) {
                loadFareData(fromStationId, toStationId);
                if (filterList.size() != 0) {
                    for (i = 0; i < filterList.size(); i++) {
                        if (filterList.get(i).contains("239")) {
                            if (i > 0 && filterList.get(i - 1).contains("234")) {
                                for (j = i - 1; j < filterList.size(); j++) {
                                    segment.add(filterList.get(j));
                                }
                                int pid = Integer.parseInt(filterList.get(i - 1));
                                loadFareData(fromStationId, pid);
                                sumRouteTotals(segment);
                                addSegmentFare(segment.size());
                            } else {
                                // For ["240","239","100","101"], the match is at i=1. The segment
                                // becomes ["240","239"] and loadFareData(100,101) prices the rest.
                                // If the match is the last entry, get(i + 1) throws and the catch
                                // above handles it.
                                for (j = 0; j < i + 1; j++) {
                                    segment.add(filterList.get(j));
                                }
                                int pid = Integer.parseInt(filterList.get(i + 1));
                                loadFareData(pid, toStationId);
                                sumRouteTotals(segment);
                                addSegmentFare(segment.size());
                            }
                            break;
                        }
                    }
                }
            } else {
                // When both endpoints are 239 or above, only table sums and DialogUtil.getFare
                // apply; fare, travelTime and distanceText build on their initial values.
                sumRouteTotals(filterList);
                addSegmentFare(filterList.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fromName = stations.get(0).name;
        toName = stations.get(stations.size() - 1).name;
        steps = new ArrayList<>();
        // A value of 1 marks the current station as a line change. It is reset to 0 as soon as it
        // is used, so each iteration starts at 0.
        int start = 0;
        for (int i = 0; i < stations.size(); i++) {
            LineRoute line = new LineRoute();
            Station station = stations.get(i);
            if (station.interchange != null) {
                // For a station that is not an interchange, only a terminal station that sits
                // between stations 88 and 78, or between 35 and 13, in either order, becomes a
                // change point. These neighbours are compared by station id, not by line.
                if (station.interchange.equals("0") || station.interchange.equals("")) {
                    String terminalStatus = station.terminalFlag;
                    if (terminalStatus != null) {
                        if (terminalStatus.equals("1")) {
                            String beforeLineId = "";
                            if (i > 0) {
                                beforeLineId = stations.get(i - 1).id;
                            }
                            String afterLineId = "";
                            if (i < stations.size() - 1) {
                                afterLineId = stations.get(i + 1).id;
                            }
                            if (beforeLineId.equals("88") && afterLineId.equals("78") || beforeLineId.equals("78") && afterLineId.equals("88")) {
                                start = 1;
                            } else if (beforeLineId.equals("35") && afterLineId.equals("13") || beforeLineId.equals("13") && afterLineId.equals("35")) {
                                start = 1;
                            } else {
                                start = 0;
                            }
                        } else {
                            start = 0;
                        }
                    }
                } else {
                    // For an interchange station, the lines of its neighbours are compared. For
                    // lines A, A, B around index i, start becomes 1 because the next line differs.
                    // A station whose two neighbours share a line is never a change. The first and
                    // last stations are never marked as changes.
                    String beforeLineId = "";
                    if (i > 0) {
                        beforeLineId = stations.get(i - 1).line;
                    }
                    String afterLineId = "";
                    if (i < stations.size() - 1) {
                        afterLineId = stations.get(i + 1).line;
                    }
                    String midLineId = "";
                    // With both far neighbours present, midLineId ends up as the line two stops
                    // ahead. For example, at i=3 in seven stations, start is 1 only if the lines
                    // at index 1 and index 5 differ. At i=2 the line before stays the direct
                    // neighbour's, and if neither far neighbour exists, midLineId stays "".
                    if (station.id.equals("75") || station.id.equals("74")) {
                        // these stations compare the lines two stops away instead of the neighbours
                        if (i > 2) {
                            beforeLineId = stations.get(i - 2).line;
                            midLineId = beforeLineId;
                        }
                        if (i < stations.size() - 2) {
                            afterLineId = stations.get(i + 2).line;
                            midLineId = afterLineId;
                        }
                    } else {
                        midLineId = station.line;
                    }

                    start = (!midLineId.equals(beforeLineId) && i > 0 && i < stations.size() - 1) ? 1 : 0;

                    if (!midLineId.equals(afterLineId) && i > 0 && i < stations.size() - 1)
                        start = 1;
                    if (beforeLineId.equals(afterLineId))
                        start = 0;
                }
            }
            String textLine = station.line;
            // Column 1 is read as the colour and column 0 as the code. The cursor is read without
            // moving it, so this relies on getLineInfo returning a cursor already positioned on a
            // row.
            Cursor resLine = MetroData.getLineInfo(textLine);
            String lineColor = resLine.getString(1);
            String code = resLine.getString(0);
            resLine.close();
            line.lineColor = lineColor;
            // Reading station i + 1 is valid here because start is only 1 for stations strictly
            // inside the route.
            if (start == 1) {
                start = 0;
                line.isInterchange = true;
                changeCount = changeCount + 1;
                String nextLineId = stations.get(i + 1).line;
                if (i > 0) {
                    String lineBeforeId = stations.get(i - 1).line;
                    Cursor resLineBefore = MetroData.getLineInfo(lineBeforeId);
                    line.prevLineColor = resLineBefore.getString(1);
                    line.prevLineCode = resLineBefore.getString(0);
                    resLineBefore.close();
                }
                Cursor resLineAfter;
                // A terminal station that is not an interchange stays on one line, so its previous
                // and next line both take the current station's colour and code.
                if ((station.terminalFlag != null) && station.terminalFlag.equals("1") && station.interchange != null && station.interchange.equals("0")) {
                    resLineAfter = MetroData.getLineInfo(textLine);
                    line.nextLineColor = lineColor;
                    line.nextLineCode = code;
                    line.prevLineColor = lineColor;
                    line.prevLineCode = code;
                } else {
                    resLineAfter = MetroData.getLineInfo(nextLineId);
                    line.nextLineColor = resLineAfter.getString(1);
                    line.nextLineCode = resLineAfter.getString(0);
                }
                line.towards = "Towards " + resLineAfter.getString(0);
                resLineAfter.close();
            } else if (Objects.equals(station.name, fromName)) {
                String start_time = DialogUtil.getStartTime();
                line.travelTime = start_time;
                line.isStart = true;
                String nextLineId = stations.get(i + 1).line;
                Cursor resLineAfter = MetroData.getLineInfo(nextLineId);
                line.towards = "Towards " + resLineAfter.getString(0);
                resLineAfter.close();
            } else if (Objects.equals(station.name, toName)) {
                // Only the first two colon parts of travelTime are kept. If travelTime is empty,
                // elapsedTime keeps its earlier value, which starts as "".
                if (!travelTime.equals("")) {
                    String runtime = "runtime" + travelTime;
                    System.out.println(runtime);
                    String[] time = travelTime.split(":", -1);
                    if (time.length > 1 && time[0] != null && time[1] != null) {
                        elapsedTime = time[0] + ":" + time[1] + "";
                    } else {
                        elapsedTime = "00:00";
                    }
                }
                line.travelTime = DialogUtil.addTwoTimes(DialogUtil.getStartTime(), elapsedTime);
                line.isEnd = true;
            } else {
                // For an interchange station, the towards text is set for each connected line
                // other than the next station's line, so the last such line wins. The row colour
                // switches to the next station's line.
                line.isChange = true;
                if (station.interchange != null && !station.interchange.equals("") && !station.interchange.equals("0")) {
                    String[] connectingStops = station.interchange.split(",", -1);
                    String nextLineId = stations.get(i + 1).line;
                    for (String connectedLineId : connectingStops) {

                        if (!connectedLineId.equals(nextLineId)) {
                            Cursor resLineAfter = MetroData.getLineInfo(connectedLineId);
                            line.towards = "Change For  " + resLineAfter.getString(0) + "";
                            resLineAfter.close();
                        }
                    }
                    Cursor resLine1 = MetroData.getLineInfo(nextLineId);
                    line.lineColor = resLine1.getString(1);
                    resLine1.close();
                }
            }
            line.stationId = Integer.parseInt(station.id);
            line.stationName = station.name;
            line.stationCode = station.shortName;
            // steps holds exactly i items at this point, so adding at index i appends the step.
            steps.add(i, line);
        }
        binding.fromStationText.setText(fromName);
        binding.toStationText.setText(toName);
        double dist = Double.parseDouble(distanceText);
        // The distance is shown with one decimal: 12.46 is displayed as "12.5".
        DecimalFormat df2 = new DecimalFormat("##.#");
        String distance = df2.format(dist) + "";
        binding.distanceText.setText(distance);
        String time = "";
        if (!travelTime.equals("")) {
            String[] runtime = travelTime.split(":", -1);
            if (runtime.length > 1) {
                // A time of "1:05" shows as 65 min, and "00:40" shows as "40 min". The minutes
                // part is kept as text, so "0:05" shows as "05 min". An empty travelTime leaves
                // the field blank.
                if (!runtime[0].equals("00") && !runtime[0].equals("0")) {
                    time = (Integer.parseInt(runtime[0]) * 60 + Integer.parseInt(runtime[1])) + " min";
                } else {
                    time = runtime[1] + " min";
                }
            }
        }
        binding.timeText.setText(time + "");
        binding.fareText.setText(fare + "/- Fare");
        binding.lineChange.setText(changeCount + " Change");

        binding.pathRecylerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RouteStepAdapter adapter = new RouteStepAdapter(requireContext(), steps);
        binding.pathRecylerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        binding.pathRecylerView.addItemDecoration(divider);
        binding.pathRecylerView.setNestedScrollingEnabled(false);
        // The listener gets this fragment, so it can reach the public fields above.
        adapter.listener = new StationViewListener(this);
        return binding.getRoot();
    }

    /**
     * The keys here must match the ones onCreate reads. Call this before the fragment is added,
     * because setArguments is not allowed once the fragment's state has been saved.
     */
    public static void setRouteArguments(RouteViewFragment fragment, ArrayList<String> routeList, String connected) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("routeList", routeList);
        bundle.putString("connected", connected);
        fragment.setArguments(bundle);
    }
}
