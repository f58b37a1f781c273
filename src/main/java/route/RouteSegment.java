/*
 * One leg between two station ids, with its distance text and time.
 */
package route;

public class RouteSegment {
    public int fromId;
    public int toId;
    public String distance;
    public int time;
}
