/*
 * Describes a child in an invite as a Gson model that extends CommonClass. @SerializedName maps
 * snake_case JSON keys such as date_birth and recipient_key onto camelCase properties. Its
 * equality, hashing and toString cover all seven fields, and picture is compared through
 * ImageInfo's own equals.
 */
package com.talsaro.data.model.invite

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo

data class InviteChildModel(
    @SerializedName("id")
    var id: Long,

    @SerializedName("name")
    var name: String?,

    @SerializedName("gender")
    var gender: String?,

    @SerializedName("date_birth")
    var dateBirth: String?,

    @SerializedName("recipient_key")
    var recipientKey: String?,

    @SerializedName("family_type")
    var familyType: String?,

    @SerializedName("picture")
    var picture: ImageInfo? = null,

    ) : CommonClass() {
    override fun toString(): String {
        return "InviteChildModel(id=$id, name=$name, gender=$gender, dateBirth=$dateBirth, recipientKey=$recipientKey, familyType=$familyType, picture=$picture)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteChildModel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (gender != other.gender) return false
        if (dateBirth != other.dateBirth) return false
        if (recipientKey != other.recipientKey) return false
        if (familyType != other.familyType) return false
        if (picture != other.picture) return false
        return true
    }

    override fun hashCode(): Int {
        // id is never null, so it seeds the hash directly. Each nullable field after it adds 0
        // when null.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (dateBirth?.hashCode() ?: 0)
        result = 31 * result + (recipientKey?.hashCode() ?: 0)
        result = 31 * result + (familyType?.hashCode() ?: 0)
        result = 31 * result + (picture?.hashCode() ?: 0)
        return result
    }
}
