/*
 * Plain holder for a station record with public string fields. The long constructor sets sixteen
 * of them. The no-argument constructor leaves every field null and isTitle false.
 */
package model;

/**
 * A main-network station, one row of tbl_stations. Flag and info fields hold null, "0" or "" when
 * there is no data.
 */
public final class Station {
    public String id;
    public String name;
    /**
     * hindiName is not set by either constructor and stays null unless it is assigned directly.
     */
    public String hindiName;
    public String line;
    public String interchange;
    public String interchangeFlag;
    public String terminalFlag;
    public String shortName;
    public String platform;
    public String gateInfo;
    public String touristPlace;
    public String feederService;
    public String busInfo;
    public String parking;
    public String lift;
    public String mobileNo;
    public String landlineNo;
    /**
     * isTitle is not a constructor parameter either, so it starts false.
     */
    public boolean isTitle;

    public Station() {
    }

    /**
     * Arguments follow field order except that hindiName is skipped, so a caller passing the
     * sixteen values must keep this exact order.
     */
    public Station(String id, String name, String line, String interchange, String interchangeFlag,
                   String terminalFlag, String shortName, String platform, String gateInfo,
                   String touristPlace, String feederService, String busInfo, String parking,
                   String lift, String mobileNo, String landlineNo) {
        this.id = id;
        this.name = name;
        this.line = line;
        this.interchange = interchange;
        this.interchangeFlag = interchangeFlag;
        this.terminalFlag = terminalFlag;
        this.shortName = shortName;
        this.platform = platform;
        this.gateInfo = gateInfo;
        this.touristPlace = touristPlace;
        this.feederService = feederService;
        this.busInfo = busInfo;
        this.parking = parking;
        this.lift = lift;
        this.mobileNo = mobileNo;
        this.landlineNo = landlineNo;
    }
}
