/*
 * Sealed root for dispatch events such as DispatchUpdatesEvent; allows exhaustive when.
 */
package app.ui.event

sealed class DispatchEvent
