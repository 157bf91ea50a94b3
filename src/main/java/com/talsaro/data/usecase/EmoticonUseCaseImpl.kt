/*
 * Keeps a local emoticon store in step with the server and serves emoticon data to callers. The
 * list fetch reads the local copy first, then the remote one, and rewrites the stored list only
 * when the two differ in count or in any entry matched by emoticonId. A detail lookup is served
 * from the local store when its stored version equals the requested one; otherwise it is fetched
 * remotely and written back. The remaining methods pass straight through to the repository, with
 * the list flow moved onto the injected dispatcher.
 */
package com.talsaro.data.usecase

import com.talsaro.data.repository.BaseRepository2
import com.talsaro.domain.datasource.DataResult
import com.talsaro.domain.datasource.RemoteSuccess
import com.talsaro.domain.datasource.onSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import logging.LazyLogFacade
import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel
import emoticon.EmoticonListDomainModel
import emoticon.EmoticonRepository

class EmoticonUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val emoticonRepository: EmoticonRepository
) : BaseRepository2(), EmoticonUseCase {

    override suspend fun fetchEmoticonList(userId: String): DataResult {
        // The local list is read before the remote call, so the comparison sees the state prior to
        // any refresh; a null local list always counts as different.
        val currentList = emoticonRepository.getEmoticonListLocal(userId)
        val res = emoticonRepository.getEmoticonListRemote(userId)
        // The block runs only on a successful remote result, and the caller always gets that
        // remote result back, whether or not the local list was rewritten.
        res.onSuccess { result: DataResult ->
            @Suppress("UNCHECKED_CAST")
            val remoteList = result.value as List<EmoticonListDomainModel>? ?: return@onSuccess
            // 내부DB와 서버의 값이 다른지 확인한다.
            val isDifferent = equalsEmoticonList(currentList, remoteList).not()
            if (isDifferent) {
                // Deleting before inserting drops entries the server no longer returns, instead of
                // leaving them beside the new ones.
                emoticonRepository.deleteEmoticonListLocal(userId)
                emoticonRepository.insertEmoticonListLocal(remoteList)
                LazyLogFacade.d(className) { "[EmoticonUseCase] \ub0b4\ubd80DB insertEmoticonListLocal" }
            }
        }
        return res
    }

    override suspend fun getEmoticonBadgeMap(): Map<String, String> {
        return emoticonRepository.getEmoticonBadgeMap()
    }

    override suspend fun getEmoticonDetailWithImage(emoticonId: Int, emoticonVersion: String): DataResult {
        // With no local entity its version is null, so the comparison below fails for any non-null
        // requested version and the remote path is taken.
        val localEntity = emoticonRepository.getEmoticonDetailWithImageLocal(emoticonId)
        LazyLogFacade.d(className) { "[EmoticonUseCase] 내부DB emoticonVersionInfo ${localEntity?.emoticonVersion} // emoticonVersion $emoticonVersion" }
        // 내부DB 버전이 요청된 버전과 같을때, 내부 값을 내려준다.
        return if (emoticonVersion == localEntity?.emoticonVersion) {
            DataResult().apply {
                resultKey = RemoteSuccess
                value = emoticonRepository.getEmoticonDetailWithImageLocal(emoticonId)
            }
        } else {
            val res = emoticonRepository.getEmoticonDetailWithImageRemote(emoticonId)
            res.onSuccess { result: DataResult ->
                val remoteEntity = result.value as EmoticonDetailWithImageDomainModel? ?: return@onSuccess

                // 서버에서 받은 값으로 내부DB를 갱신한다.
                emoticonRepository.deleteEmoticonDetailLocal(emoticonId)
                emoticonRepository.insertEmoticonDetailWithImageLocal(remoteEntity)
                LazyLogFacade.d(className) { "[EmoticonUseCase] \ub0b4\ubd80DB insertEmoticonDetailWithImageLocal" }
            }
            res
        }
    }

    override suspend fun getEmoticonList(userId: String): Flow<List<EmoticonListDomainModel>> {
        // flowOn makes the repository flow run on ioDispatcher, while the caller keeps collecting
        // on its own context.
        return emoticonRepository.getEmoticonListLocalFlow(userId)
            .flowOn(ioDispatcher)
    }

    override suspend fun insertEmoticonBadge(emoticon: EmoticonListDomainModel) {
        emoticonRepository.insertEmoticonBadge(emoticon)
    }

    override suspend fun postFreeEmoticon(emoticonId: Int): DataResult {
        return emoticonRepository.postFreeEmoticon(emoticonId)
    }

    /**
     * Matching is by emoticonId, not position: local [A, B] against remote [B, A] with equal
     * entries gives true, while a single entry whose equals fails gives false.
     */
    private fun equalsEmoticonList(list1: List<EmoticonListDomainModel>?, list2: List<EmoticonListDomainModel>): Boolean {
        if (list1 == null || list1.size != list2.size) {
            LazyLogFacade.d(className) { "[EmoticonUseCase] 서버의 리스트와 총 이모티콘의 숫자가 다름" }
            return false
        }

        // associateBy keeps only the last entry for each id, so duplicate ids in the local list
        // collapse here even after the sizes matched.
        val list1Map = list1.associateBy { it.emoticonId }

        for (emoticon in list2) {
            val matchingEmoticon = list1Map[emoticon.emoticonId]
            if (matchingEmoticon == null || matchingEmoticon != emoticon) {
                LazyLogFacade.d(className) { "[EmoticonUseCase] 서버의 리스트와 displayOrder가 다름" }
                return false
            }
        }
        return true
    }
}
