/*
 * Holds an optional name and data string with a callback that does nothing by default.
 */
package app.bridge

data class JsCallback(val name: String?, val data: String? = null, val callback: (String?) -> Unit = {})
