package routeui;

import java.util.Comparator;

import model.RouteCandidate;

/**
 * Orders by interchange count ascending; ties keep their order.
 */
public final class MatchCountComparator implements Comparator<RouteCandidate> {
    @Override
    public final int compare(RouteCandidate first, RouteCandidate second) {
        return Integer.compare(first.interchangeCount, second.interchangeCount);
    }
}
