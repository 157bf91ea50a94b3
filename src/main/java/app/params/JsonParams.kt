/*
 * Wraps a JSONObject so that its string form is the JSON text.
 */
package app.params

import org.json.JSONObject

data class JsonParams(val params: JSONObject) {
    override fun toString(): String {
        return params.toString()
    }
}
