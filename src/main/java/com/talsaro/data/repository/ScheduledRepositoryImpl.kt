/*
 * Wraps each scheduled-post call of ApiService in the apiHandler inherited from BaseRepository, so
 * callers get that handler's result type rather than the raw service response. Every method is a
 * stateless suspend one-liner that passes its arguments through unchanged, including the ifMatch
 * value on update. Delete and move-to-draft each come as a single post_id form and an IdList batch
 * form, and send has forms with and without a post_id.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.draftbox.ArchiveList
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.draftbox.ArchiveSend
import com.talsaro.data.model.draftbox.IdList
import java.util.HashMap

/**
 * Return types are inferred from apiHandler, so changing that handler's signature also changes
 * what these overrides must match in ScheduledService.
 */
class ScheduledRepositoryImpl(
  private val kApiService: ApiService
) : BaseRepository(), ScheduledService {

  // 임시보관함 목록
  override suspend fun getScheduledList(map: HashMap<String, String>, type: String) =
    apiHandler { kApiService.scheduled_list(map, type) }

  // 임시보관함 생성
  override suspend fun createScheduled(scheduledModel: ArchiveModel) =
    apiHandler { kApiService.scheduled_create(scheduledModel) }

  // 임시보관함 삭제
  override suspend fun deleteScheduled(id: IdList) =
    apiHandler { kApiService.scheduled_delete(id) }

  // 임시보관함 삭제
  override suspend fun deleteScheduled(post_id: Long) =
    apiHandler { kApiService.scheduled_delete(post_id) }

  // 임시보관함 읽기
  override suspend fun getScheduledRead(post_id: Long) =
    apiHandler { kApiService.scheduled_read(post_id) }

  // 임시보관함 수정
  override suspend fun updateScheduled(
    ifMatch: String,
    post_id: Long,
    outbox: ArchiveModel
  ) = apiHandler { kApiService.scheduled_update(ifMatch, post_id, outbox) }

  // 임시보관함 작성완료
  override suspend fun createScheduledSend(archiveSend: ArchiveSend) =
    apiHandler { kApiService.scheduled_send(archiveSend) }

  // 임시보관함 작성완료
  override suspend fun createScheduledSend(post_id: Long, archiveSend: ArchiveSend) =
    apiHandler { kApiService.scheduled_send(post_id, archiveSend) }

  // 임시보관함 임시저장으로 이동
  override suspend fun createScheduledToDraft(post_id: Long) =
    apiHandler { kApiService.scheduled_to_draft_create(post_id) }
  // 임시보관함 임시저장으로 이동
  override suspend fun createScheduledToDraft(id: IdList) =
    apiHandler { kApiService.scheduled_to_draft_create(id) }
}
