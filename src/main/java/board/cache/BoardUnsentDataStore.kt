/*
 * Reads and writes saved unsent board text by key and optional board ID.
 */
package board.cache

interface BoardUnsentDataStore {
    fun getBoardSavedUnsentData(key: String, boardId: Long? = null): String

    fun setBoardSavedUnsentData(key: String, boardId: Long? = null, value: String)
}
