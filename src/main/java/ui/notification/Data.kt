/*
 * One news item as Gson maps it from JSON, each property read from the key of the same name in its
 * SerializedName annotation.
 */
package ui.notification

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id") var id: String,
    @SerializedName("title") var title: String,
    @SerializedName("description") var description: String,
    @SerializedName("date") var date: String,
    @SerializedName("category") var category: String,
    @SerializedName("thumbnail") var thumbnail: String,
    @SerializedName("admin") var admin: String,
)
