/*
 * Wraps the BuzzCovi video SDK: it checks whether the SDK's classes are present at runtime and
 * starts an ad load, mapping a creative's autoplay setting and the user profile into the SDK's
 * config and profile types. Each call to get builds a new BuzzCovi, so no SDK instance is kept
 * between loads.
 */
package com.zenvitec.buzzad.benefit.core.video

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviProfile
import java.util.Calendar

internal class BuzzCoviAgent {
    fun get(): BuzzCovi {
        return BuzzCovi()
    }

    fun isIntegrated(): Boolean {
        try {
            // Referencing the class can throw NoClassDefFoundError when the library is absent, and
            // the lookup can throw ClassNotFoundException; both lead to false.
            Class.forName(BuzzCovi::class.java.name)
            return true
        } catch (e: NoClassDefFoundError) {
            BuzzLog.d(TAG, "BuzzCovi is not integrated")
        } catch (e: ClassNotFoundException) {
            BuzzLog.d(TAG, "BuzzCovi is not integrated")
        }

        return false
    }

    /**
     * Loads the Covi video ad of a creative under videoAdKey, for the user's ad id, gender ("F" is
     * female, any other male) and age (from the birth year, 0 when none is set).
     */
    fun load(
        creative: CreativeVideoSdkCovi,
        videoAdKey: String,
        userProfile: UserProfileInternal?,
        listener: BuzzCovi.BuzzCoviAdLoadListener
    ) {
        val birthYear = userProfile?.birthYear ?: 0
        get().loadAd(
            videoAdKey,
            BuzzCoviConfig(
                autoPlay = when (AutoplayType.valueOf(creative.autoplay)) {
                    AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
                    AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
                    AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
                },
                pcode = creative.pcode,
                category = creative.category
            ),
            BuzzCoviProfile(
                adId = userProfile?.adId ?: "",
                gender = if (userProfile?.gender == "F") BuzzCoviProfile.Gender.FEMALE else BuzzCoviProfile.Gender.MALE,
                age = if (birthYear > 0) Calendar.getInstance().get(Calendar.YEAR) - birthYear else 0
            ),
            listener
        )
    }

    companion object {
        private const val TAG = "BuzzCoviAgent"
    }
}
