/*
 * Invoked as a function with a FareResult, it writes fare, cardFare and consFare into the
 * activity's three bound text views, each followed by a rupee sign.
 */
package ui.fare

import fare.FareResult

class FareSummaryUpdater(private val activity: FareActivity) : (FareResult) -> Unit {
    override fun invoke(fareData: FareResult) {
        activity.bind.fareData.text = fareData.fare.toString() + " ₹"
        activity.bind.cardFareData.text = fareData.cardFare.toString() + " ₹"
        activity.bind.cardFareConsData.text = fareData.consFare.toString() + " ₹"
    }


}
