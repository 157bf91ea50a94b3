/*
 * Tells whether the current user must be restricted as a child, and only when families-policy mode
 * is enabled in the config.
 */
package com.zenvitec.buzzad.benefit.policy

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal

class IsRestrictedByFamiliesPolicyUseCase internal constructor(
    private val config: BuzzAdBenefitBaseConfig,
    private val userProfile: UserProfileInternal,
) {
    /**
     * Unlike invoke, this ignores the config and checks the age alone.
     */
    fun isChild(birthYear: Int): Boolean {
        val familiesPolicy = FamiliesPolicy()
        return familiesPolicy.isChild(birthYear)
    }

    /**
     * The parameter shadows the constructor profile, so callers can test any profile.
     */
    operator fun invoke(userProfile: UserProfileInternal): Boolean {
        val birthYear = userProfile.birthYear
        return if (config.isFamiliesPolicyModeEnabled()) {
            val familiesPolicy = FamiliesPolicy()
            familiesPolicy.isChild(birthYear)
        } else {
            false
        }
    }

    /**
     * Uses the profile given at construction.
     */
    operator fun invoke(): Boolean {
        return invoke(userProfile)
    }

    fun isFamiliesPolicyModeEnabled(): Boolean {
        return config.isFamiliesPolicyModeEnabled()
    }
}
