/*
 * Exposes privacy-policy consent as suspend calls that delegate to the grant use case and pass its
 * Result back unchanged. The Java variants run the same call on the IO dispatcher, then hand a
 * value/error pair to the callback on the main dispatcher. Revoking stores false and resets the
 * session only if that store succeeds.
 */
package com.zenvitec.buzzbenefit

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.annotation.BuzzExperimentalApi
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivacyPolicyManager(
    private val grantUseCase: PrivacyPolicyGrantUseCase
) {
    /**
     * 개인정보처리방침 동의를 반영합니다.
     */
    suspend fun grantConsent(): Result<Unit> {
        return grantUseCase.updateAcceptedStatus(true)
    }

    @Deprecated("Use grantConsent instead", ReplaceWith("grantConsent"))
    fun grantConsentAsyncForJava(callback: (Pair<Nothing?, Throwable?>) -> Unit) {
        // Each call builds its own scope, so nothing here can cancel the launched job.
        CoroutineScope(Dispatchers.IO).launch {
            val result = grantConsent()
            withContext(Dispatchers.Main) {
                // The first slot is always null; a null error means the grant succeeded.
                callback(Pair(null, result.exceptionOrNull()))
            }
        }
    }

    /**
     * 개인정보처리방침 동의 여부를 반환합니다.
     */
    suspend fun isConsentGranted(): Result<Boolean> {
        return grantUseCase.isAccepted()
    }

    @Deprecated("Use isConsentGranted instead", ReplaceWith("isConsentGranted"))
    fun isConsentGrantedAsyncForJava(callback: (Pair<Boolean?, Throwable?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = isConsentGranted()
            withContext(Dispatchers.Main) {
                // On success the pair is (value, null); on failure it is (null, exception).
                callback(Pair(result.getOrNull(), result.exceptionOrNull()))
            }
        }
    }

    /**
     * 개인정보처리방침 동의를 비활성화 합니다.
     */
    @BuzzExperimentalApi
    suspend fun revokeConsent(): Result<Unit> {
        // 허용된 패키지의 앱에서만 사용할 수 있습니다.
        val appId = BuzzAdBenefitBase.getInstance().core.applicationContext.packageName
        // The prefix check uses the running app's package name, so any package starting with
        // "com.zenvitec" passes.
        if (!appId.startsWith("com.zenvitec")) {
            // Returning early leaves the stored consent and the session untouched.
            return Result.failure(
                IllegalStateException("This feature is not available for this app")
            )
        }

        return grantUseCase.updateAcceptedStatus(false)
            .onSuccess {
                // onSuccess returns the same Result, so a failed update reaches the caller without
                // resetting the session.
                BuzzAdBenefitBase.getInstance().core.authManager.resetSession()
            }
    }
}
