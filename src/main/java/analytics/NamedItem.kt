/*
 * Sealed base for named items such as Click, logged as event actions.
 */
package analytics

sealed class NamedItem(open val name: String = "")
