package listitem;

// One row of a station detail list; type tells what the row holds.
public class DetailItem {
    public String name;
    public String detail;
    public String detail2;
    public String description;
    /**
     * No field is initialised: the strings start null and type starts at 0.
     */
    public int type;
}
