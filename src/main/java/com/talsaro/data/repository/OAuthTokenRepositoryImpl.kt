/*
 * Keeps the logged-in user's access and refresh tokens, storing them in AppPreference in encrypted
 * form marked by an "enc_" prefix and handing callers the plain text. encryptToken and
 * decryptionToken use AES through FileHasher, keyed by the device id, and decryption retries with
 * appPreference.deviceIdNew when the first attempt fails on padding. The access token is also
 * cached in oauthToken; getOAuthToken loads it from preferences when the cache is empty and
 * encrypts a plain stored value on the way. Expiry is kept in preferences as an absolute time in
 * milliseconds, computed as now plus a number of seconds, while token, reportedPushToken and the
 * useless flag live only in memory.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.oauth.OAuthModel
import app.device.DeviceInfo
import logging.LazyLogFacade
import board.cache.AppPreference
import util.FileHasher
import util.StringHelper
import java.util.Calendar
import java.util.Date
import javax.crypto.BadPaddingException

/**
 * 로그인 유저의 oauth 토큰 정보를 관리하는 레포지토리 클래스
 *
 */
class OAuthTokenRepositoryImpl (
    private val appPreference: AppPreference,
) : TokenStorage {

    /**
     * Holds the access token as stored, normally with the enc_ prefix; an empty string means it
     * has not been loaded, and getOAuthToken then reads preferences.
     */
    private var oauthToken  = ""
    /**
     * A memory-only flag; it is not saved, and clear does not reset it.
     */
    private var refreshTokenUseless: Boolean = false

    private var reportedPushToken: String? = null

    /**
     * Written by setToken and also by setOAuthToken with the plain value; setOAuthTokenExpireTime
     * computes an expiry only while this is non-null.
     */
    private var token: String? = ""

    override fun getReportedPushToken(): String? = reportedPushToken

    override fun setReportedPushToken(token: String?) {
        reportedPushToken = token
    }

    override fun getToken(): String? = token

    override fun setToken(token: String?) {
        this.token = token
    }


    override fun clear() {
        // Only the cache and the push token are cleared; preferences and token keep their values,
        // so the next getOAuthToken reloads the stored token, while removeRefreshToken wipes
        // preferences.
        oauthToken  = ""
        reportedPushToken = null
    }


    override fun decryptionToken(element: String?): String? {
        var el: String? = element
        // Starts as "" so that a token without the prefix, a missing device id or a failed decode
        // all return "" rather than the input.
        var resultDecode: String? = ""

        if (isEncryptedToken(el)) {
            // The prefix is stripped before decoding, e.g. "enc_X" is decoded as "X".
            if (StringHelper.isNotNull(el)) el = el?.replace("enc_","") ?: ""
            val deviceId = DeviceInfo.mDeviceId

            if (StringHelper.isNotNull(deviceId)) {

                try {

                    try {
                        // 기기 고유값을 이용하여 토큰을 암호해제
                        val decryptStrigh = FileHasher.aesDecode(el,deviceId)
                        resultDecode = decryptStrigh
                        LazyLogFacade.d("OAuthTokenRepositoryImpl"){"decryptionToken(0) decry length : ${decryptStrigh?.length}"}

                    } catch (e: BadPaddingException) {

                        // BadPaddingException 인 경우 새로운 기기값으로 다시 암호해제
                        val deviceIdNew = appPreference.deviceIdNew

                        if (deviceIdNew == null) {
                            return resultDecode
                        } else {
                            val decryptStrigh = FileHasher.aesDecode(el,deviceIdNew)
                            LazyLogFacade.d("OAuthTokenRepositoryImpl"){ "decryptionToken(1) decry length : ${decryptStrigh?.length}" }
                            resultDecode = decryptStrigh ?: return resultDecode
                        }
                    }
                }
                catch (e: Exception) {
                    // Any other failure, including one thrown by the second attempt, is logged and
                    // reported here, and "" is returned.
                    LazyLogFacade.e("decryptionToken", e) { "decryptionToken : ${e.message}" }
                    LazyLogFacade.report("AES256Cipher-aes_decode")
                }
            }
        }
        return resultDecode
    }

    override fun getOAuthToken(): String? {

        // oauth 토큰정보값이 존재하지 않는 경우 설정정보에서 읽어온다
        if (oauthToken?.isEmpty() == true ) {
            oauthToken = appPreference.oAuthToken
        }

        // An encrypted value is decrypted on every call; the plain text is never cached.
        if (isEncryptedToken(oauthToken)) {
            return decryptionToken( oauthToken)
        }

        // oauth 토큰정보가 문자인 경우 암호화하여 설정파일에 저장 관리한다
        if (oauthToken?.isNotEmpty() == true ?: false) {
            val plainToken = oauthToken
            encryptToken(oauthToken).let {
                if (StringHelper.isNotNull(it)) {
                    appPreference.oAuthToken = it
                    oauthToken = it
                    // 만료시간을 0으로 설정
                    setOAuthTokenExpireTime(0)
                    return plainToken
                }
            }
        }

        oauthToken.apply {
            LazyLogFacade.d("OAuthTokenRepositoryImpl") { "getOAuthToken(1) - isEncryptToken : ${isEncryptedToken(oauthToken)}" }
        }
        // If encryption failed, for example with no device id, the plain token is returned and
        // kept only in the cache; an empty token returns "".
        return oauthToken
    }



    override fun getOAuthTokenDebug(): String? {
        return null
    }

    override fun getRefreshToken(): String? {

        var refreshToken = appPreference.refreshToken

        // The refresh token is read from preferences on each call with no cache; a plain value is
        // returned as is.
        if (isEncryptedToken(refreshToken)) {
            return decryptionToken(refreshToken)
        }
        else {
            return refreshToken
        }

    }

    override fun getTokenExpiredTime() : Long {
        return appPreference.oAuthTokenExpireTime
    }

    override fun isRefreshTokenUseless(): Boolean {
        return refreshTokenUseless
    }

    override fun removeRefreshToken() {
        // The cache is emptied first so that the same empty value is written to the user sid entry
        // and to the access token preference below.
        oauthToken = ""

        // 설정정보에 user 데이터가 존재하는 경우 토큰정보를 공백 설정
        if (appPreference.containUserInfoSid()) {
            appPreference.setUserInfoSid(oauthToken)
        }

        // 액세스 토큰정보를 공백 설정
        appPreference.oAuthToken = oauthToken
        // 리프레시 토큰정보를 공백 설정
        appPreference.refreshToken = ""
        // oauth 만료시간 초기화
        appPreference.oAuthTokenExpireTime = 0

        LazyLogFacade.v("OAuthTokenRepositoryImpl") { "removeRefreshToken(1) token / refresh Token Empty" }
    }

    override fun setOAuthToken(token: String?) {

        var calcToken = token
        // token keeps the plain value as given, even null or empty, while the cache and
        // preferences get the encrypted one; a null or empty input leaves both unchanged.
        this.token = calcToken

        if (StringHelper.isNull(calcToken)) {
            return
        }

        if (!isEncryptedToken(calcToken!!)) {
            val encTxtStr = encryptToken(calcToken)
            // If encryption yields "", the plain token is cached and saved instead.
            if (StringHelper.isNotNull(encTxtStr)) calcToken = encTxtStr
        }

        this.oauthToken = calcToken



        val encPushToken = oauthToken
        LazyLogFacade.d("OAuthTokenRepositoryImpl"){"setOAuthToken(0) isEncryptToken : ${isEncryptedToken(oauthToken)}"}

        appPreference.oAuthToken = encPushToken
    }


    override fun setOAuthTokenExpireTime(expirationDate: Int) {
        // Stores now plus expirationDate seconds, in milliseconds; e.g. 3600 at 12:00:00 stores
        // the time for 13:00:00.
        if (token != null) {
            val calendarTimeExpireOAuthToken = Calendar.getInstance()
            calendarTimeExpireOAuthToken.time = Date()
            calendarTimeExpireOAuthToken.add(Calendar.SECOND, expirationDate)

            val timeExpireOAuthToken = calendarTimeExpireOAuthToken.timeInMillis
            LazyLogFacade.i("OAuthTokenRepositoryImpl") { "setOAuthToken(1) Refresh : ${calendarTimeExpireOAuthToken.timeInMillis}" }
            appPreference?.let {
                it.oAuthTokenExpireTime = timeExpireOAuthToken
            }
        }


    }

    override fun setOAuthModel(model: OAuthModel) {
        // 토큰정보 설정
        setOAuthToken(model.access_token)
        setRefreshToken(model.refresh_token)
        setOAuthTokenExpireTime(model.expires_in.toInt())
    }

    override fun setRefreshToken(oAuthModel: OAuthModel?) {
        // 토큰갱신 만료시간 갱신
        if (oAuthModel != null) {
            // This overload also overwrites oAuthTokenExpireTime with now plus expires_in, the
            // same preference that holds the access token expiry.
            var refresh_token = oAuthModel.refresh_token
            val calendarTimeExpireRefreshToken = Calendar.getInstance()
            calendarTimeExpireRefreshToken.time = Date()
            calendarTimeExpireRefreshToken.add(Calendar.SECOND, oAuthModel.expires_in.toInt())
            var timeExpireRefreshToken = calendarTimeExpireRefreshToken.timeInMillis

            // encryptToken returns "" when the device id is empty, so in that case the plaintext
            // refresh token is kept and stored as is.
            if (!isEncryptedToken(refresh_token)) {
                // 암호화
                val encRefreshToken = encryptToken(refresh_token)
                if (StringHelper.isNotNull(encRefreshToken)) refresh_token = encRefreshToken
            }

            LazyLogFacade.i("OAuthTokenRepositoryImpl"){"setRefreshToken(0) expire : ${calendarTimeExpireRefreshToken.timeInMillis}"}
            appPreference?.let {
                it.refreshToken = refresh_token
                it.oAuthTokenExpireTime = timeExpireRefreshToken
            }
            LazyLogFacade.v("OAuthTokenRepositoryImpl"){"setRefreshToken(1) isEncryptToken : ${isEncryptedToken(refresh_token)}"}
        }
    }

    override fun setRefreshToken(refresh_token: String?) {
        var calcRefToken = refresh_token
        // A null refresh token leaves the stored one untouched; unlike the model overload, this
        // one never changes the expiry.
        if (calcRefToken != null) {
            if (!isEncryptedToken(calcRefToken)) {
                // 암호화
                val encRefToken = encryptToken(calcRefToken)
                if (StringHelper.isNotNull(encRefToken)) calcRefToken = encRefToken
            }
            appPreference?.refreshToken = calcRefToken
        }
    }


    override fun setRefreshTokenUseless(refreshTokenUseless: Boolean) {
        this.refreshTokenUseless = refreshTokenUseless
    }


    override fun setTokenExpiredTime(expiredTime: Long) {
        appPreference.oAuthTokenExpireTime = expiredTime
    }



    companion object {

        fun isEncryptedToken(token: String?): Boolean {
            // The length check rejects the bare "enc_" prefix, so a value counts as encrypted only
            // when something follows it.
            return token != null && StringHelper.isNotNull(token) && token.length > 4 && token.startsWith("enc_")
        }

        fun encryptToken(token: String?): String {
            // Every failure, and an input that is already encrypted, returns "" rather than null,
            // so callers check the result with StringHelper.isNotNull and otherwise keep their own
            // value.
            if (StringHelper.isNull(token)) {
                return ""
            }

            // 이미 암호화된 토큰인 경우 공백 반환
            if (isEncryptedToken(token)) {
                return ""
            }

            // get device id
            val deviceId = DeviceInfo.mDeviceId

            // device id 가 정상적이지 않은 경우
            if (!StringHelper.isNotNull(deviceId)) {
                return ""
            }

            // device id 가 정상인 경우 토큰을 암호화
            var resultToken: String? = null

            // 암호
            resultToken = FileHasher.aesEncode(token, deviceId)

            if (StringHelper.isNotNull(resultToken)) {
                // The prefix is what isEncryptedToken and decryptionToken look for; an AES output
                // X is stored as "enc_X".
                resultToken ="enc_$resultToken"

            }
            else {
                LazyLogFacade.w("OAuthTokenRepositoryImpl") { "encryptToken(w2) token empty" }
                return ""
            }


            LazyLogFacade.i("OAuthTokenRepositoryImpl") {
                    "encryptToken(1) isEncryptToken : ${isEncryptedToken(resultToken)}\n"
            }

            return resultToken
        }

    }
}
