/*
 * Holds one candidate route: its interchange count, length and path string, all set together in
 * the constructor.
 */
package model;

public class RouteCandidate {
    public int interchangeCount;
    public int length;
    public String path;

    public RouteCandidate(int interchangeCount, int length, String path) {
        this.interchangeCount = interchangeCount;
        this.length = length;
        this.path = path;
    }
}
