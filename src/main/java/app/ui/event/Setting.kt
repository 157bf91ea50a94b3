/*
 * Sealed root for setting events such as Reset and VisibleSetting.
 */
package app.ui.event

sealed class Setting
