/*
 * Pairs a page name with a section name as one value.
 */
package app.tiara

data class TiaraPageInfo(val page: String, val section: String)
