package com.talsaro.data.model.emoticon

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only id is required. Ordering defaults to 0 rather than null, so a missing ordering key gives 0,
 * but an explicit JSON null still gives null. The nullable Boolean flags keep absent distinct from
 * false, so callers must choose how to treat null.
 */
data class EmoticonListModel (
    @c_2("id") var emoticonId: Int,
    @c_2("product_id") var productId: Int? = null,
    @c_2("title") var title: String? = null,
    @c_2("emoticon_title") var emoticonTitle: String? = null,
    @c_2("memo") var memo: String? = null,
    @c_2("tab_thumbnail") var tabThumbnail: String? = null,
    @c_2("ordering") var ordering: Int? = 0,
    @c_2("main_thumbnail") var mainThumbnail: String? = null,
    @c_2("link") var link: String? = null,
    @c_2("can_get_free") var canGetFree: Boolean? = null,
    @c_2("is_expired") var isExpired: Boolean? = null,
    @c_2("has_emoticon") var hasEmoticon: Boolean? = null,
    @c_2("product_version") var productVersion: String? = null,
    @c_2("emoticon_version") var emoticonVersion: String? = null
)
