package routemodel;

import java.util.ArrayList;

import model.LineRoute;

// A found NMRC route: its fare, summary and the rows of its path.
public class RouteState {
    public int fare;
    public RouteSummary summary;
    public ArrayList<LineRoute> path;

    /**
     * Keeps the given list itself, so later changes to that list show in path.
     */
    public RouteState(int fare, RouteSummary summary, ArrayList<LineRoute> path) {
        this.fare = fare;
        this.summary = summary;
        this.path = path;
    }
}
