/*
 * Declares the album calls: listing, reading, creating, updating and deleting albums and their
 * comments, plus two switches named for role change. Every call except the two switches takes a
 * Kotlin Continuation and returns Object. That is the compiled form of a suspend function, so the
 * result may be the coroutine-suspended marker rather than an ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.album.AlbumModel;
import com.talsaro.data.model.comment.CommentRequest;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface AlbumApi {
    void enableRoleChange();

    void disableRoleChange();

    Object getAlbumList(long childId, Map<String, String> queryParams, Continuation<? super ApiResponse2> continuation);

    Object getAlbum(long seqNo,Continuation<? super ApiResponse2> continuation);

    Object createAlbum(AlbumModel model,Continuation<? super ApiResponse2> continuation);

    Object deleteAlbum(long seqNo,Continuation<? super ApiResponse2> continuation);

    Object updateAlbum(long seqNo, AlbumModel model,Continuation<? super ApiResponse2> continuation);

    Object getChildrenAlbumList(long childId, Map<String, String> queryParams,Continuation<? super ApiResponse2> continuation);

    /**
     * Comment lists take integer-valued query parameters, unlike the string-valued maps used by
     * the album list calls.
     */
    Object getAlbumCommentList(long albumSeqNo, Map<String, Integer> queryParams,Continuation<? super ApiResponse2> continuation);

    Object createAlbumComment(long albumSeqNo, CommentRequest requestBody,Continuation<? super ApiResponse2> continuation);

    Object deleteAlbumComment(long albumSeqNo, long commentSeqNo,Continuation<? super ApiResponse2> continuation);

    Object updateAlbumComment(long albumSeqNo, long commentSeqNo, CommentRequest requestBody,Continuation<? super ApiResponse2> continuation);
}
