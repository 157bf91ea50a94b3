/*
 * Sealed base for setting states such as CountrySetting, allowing exhaustive when-checks.
 */
package com.dradalia.talsaro.body.temperature.detail

sealed class SettingState
