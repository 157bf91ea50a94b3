/*
 * Click event item named "click" by default, with an optional clickUrl.
 */
package analytics

data class Click(
    override val name: String = "click",
    val clickUrl: String? = null
) : NamedItem()
