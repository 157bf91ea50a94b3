/*
 * Stateless singleton Setting case, alongside VisibleSetting; carries no data.
 */
package app.ui.event

object Reset : Setting()
