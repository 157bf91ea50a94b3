/*
 * Sealed root for update events such as DispatchUpdates; allows exhaustive when.
 */
package app.ui.event

sealed class UpdateEvent
