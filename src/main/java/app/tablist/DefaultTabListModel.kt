package app.tablist

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable and mutable, so readers must handle null lists and ids.
 */
data class DefaultTabListModel(
    @JsonKey("conditions")
    var conditions: List<DefaultTabModel>?,
) {
    data class DefaultTabModel(
        @JsonKey("target_ids")
        var targetIds: List<Long>?,
        @JsonKey("tab_id")
        var tabId: Int?
    )
}
