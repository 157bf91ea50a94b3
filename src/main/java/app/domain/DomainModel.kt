package app.domain

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so an absent JSON key leaves that field null rather
 * than failing the parse.
 */
data class DomainModel(
    /** 도메인 정보 이름 */
    @SerializedName("domain_info_name")
    var domainInfoName: String? = null,

    /**  서비스 API */
    @SerializedName("service_api")
    var serviceApi: String? = null,

    /** 서비스 앱 내부 */
    @SerializedName("service_in_app")
    var serviceInApp: String? = null,

    /** 서비스 웹 */
    @SerializedName("service_web")
    var serviceWeb: String? = null,

    /** 광고 API */
    @SerializedName("ads_api")
    var adsApi: String? = null,

    /** 실버불릿 WEB */
    @SerializedName("silver_bullet_web")
    var silverBulletWeb: String? = null,

    /** 실버불릿 API */
    @SerializedName("silver_bullet_api")
    var silverBulletApi: String? = null,

    /** 이벤트 WEB */
    @SerializedName("event_web")
    var eventWeb: String? = null,

    /** 포인트 WEB */
    @SerializedName("point_web")
    var pointWeb: String? = null,

    /** 포인트 API */
    @SerializedName("point_api")
    var pointApi: String? = null,

    /** 커뮤니티 API */
    @SerializedName("community_api")
    var communityApi: String? = null,

    /** 스토어 앱 내부 */
    @SerializedName("store_in_app")
    var storeInApp: String? = null,

    /** 스토어 WEB */
    @SerializedName("store_web")
    var storeWeb: String? = null,

    /** 파트너 WEB */
    @SerializedName("partner_web")
    var partnerWeb: String? = null,

    /** SBUS WEB */
    @SerializedName("sbus_web")
    var sbusWeb: String? = null,
)
