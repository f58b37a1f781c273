package routeui;

import java.util.Comparator;

import model.RouteCandidate;

/**
 * Orders by path string length ascending; equal lengths keep their order.
 */
public final class NameComparator implements Comparator<RouteCandidate> {
    @Override
    public final int compare(RouteCandidate first, RouteCandidate second) {
        return Integer.compare(first.length, second.length);
    }
}
