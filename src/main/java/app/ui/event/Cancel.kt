/*
 * Stateless singleton DialogAction; a when branch matches this one shared instance.
 */
package app.ui.event

object Cancel : DialogAction()
