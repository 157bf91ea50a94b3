/*
 * An Identifiable result that pairs an optional id with a payload map keyed by strings.
 */
package app.result

class PayloadResult(
    override val id: String?,
    val payload: Map<String, Any>
) : Identifiable
