/*
 * Describes a parameter, read from JSON through Gson, with a declared type, required flag,
 * optional choices and localized name and description. Raw string input is turned into a value of
 * the declared type through TypedValue.create.
 */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.NameDescI18nEntity
import java.util.Locale

data class ParamDefinition(
    @SerializedName("name")
    override val defaultName: String,
    @SerializedName("description")
    override val defaultDescription: String?,
    val type: Type = Type.Unknown,
    val required: Boolean,
    val choices: List<Choice>?,
    val autoComplete: Boolean?,
    val alfDescription: String?,
    override val nameDescI18nMap: Map<String, NameDesc>? = null,
) : NameDescI18nEntity {
    /**
     * A null description appears as the text "null", so "limit" with no description gives
     * "limit-null".
     */
    val id: String get() = "$defaultName-$defaultDescription"

    enum class Type {
        @SerializedName("string")
        String,
        @SerializedName("int")
        Int,
        @SerializedName("bool")
        Bool,
        @SerializedName("float")
        Float,
        Unknown,
    }

    sealed interface TypedValue<T> {
        val value: T

        data class String(override val value: kotlin.String?) : TypedValue<kotlin.String?>

        data class Int(override val value: kotlin.Int?) : TypedValue<kotlin.Int?>

        data class Bool(override val value: kotlin.Boolean?) : TypedValue<kotlin.Boolean?>

        data class Float(override val value: kotlin.Float?) : TypedValue<kotlin.Float?>

        companion object {
            /**
             * A parse failure gives a typed case holding null instead of throwing: "12a" with
             * Type.Int gives Int(null).
             */
            fun create(type: Type, value: kotlin.String): TypedValue<*> {
                return when (type) {
                    Type.String -> String(value)
                    Type.Int -> Int(value.toIntOrNull())
                    // Lowercasing first lets "TRUE" give true, while the strict parse turns "yes"
                    // or "1" into null.
                    Type.Bool -> Bool(value.lowercase(Locale.ROOT).toBooleanStrictOrNull())
                    Type.Float -> Float(value.toFloatOrNull())
                    // Unknown types carry no value at all.
                    Type.Unknown -> String(null)
                }
            }
        }
    }
}
