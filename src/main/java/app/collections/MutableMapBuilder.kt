/*
 * Extends MutableMap with a build step that yields a BenefitAlarmUseCase.
 */
package app.collections

interface MutableMapBuilder<K, V> : MutableMap<K, V> {
    fun build(): BenefitAlarmUseCase
}
