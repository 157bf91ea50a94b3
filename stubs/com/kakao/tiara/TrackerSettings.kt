// A stand-in for the Kakao Tiara analytics SDK's per-tracker settings, not the real library: no
// registry here serves it. It only holds what the app sets; nothing is sent anywhere.
package com.kakao.tiara

class TrackerSettings private constructor(
    val deployment: String?,
    val batchSize: Int,
    val thirdProvideAgree: Boolean,
    val thirdAdAgree: Boolean,
    val userExAccount: HashMap<String, String>,
    val userExAnonymous: HashMap<String, String>,
    val appLogEnabled: Boolean,
    val kakaoAppKey: String?,
) {
    var appUserId: String? = null
        private set

    fun setAppUserId(appUserId: String?) {
        this.appUserId = appUserId
    }

    var adid: String? = null
        private set
    var limitAdTracking = false
        private set

    fun setAdid(adid: String?, limitAdTracking: Boolean) {
        this.adid = adid
        this.limitAdTracking = limitAdTracking
    }

    class Builder {
        private var deployment: String? = null
        private var batchSize = 1
        private var thirdProvideAgree = false
        private var thirdAdAgree = false
        private var userExAccount = HashMap<String, String>()
        private var userExAnonymous = HashMap<String, String>()
        private var appLog = true
        private var kakaoAppKey: String? = null

        fun deployment(deployment: String) = apply { this.deployment = deployment }

        fun batchSize(size: Int) = apply { batchSize = size }

        fun thirdProvideAgree(agree: Boolean) = apply { thirdProvideAgree = agree }

        fun thirdAdAgree(agree: Boolean) = apply { thirdAdAgree = agree }

        fun userExAccount(map: HashMap<String, String>) = apply { userExAccount = map }

        fun userExAnonymous(map: HashMap<String, String>) = apply { userExAnonymous = map }

        fun disableAppLog() = apply { appLog = false }

        fun kakaoAppKey(key: String) = apply { kakaoAppKey = key }

        fun build() = TrackerSettings(
            deployment, batchSize, thirdProvideAgree, thirdAdAgree, userExAccount, userExAnonymous, appLog, kakaoAppKey
        )
    }
}
