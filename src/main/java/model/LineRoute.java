package model;

// One row of a route's path: a station, with its line and the change or end it marks.
public class LineRoute {
    public boolean isStart;
    public boolean isEnd;
    public boolean isChange;
    public boolean isInterchange;
    public String travelTime;
    public String towards;
    public String lineColor;
    public String prevLineColor;
    public String prevLineCode;
    public String nextLineColor;
    public String nextLineCode;
    public String stationName;
    /**
     * stationId is the int id that LineInfoListener sends on as the stationId extra.
     */
    public int stationId;
    public String stationCode;
}
