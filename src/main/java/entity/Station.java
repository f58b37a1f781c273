package entity;

// An NMRC (Noida) station: name, line colour and network id (239 and up).
public class Station {
    public String name;
    public String line;
    /**
     * Counted from 239, so it is not a position in a zero-based list.
     */
    public int id;
}
