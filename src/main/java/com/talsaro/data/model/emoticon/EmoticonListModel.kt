/*
 * Holds one emoticon listing entry mapped from JSON through each SerializedName key, with product,
 * ownership, free-availability, expiry and version fields alongside titles and thumbnails.
 */
package com.talsaro.data.model.emoticon

import com.google.gson.annotations.SerializedName

/**
 * Only emoticonId is non-nullable. ordering is declared with a default of 0 while the other
 * optional fields default to null, but its type still allows null, so code reading ordering must
 * handle that case.
 */
data class EmoticonListModel (
    @SerializedName("id") var emoticonId: Int,
    @SerializedName("product_id") var productId: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("emoticon_title") var emoticonTitle: String? = null,
    @SerializedName("memo") var memo: String? = null,
    @SerializedName("tab_thumbnail") var tabThumbnail: String? = null,
    @SerializedName("ordering") var ordering: Int? = 0,
    @SerializedName("main_thumbnail") var mainThumbnail: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("can_get_free") var canGetFree: Boolean? = null,
    @SerializedName("is_expired") var isExpired: Boolean? = null,
    @SerializedName("has_emoticon") var hasEmoticon: Boolean? = null,
    @SerializedName("product_version") var productVersion: String? = null,
    @SerializedName("emoticon_version") var emoticonVersion: String? = null
)
