package ui.notification

import n8.b_2

/**
 * Pairs a status string with its list of Data entries.
 */
data class News(
    @b_2("status") var status: String,
    @b_2("data") var data: List<Data>,
)
