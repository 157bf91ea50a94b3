package com.talsaro.common.logger

/**
 * Tags a Crashlytics report by the area it comes from; value is the tag written with the report
 * and the key that CrashlyticsKeyParser matches back to an entry.
 */
enum class CrashlyticsKey(val value: String) {
    DEFAULT("default"),
    AD_REPORT("ad_report"),
    BASE_AD_VIEW("base_ad_view"),
    BOTTOMNAVIGATION("bottomnavigation"),
    CORRUPTED_KAGE_IMAGE("corrupted_kage_image"),
    EMOTICON_GESTURE_STARTING_POINT_ERROR("emoticon_gesture_starting_point_error"),
    ERROR_USE_AD_BLOCK("error_use_ad_block"),
    EXO_PLAYER_EXCEPTION("exo_player_exception"),
    FIREBASE_MESSAGING("firebase_messaging"),
    IMAGE_LOADING("image_loading"),
    INAPP_PAYMENT("inapp_payment"),
    INTERCEPTOR("interceptor"),
    KAGE_DELETE("kage_delete"),
    KAGE_UPLOAD("kage_upload"),
    KAPIERROR("kapierror"),
    LOGOUT("logout"),
    LOGOUT_OCCURRENCE_CASE("logout_occurrence_case"),
    PUSH_TRACK("push_track"),
    READ_SOMETHING_PERMISSION("read_something_permission"),
    REFRESH_AUTH_TOKEN("refresh_auth_token"),
    RING_SERVICE("ring_service"),
    ROOM_EXCEPTION("room_exception"),
    SEND_MAIL("send_mail"),
    TEACHER_FONT("teacher_font"),
    THIRD_PARTY_TOKEN("third_party_token"),
    WEBVIEW_INAPP("webview_inapp")
}
