package com.zenvitec.buzzbenefit

import android.content.Context
import com.zenvitec.buzzad.benefit.config.UnitConfig

/**
 * Settings handed to BuzzBenefitInternal.init: the app id and the unit configs (at most one of
 * each class, e.g. the pop config). Built through [Builder]; a built config does not change.
 */
class BuzzBenefitConfig private constructor(
    val appId: String,
    private val unitConfigs: List<UnitConfig>
) {

    /**
     * Returns the unit config of the given class, or null when none was set.
     */
    fun <T : UnitConfig> getUnitConfig(type: Class<T>): T? =
        unitConfigs.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }

    /**
     * Tells every unit config that the SDK has finished initializing, in the order they were set.
     */
    fun invokeOnInitialized(context: Context) {
        unitConfigs.forEach { it.onInitialized(context) }
    }

    class Builder(private val appId: String) {
        private val unitConfigs = mutableListOf<UnitConfig>()

        /**
         * Starts from an existing config, keeping its app id and unit configs.
         */
        constructor(config: BuzzBenefitConfig) : this(config.appId) {
            unitConfigs.addAll(config.unitConfigs)
        }

        /**
         * Sets the pop config, replacing one of the same class that was set before.
         */
        fun setPopConfig(popConfig: UnitConfig): Builder {
            unitConfigs.removeAll { it.javaClass == popConfig.javaClass }
            unitConfigs.add(popConfig)
            return this
        }

        fun build(): BuzzBenefitConfig = BuzzBenefitConfig(appId, unitConfigs.toList())
    }
}
