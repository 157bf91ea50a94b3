/*
 * Sealed root of dialog actions, so a when over them can be exhaustive.
 */
package app.ui.event

sealed class DialogAction
