/*
 * Holds one emoticon entry's ids, titles, thumbnails, versions and download flags, and builds its
 * new-badge key.
 */
package emoticon

data class EmoticonListDomainModel(
    var emoticonId: Int,
    var productId: Int? = null,
    var userId: String,
    var title: String? = null,
    var emoticonTitle: String? = null,
    var memo: String? = null,
    var tabThumbnail: String? = null,
    var ordering: Int? = 0,
    var mainThumbnail: String? = null,
    var link: String? = null,
    var canGetFree: Boolean = false, //무료로 다운로드 가능한 이모티콘 (true)
    var isExpired: Boolean = true, //무료 이모티콘의 만료 여부
    var hasEmoticon: Boolean = false, //다운로드 완료 여부
    var productVersion: String? = null,
    var emoticonVersion: String? = null,
) {
    /**
     * For productId 12 and emoticonId 5 the key is "12_5"; a null productId gives "null_5".
     */
    fun getNewBadgeKey(): String = "${productId}_$emoticonId"
}
