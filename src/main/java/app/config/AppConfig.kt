package app.config

import android.net.Uri
import app.state.CenterAttributes
import com.talsaro.data.AppBuildConstants
import util.StringHelper
import java.util.Locale

abstract class AppConfig(
    val appType: Int,
    val loggerName: String,
    /**
     * OAuth key
     */
    val oAuthKey: String,
    val applicationKey: String,
    val directoryRoot: String,
    val scheme: String,
    val userAgent: String,
    /**
     * 과금을 위한 아이템 id prefix
     */
    val billingProductIdPrefix: String,
    /**
     * CDN Product Path
     */
    val cdnProductPath: String,
    val apiPostfix: String,
    /**
     * 카카오 톡 도움말 링크
     */
    val kakaoHelpLink: String,
    /**
     * 카카오 톡 앱 도움말 링크
     */
    val kakaoHelpSchemaLink: String,

    val talsaroHostReg: String,

    /**
     * 광고 정보 모음
     */
    /** 광고 플랫폼에서 사용하는 사이트 이름 */
    val adV2SiteName: String,
    /** 광고 플랫폼에서 사용되는 slot tag 의 마지막 postfix */
    val adV2SlotTagPostfix: String,
    val adV2EventBoardEndpoint: String,

    /**
     * 체험판 아이디 정보.
     */
    val trialIdsKr: List<String>,

    val trialIdsJp: List<String>,

    val trialIdsOther: List<String>,

    val fenvaTroLink: String) {


    abstract val centerSupportType: List<String>

    abstract val defaultAttributesCenterType: CenterAttributes


    val customAgentService: String
        /**
         * UserAgent for Service
         */
        get() = String.format(
            Locale.getDefault(), "${userAgent}/$versionName (Build/$versionCode)"
        )

    fun appSchemaUri(domainPath: String): Uri {
        return Uri.parse(scheme + "://" + domainPath)
    }

    /**
     * A null or empty loginId is never trial mode; otherwise the id must match an entry in any one
     * of the three region lists exactly.
     */
    fun isTrialMode(loginId: String?): Boolean {
        return if (StringHelper.isNull(loginId)) {
            false
        } else trialIdsKr.contains(loginId) || trialIdsJp.contains(loginId) || trialIdsOther.contains(loginId)
    }

    companion object {
        const val TYPE_KIDS_NOTE = 1
        const val TYPE_FAMILY_NOTE = 3
        const val TYPE_CLASS_NOTE = 2

        var versionName = ""
        var versionCode = 0

        /**
         * The config is resolved from the build constants on first access only, and every later call
         * returns that same instance.
         */
        private val instanceLazy = lazy { AppBuildConstants.APP_SERVICE }

        @JvmStatic
        val instance: AppConfig get() = instanceLazy.value

    }

}
