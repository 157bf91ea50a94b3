/*
 * Adapts a callback into a one-argument handler whose kind code decides how the result is checked
 * before the callback runs. Kinds 0 to 5 call it whatever the value is, while the other kinds call
 * it only when the result equals "success".
 */
package com.dradalia.talsaro.presentation.popup

class ConfirmCallbackFunction<T>(val kind: Int, val callback: (() -> T)?) : (Any?) -> Unit {


  override fun invoke(res: Any?) {
    when (kind) {
      0 -> {
        // Casting to non-null Boolean throws if res is null or not a Boolean.
        val success = res as Boolean
        callback?.invoke()
      }
      1 -> {
        val result = res as String?
        callback?.invoke()
      }
      2 -> {
        val result = res as String?
        callback?.invoke()
      }
      3 -> {
        val result = res as String?
        callback!!.invoke()
      }
      4 -> {
        val result = res as String?
        callback!!.invoke()
      }
      5 -> {
        val result = res as String?
        callback!!.invoke()
      }
      6 -> {
        if ((res as String?) == "success") {
          callback!!.invoke()
        }
      }
      7 -> {
        if ((res as String?) == "success") {
          // Unlike kinds 6 and 8, a null callback is tolerated here.
          callback?.invoke()
        }
      }
      8 -> {
        if ((res as String?) == "success") {
          callback!!.invoke()
        }
      }
      else -> {
        if ((res as String?) == "success") {
          callback!!.invoke()
        }
      }
    }
  }
}
