/*
 * Holds one tagged message with a time stamp; each string field defaults to empty, and id defaults
 * to null.
 */
package app.database.entity

data class SlackMessageEntity(
    val id: Int? = null,
    val tag: String = "",
    val message: String = "",
    val timeStamp: String = ""
)
