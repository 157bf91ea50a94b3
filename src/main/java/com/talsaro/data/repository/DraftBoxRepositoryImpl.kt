/*
 * Forwards draft-box operations (create, send, update, schedule, delete, read and list) to
 * ApiService, with one endpoint call per method. Each call is wrapped in the apiHandler inherited
 * from BaseRepository, so every method returns an ApiResponse2 instead of the raw call result. The
 * class holds no state beyond apiService, so its methods can be called in any order. The overloads
 * differ only in which endpoint variant they call and which arguments they pass through.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.draftbox.ArchiveList
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.draftbox.ArchiveSend
import com.talsaro.data.model.draftbox.IdList
import com.talsaro.data.network.retrofit.ApiResponse2
import java.util.HashMap

/**
 * 원격 서버로부터 데이터 수신
 *
 * @property apiService API 서비스 객체
 */
internal class DraftBoxRepositoryImpl(
    private val apiService: ApiService
) : BaseRepository(), DraftBoxRepository {

    /** 보관함 생성 */
    override suspend fun createDraftBox(model: ArchiveModel): ApiResponse2 {
        // The lambda is handed to apiHandler rather than invoked here, so the network call runs
        // inside whatever handling apiHandler applies.
        return apiHandler {
            apiService.draftbox_create(model)
        }
    }

    /** 보관함 발송 */
    override suspend fun createDraftBoxSend(postId: Long, model: ArchiveModel): ApiResponse2 {
        return apiHandler {
            apiService.draftbox_send(postId, model)
        }
    }

    /** 보관함 발송  */
    override suspend fun createDraftBoxSend(postId: Long): ApiResponse2 {
        return apiHandler {
            apiService.draftbox_send(postId)
        }
    }

    /** 보관함 수정 */
    override suspend fun createDraftBoxSend(ifMatch: String, postId: Long, model: ArchiveModel): ApiResponse2 {
        // Although it shares the createDraftBoxSend name, this overload calls the update endpoint
        // and passes ifMatch through unchanged ahead of the id and body.
        return apiHandler {
            apiService.draftbox_update(ifMatch, postId, model)
        }
    }

    /** 보관함 발송 */
    override suspend fun createDraftBoxSend(send: ArchiveSend): ApiResponse2 {
        return apiHandler {
            apiService.draftbox_send(send)
        }
    }

    /** 예약발송 */
    override suspend fun createDraftBoxToScheduled(postId: Long, scheduledModel: ArchiveModel): ApiResponse2 {
        return apiHandler {
            apiService.draftbox_to_scheduled_create(postId, scheduledModel)
        }
    }

    /** 예약발송 */
    override suspend fun createDraftBoxToScheduled(list: IdList): ApiResponse2 {
        // This batch form covers several drafts in a single request through one IdList, unlike the
        // per-postId overload above.
        return apiHandler {
            apiService.draftbox_to_scheduled_create(list)
        }
    }

    /** 보관함 삭제 */
    override suspend fun deleteDraftBox(postId: Long): ApiResponse2 {
        return apiHandler {
            apiService.draftbox_delete(postId)
        }
    }

    /** 보관함 삭제 */
    override suspend fun deleteDraftBox(list: IdList): ApiResponse2 {
        return apiHandler {
            apiService.draftbox_delete(list)
        }
    }

    /** 보관함 조회 */
    override suspend fun getDraftBox(postId: Long): ApiResponse2 {
        return apiHandler {
            apiService.draftbox_read(postId)
        }
    }

    /** 보관함 목록 조회 */
    override suspend fun getDraftBoxList(map: HashMap<String, String>, type: String): ApiResponse2 {
        return apiHandler {
            apiService.draftbox_list(map, type)
        }
    }
}
