package app.domain

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable with a null default, so an absent JSON key leaves that field null rather
 * than failing the parse.
 */
data class DomainModel(
    /** 도메인 정보 이름 */
    @JsonKey("domain_info_name")
    var domainInfoName: String? = null,

    /**  서비스 API */
    @JsonKey("service_api")
    var serviceApi: String? = null,

    /** 서비스 앱 내부 */
    @JsonKey("service_in_app")
    var serviceInApp: String? = null,

    /** 서비스 웹 */
    @JsonKey("service_web")
    var serviceWeb: String? = null,

    /** 광고 API */
    @JsonKey("ads_api")
    var adsApi: String? = null,

    /** 실버불릿 WEB */
    @JsonKey("silver_bullet_web")
    var silverBulletWeb: String? = null,

    /** 실버불릿 API */
    @JsonKey("silver_bullet_api")
    var silverBulletApi: String? = null,

    /** 이벤트 WEB */
    @JsonKey("event_web")
    var eventWeb: String? = null,

    /** 포인트 WEB */
    @JsonKey("point_web")
    var pointWeb: String? = null,

    /** 포인트 API */
    @JsonKey("point_api")
    var pointApi: String? = null,

    /** 커뮤니티 API */
    @JsonKey("community_api")
    var communityApi: String? = null,

    /** 스토어 앱 내부 */
    @JsonKey("store_in_app")
    var storeInApp: String? = null,

    /** 스토어 WEB */
    @JsonKey("store_web")
    var storeWeb: String? = null,

    /** 파트너 WEB */
    @JsonKey("partner_web")
    var partnerWeb: String? = null,

    /** SBUS WEB */
    @JsonKey("sbus_web")
    var sbusWeb: String? = null,
)
