/*
 * Holds one image row of an emoticon and copies every field unchanged into the matching domain
 * model.
 */
package app.database.entity

import com.talsaro.emoticon.EmoticonDetailImageDomainModel

data class EmoticonDetailImageEntity(
    val imageId: Int,
    val emoticonId: Int,
    val name:String? = null,
    val ordering: Int? = null,
    val url: String? = null,
    val thumbnail: String? = null,
    val imageVersion: String? = null
) : DomainConvertible<EmoticonDetailImageDomainModel> {
    /**
     * No defaults are applied here: each nullable field reaches the domain model as null when
     * unset.
     */
    override fun asDomainModel() = EmoticonDetailImageDomainModel(
        imageId = imageId,
        emoticonId = emoticonId,
        name = name,
        ordering = ordering ,
        url = url,
        thumbnail = thumbnail,
        imageVersion = imageVersion
    )
}
