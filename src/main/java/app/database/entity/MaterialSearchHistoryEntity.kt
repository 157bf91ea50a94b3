/*
 * Holds one search keyword with an id that defaults to null.
 */
package app.database.entity

data class MaterialSearchHistoryEntity(
    val id: Int? = null,
    val keyword: String?
)
