package com.zenvitec.buzzad.benefit.config

/**
 * The base SDK's settings, handed to BuzzAdBenefitBaseComponent when it is built and injected
 * into BuzzAdBenefitBase. Families policy mode is off unless the config is built with it on.
 */
class BuzzAdBenefitBaseConfig(
    private val familiesPolicyModeEnabled: Boolean = false,
) {
    fun isFamiliesPolicyModeEnabled(): Boolean = familiesPolicyModeEnabled
}
