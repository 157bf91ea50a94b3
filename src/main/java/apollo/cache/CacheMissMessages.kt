/*
 * Builds the text for a cache miss from the record key and field name; a null field name means the
 * whole object was missing, whatever the stale flag says.
 */
package apollo.cache

class CacheMissMessages {
  @Suppress("unused")
  @Deprecated(
      message = "Use CacheMissException.message instead",
  )
  fun message(key: String?, fieldName: String?): String {
    return message(key, fieldName, false)
  }

  internal fun message(key: String?, fieldName: String?, stale: Boolean): String {
    return if (fieldName == null) {
      "Object '$key' not found"
    } else if (stale) {
      "Field '$fieldName' on object '$key' is stale"
    } else {
      "Object '$key' has no field named '$fieldName'"
    }
  }
}
