/*
 * Exposes AlbumApi's album and album-comment operations as suspend calls, each mapped one-to-one
 * onto an ApiService endpoint; the class holds only the injected service, so calls share no state
 * and need no set order.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.comment.CommentRequest
import com.talsaro.data.model.album.AlbumModel

/**
 * Every method forwards to the matching ApiService call inside apiHandler, so result and error
 * handling follow BaseRepository's apiHandler rather than anything here.
 */
class AlbumRepositoryImpl(
    private val kApiService: ApiService,
) : BaseRepository(), AlbumApi {

    override suspend fun createAlbum(am: AlbumModel) =
        apiHandler { kApiService.album_create(am) }

    override suspend fun updateAlbum(id: Long, am: AlbumModel) =
        apiHandler { kApiService.album_update(id, am) }

    override suspend fun deleteAlbum(id: Long) =
        apiHandler { kApiService.album_delete(id) }

    override suspend fun getAlbum(id: Long) =
        apiHandler { kApiService.album_read(id) }

    /**
     * The params map goes to album_list as given, and entries with null values are not removed
     * here.
     */
    override suspend fun getAlbumList(centerId: Long, params: Map<String, String?>) =
        apiHandler { kApiService.album_list(centerId, params) }

    /**
     * Works like getAlbumList, but is keyed by childId and sent to children_album_list.
     */
    override suspend fun getChildrenAlbumList(childId: Long, params: Map<String, String?>) =
        apiHandler { kApiService.children_album_list(childId, params) }

    override suspend fun createAlbumComment(id: Long, req: CommentRequest) =
        apiHandler { kApiService.album_comment_create(id, req) }

    /**
     * Query values here are Int? rather than the String? used by the album list calls.
     */
    override suspend fun getAlbumCommentList(id: Long, queryMap: Map<String, Int?>) =
        apiHandler { kApiService.album_comment_list(id, queryMap) }

    /**
     * The album id comes first and the comment id cid second, in both update and delete.
     */
    override suspend fun updateAlbumComment(id: Long, cid: Long, req: CommentRequest) =
        apiHandler { kApiService.album_comment_update(id, cid, req) }

    override suspend fun deleteAlbumComment(id: Long, cid: Long) =
        apiHandler { kApiService.album_comment_delete(id, cid) }
}
