package logging

/**
 * The short logging facade the view models and the cookie helper call: lazy messages by tag,
 * written through LazyLogFacade.
 */
object L {
    fun d(tag: String, message: () -> String): Int = LazyLogFacade.d(tag, message)

    fun w(tag: String, throwable: Throwable?, message: () -> String): Int = LazyLogFacade.w(tag, throwable, message)

    fun e(tag: String, throwable: Throwable?, message: () -> String): Int = LazyLogFacade.e(tag, throwable, message)
}
