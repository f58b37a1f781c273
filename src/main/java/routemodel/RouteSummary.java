package routemodel;

// Distance (km) and time (minutes) of an NMRC route.
public class RouteSummary {
    /**
     * Kept as text, so parse it before any sum.
     */
    public String distance;
    public int time;

    public RouteSummary(String distance, int time) {
        this.distance = distance;
        this.time = time;
    }
}
