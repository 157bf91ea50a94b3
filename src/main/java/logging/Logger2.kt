package logging

import android.util.Log

/**
 * The ad SDK's per-class logger: messages go to the Android log under "Adrop::" and the class's
 * simple name.
 */
class Logger2(val clazz: Class<*>) {

    private val tag: String
        get() = "Adrop::" + clazz.simpleName

    fun log(message: String) {
        Log.d(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }
}
