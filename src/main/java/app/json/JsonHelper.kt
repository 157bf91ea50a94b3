/*
 * Parses a JSON text and reads one top-level string field, falling back to a default when the key
 * is absent or parsing fails. The two-argument overload uses an empty default. A regex-matching
 * extension is also provided.
 */
package app.json

import logging.LazyLogFacade
import org.json.JSONException
import org.json.JSONObject

public object JsonHelper {

	private const val LOG_TAG = "JsonHelper"

    /**
     * Returns the string stored under [key], or an empty string if it is absent or the JSON cannot be read.
     */
    public fun getValue(jsonString: String, key: String): String
	{
		return getValue(jsonString, key, "") ?: ""
	}

	public fun String.matches(pattern: String): Boolean {
		// The whole string must match the pattern, not just a substring, so "abc".matches("b") is
		// false.
		return Regex(pattern).matches(this)
	}

    public fun getValue(jsonString: String, key: String, default: String?): String?
	{
		var result = default
		try
		{
			val jsonObject = JSONObject(jsonString)
			// A missing key skips the assignment, so the default is returned without an exception.
			if (jsonObject.has(key))
			{
				result = jsonObject.getString(key)
			}
		}
		catch (e: JSONException)
		{
			LazyLogFacade.w(LOG_TAG, { "Failed to parse JSON for key '$key': ${e.message}. Returning default value '$result'. JSON: $jsonString" })
		}
		catch (e: Exception)
		{
			LazyLogFacade.w(LOG_TAG, e, { "Unexpected error getting value for key '$key': ${e.message}. Returning default value '$result'. JSON: $jsonString" })
		}
		// If parsing or getString threw, this still holds the unchanged default.
		return result
	}
}
