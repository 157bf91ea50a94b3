package livedata

/**
 * A value that observers act on once, such as the message of a failed upload: the first
 * getContentIfNotHandled answers it, later ones answer null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
