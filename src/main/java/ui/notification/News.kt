/*
 * Top-level news response: a status string plus the list of Data items under "data".
 */
package ui.notification

import com.google.gson.annotations.SerializedName

data class News(
    @SerializedName("status") var status: String,
    @SerializedName("data") var data: List<Data>,
)
