package app.database.entity

import androidx.room.Entity

/**
 * Keyed by emoticonId alone; every other column is nullable, so a row may hold only the id.
 */
@Entity(tableName = "emoticon_detail", primaryKeys = ["emoticonId"])
data class EmoticonDetailEntity(
    val emoticonId: Int,

    val code: String? = null, //상품 코드
    val title: String? = null, //상품 이름
    val memo: String? = null, //상품 설명
    val state: Int? = null, //상품 상태

    val maker: String? = null, //상품 제작자
    val emoticonVersion: String? = null, //이모티콘 버전
    val tabThumbnail: String? = null, //탭 썸네일
    val mainThumbnail: String? = null //메인 썸네일
)
