/*
 * Implements EmoticonRepository by passing each call straight to one of two data sources: the
 * three methods returning DataResult go to the remote source, and list, detail and badge reads and
 * writes go to the local source. Nothing is merged or cached here, so a caller that wants fetched
 * data kept locally must call a remote method and then the matching insert itself.
 */
package com.talsaro.data.datasource.emoticon

import emoticon.EmoticonRepository
import com.talsaro.domain.datasource.DataResult
import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel
import emoticon.EmoticonListDomainModel
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state besides the two injected sources, so every result comes entirely from them.
 */
class EmoticonRepositoryImpl(
    private val emoticonLocalDataSource: EmoticonLocalDataSource,
    private val emoticonRemoteDataSource: EmoticonRemoteDataSource
) : EmoticonRepository {

    /**
     * The remote DataResult is returned as is, and nothing is written to the local source.
     */
    override suspend fun getEmoticonListRemote(childId: String): DataResult =
        emoticonRemoteDataSource.getEmoticonList(childId)

    override suspend fun insertEmoticonListLocal(list: List<EmoticonListDomainModel>) =
        emoticonLocalDataSource.insertEmoticonListLocal(list)

    override suspend fun getEmoticonListLocal(childId: String): List<EmoticonListDomainModel> =
        emoticonLocalDataSource.getEmoticonList(childId)

    /**
     * Not suspend: it returns the local source's Flow without collecting it, so reading happens
     * wherever the caller collects it.
     */
    override fun getEmoticonListLocalFlow(userId: String): Flow<List<EmoticonListDomainModel>> =
        emoticonLocalDataSource.getEmoticonListFlow(userId)

    override suspend fun deleteEmoticonListLocal(childId: String) =
        emoticonLocalDataSource.deleteEmoticonListLocal(childId)

    override suspend fun getEmoticonBadgeMap(): Map<String, String> =
        emoticonLocalDataSource.getEmoticonBadgeMap()

    override suspend fun deleteEmoticonDetailLocal(emoticonId: Int) =
        emoticonLocalDataSource.deleteEmoticonDetailLocal(emoticonId)

    override suspend fun postFreeEmoticon(emoticonId: Int): DataResult =
        emoticonRemoteDataSource.postFreeEmoticon(emoticonId)

    override suspend fun getEmoticonDetailWithImageLocal(emoticonId: Int): EmoticonDetailWithImageDomainModel =
        emoticonLocalDataSource.getEmoticonDetailWithImageLocal(emoticonId)

    /**
     * Remote counterpart of the local detail read above; storing its result is left to the caller
     * through insertEmoticonDetailWithImageLocal.
     */
    override suspend fun getEmoticonDetailWithImageRemote(emoticonId: Int): DataResult =
        emoticonRemoteDataSource.getEmoticonDetail(emoticonId)

    override suspend fun insertEmoticonDetailWithImageLocal(detail: EmoticonDetailWithImageDomainModel) =
        emoticonLocalDataSource.insertEmoticonDetailWithImageLocal(detail)

    override suspend fun insertEmoticonBadge(emoticon: EmoticonListDomainModel) =
        emoticonLocalDataSource.insertEmoticonBadge(emoticon)
}
