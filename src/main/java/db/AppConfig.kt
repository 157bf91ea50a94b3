package db

import com.google.gson.annotations.SerializedName

/**
 * The app settings file the CDN serves (AppConfigApi), kept by VersionManager: ad URLs by key and
 * switches for screens. A key missing from the file keeps its default.
 */
data class AppConfig(
    @SerializedName("ads_url_map") var adsUrlMap: Map<String, String>? = null,
    @SerializedName("attendance_keypad_menu_show") var attendanceKeyPadMenuShow: Boolean = false,
    @SerializedName("use_original_image_on_preview") var useOriginalImageOnPreview: Boolean = false,
    @SerializedName("store_pod_shop_path") var storePodShopPath: String? = null,
    @SerializedName("is_show_skeleton_view_in_shopping_box") var isShowSkeletonViewInShoppingBox: Boolean = false,
    @SerializedName("ignore_overriding_pending_transition_sdk34") var ignoreOverridingPendingTransitionSdk34: Boolean = false,
)
