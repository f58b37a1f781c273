package ui.notification

import n8.b_2

/**
 * One entry of a News list; every field is a non-null String.
 */
data class Data(
    @b_2("id") var id: String,
    @b_2("title") var title: String,
    @b_2("description") var description: String,
    @b_2("date") var date: String,
    @b_2("category") var category: String,
    @b_2("thumbnail") var thumbnail: String,
    @b_2("admin") var admin: String,
)
