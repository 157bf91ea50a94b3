/*
 * Stateless singleton DialogAction; one shared instance, so identity checks suffice.
 */
package app.ui.event

object Dismiss : DialogAction()
