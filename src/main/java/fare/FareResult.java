package fare;

/**
 * The three fares of a station pair: full, smart card and concession.
 */
public final class FareResult {
    public final int fare;
    public final int cardFare;
    public final int consFare;

    /**
     * The order is full, card, concession. All are ints, so a swap goes unchecked.
     */
    public FareResult(int fare, int cardFare, int consFare) {
        this.fare = fare;
        this.cardFare = cardFare;
        this.consFare = consFare;
    }
}
