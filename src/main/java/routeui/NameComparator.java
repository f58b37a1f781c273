package routeui;

import java.util.Comparator;

import model.RouteCandidate;

/**
 * Orders by path string length ascending. It never returns 0 for equal lengths.
 */
public final class NameComparator implements Comparator<RouteCandidate> {
    @Override
    public final int compare(RouteCandidate first, RouteCandidate second) {
        return first.length > second.length?1:-1;
    }
}
