package routeui;

import java.util.Comparator;

import model.RouteCandidate;

/**
 * Orders by interchange count ascending. It never returns 0, so ties come out in no fixed order.
 */
public final class MatchCountComparator implements Comparator<RouteCandidate> {
    @Override
    public final int compare(RouteCandidate first, RouteCandidate second) {
        return first.interchangeCount > second.interchangeCount?1:-1;
    }
}
