/*
 * Holds a numbered station graph and lists every simple path between two stations by depth-first
 * search, storing each path as a RouteCandidate. The caller fills the adjacency lists and assigns
 * routes before searching, then sorts the results with RouteComparator.
 */
package app.handlers;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Comparator;

import model.RouteCandidate;

public final class StationGraph {
    public final int size;
    public ArrayList<Integer>[] adjacency;
    public StringBuilder pathBuilder;
    public ArrayList<RouteCandidate> routes;

    public StationGraph(final int size) {
        // Slot 0 stays null, so stations are numbered from 1, and for example a size of 3 creates
        // slots 1 to 3.
        this.size = size + 1;
        this.adjacency = new ArrayList[this.size];
        for (int index = 1; index < this.size; index++) {
            this.adjacency[index] = new ArrayList<>();
        }
    }

    // Depth-first search that records every simple path reaching the destination.
    public final void collectPaths(final Integer currentNode, final Integer destinationNode,
                              final boolean[] visitedMap, final ArrayList<Integer> path) {
        // Marking on the way in and unmarking on the way out keeps each path simple while still
        // letting other branches reuse a node.
        visitedMap[currentNode] = true;
        if (currentNode.equals(destinationNode)) {
            final String joined = TextUtils.join(",", path);
            // Path length fills both size fields, so a path "1,4,7" gives 3 and 3.
            final RouteCandidate candidate = new RouteCandidate(path.size(), path.size(), joined);
            routes.add(candidate);
        }

        for (final Integer neighbor : this.adjacency[currentNode]) {
            if (!visitedMap[neighbor]) {
                path.add(neighbor);
                collectPaths(neighbor, destinationNode, visitedMap, path);
                // This removes by Integer value rather than by index, which undoes the add above.
                path.remove(neighbor);
            }
        }

        visitedMap[currentNode] = false;
    }

    public static final class RouteComparator implements Comparator {
        @Override
        public final int compare(final Object first, final Object second) {
            final RouteCandidate a = (RouteCandidate) first;
            final RouteCandidate b = (RouteCandidate) second;
            // Ascending order puts the candidate with the fewest interchanges first.
            return Integer.compare(a.interchangeCount, b.interchangeCount);
        }
    }
}
