package ui.fare

import model.FareSummary

/**
 * Writes all three amounts in one call, each with the rupee sign after the number.
 */
class FareSummaryUpdater(private val activity: FareActivity) : (FareSummary) -> Unit {
    override fun invoke(summary: FareSummary) {
        val fareData = summary
        activity.bind.fareData.text = fareData.fare.toString() + " ₹"
        activity.bind.cardFareData.text = fareData.cardFare.toString() + " ₹"
        activity.bind.cardFareConsData.text = fareData.consFare.toString() + " ₹"
    }


}
