/*
 * Gson model of conditions, each pairing a list of target ids with a tab id. Every field is
 * nullable.
 */
package app.tablist

import com.google.gson.annotations.SerializedName

data class DefaultTabListModel(
    @SerializedName("conditions")
    var conditions: List<DefaultTabModel>?,
) {
    data class DefaultTabModel(
        @SerializedName("target_ids")
        var targetIds: List<Long>?,
        @SerializedName("tab_id")
        var tabId: Int?
    )
}
