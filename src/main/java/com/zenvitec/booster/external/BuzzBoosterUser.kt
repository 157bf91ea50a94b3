/*
 * Holds a user id, an optional marketing opt-in and free properties, and turns them into a JSON
 * string and back so a user can be kept as text. toJSONString and fromJSONString share the keys
 * userId, isOptInToMarketing and properties. Builder starts empty or from a copy of an existing
 * user, collects changes, and build insists on a user id.
 */
package com.zenvitec.booster.external

import org.json.JSONException
import org.json.JSONObject

data class BuzzBoosterUser(
    val userId: String,
    val isOptInToMarketing: Boolean? = null,
    val properties: Map<String, Any?> = emptyMap()
) {
    internal fun toJSONString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("userId", userId)
        // put with a null value removes the key, so a null opt-in leaves no entry and getBoolean
        // in fromJSONString then throws and gives null again.
        jsonObject.put("isOptInToMarketing", isOptInToMarketing)
        val propertiesJSONObject = JSONObject()
        properties.forEach {
            // Properties whose value is null are left out the same way, so they are absent after
            // parsing back.
            propertiesJSONObject.put(it.key, it.value)
        }

        jsonObject.put("properties", propertiesJSONObject)
        return jsonObject.toString()
    }

    companion object {
        internal fun fromJSONString(jsonString: String): BuzzBoosterUser {
            val jsonObject = JSONObject(jsonString)
            // getString here and getJSONObject below throw JSONException when userId or properties
            // is absent.
            val userId = jsonObject.getString("userId")
            val isOptInToMarketing = try {
                jsonObject.getBoolean("isOptInToMarketing")
            } catch (e: JSONException) {
                null
            }

            val properties = mutableMapOf<String, Any?>()

            jsonObject.getJSONObject("properties").let { propertiesJSONObject ->
                val keys = propertiesJSONObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Nested values stay as JSONObject or JSONArray instances, not Kotlin maps or
                    // lists.
                    val value = propertiesJSONObject.get(key)
                    properties[key] = value
                }
            }

            return BuzzBoosterUser(userId, isOptInToMarketing, properties)
        }
    }

    /**
     * A class for building [BuzzBoosterUser] objects.
     */
    class Builder(user: BuzzBoosterUser? = null) {
        private var userId: String? = null
        private var optInMarketing: Boolean? = null
        private var properties: MutableMap<String, Any?> = mutableMapOf()

        init {
            if (user != null) {
                optInMarketing = user.isOptInToMarketing
                userId = user.userId
                // Copying the map keeps later addProperty calls from touching the given user's
                // properties.
                properties = user.properties.toMutableMap()
            }
        }

        fun addProperty(key: String, value: Any): Builder {
            // Adding a key that already exists replaces its value.
            this.properties[key] = value
            return this
        }

        /**
         * @param userId the userId that identifies the user
         */
        fun setUserId(userId: String): Builder {
            this.userId = userId
            return this
        }

        fun setOptInMarketing(isOptInToMarketing: Boolean): Builder {
            optInMarketing = isOptInToMarketing
            return this
        }

        /**
         * @return a BuzzBoosterUser
         */
        fun build(): BuzzBoosterUser {
            return BuzzBoosterUser(
                userId ?: throw RuntimeException("User Id must be set"),
                optInMarketing,
                properties
            )
        }
    }
}
