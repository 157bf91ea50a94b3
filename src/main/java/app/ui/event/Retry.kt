/*
 * Stateless singleton DialogAction; carries no data, so one instance serves every use.
 */
package app.ui.event

object Retry : DialogAction()
