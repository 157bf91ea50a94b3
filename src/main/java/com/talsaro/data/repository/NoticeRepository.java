/*
 * Declares notice calls covering notices themselves, their read status and their comments. Except
 * for enableRoleChange, each takes a trailing Continuation in the Kotlin coroutine style, so its
 * Object return is either the ApiResponse2 result or the suspension marker.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.comment.CommentRequest;
import com.talsaro.data.model.notice.NoticeModel;
import com.talsaro.data.model.notice.NoticeSendPush;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface NoticeRepository {
    /**
     * The one plain synchronous method here, with no Continuation and no result.
     */
    void enableRoleChange();

    Object getNotice(long notice,
                     Continuation<? super ApiResponse2> continuation);

    /**
     * Lists notices under a parent id, with extra string key-value entries passed as the query.
     */
    Object getNoticeList(long parent,
                         HashMap<String, String> query,
                         Continuation<? super ApiResponse2> continuation);

    Object createNotice(NoticeModel notice,
                        Continuation<? super ApiResponse2> continuation);

    Object deleteNotice(long notice,
                        Continuation<? super ApiResponse2> continuation);

    Object updateNotice(long notice,
                        NoticeModel noticeModel,
                        Continuation<? super ApiResponse2> continuation);

    Object updateNoticeReadConfirm(long notice,
                                   Continuation<? super ApiResponse2> continuation);

    /**
     * Takes a NoticeSendPush body alongside the notice id, unlike updateNoticeReadConfirm, which
     * sends only the id.
     */
    Object updateNoticeReadPush(long notice,
                                NoticeSendPush notFound,
                                Continuation<? super ApiResponse2> continuation);

    Object getNoticeReadParents(long notice,
                                int chatRoom,
                                int readNoticeId,
                                Continuation<? super ApiResponse2> continuation);

    Object getNoticeCommentList(long notice,
                                int lastId,
                                Continuation<? super ApiResponse2> continuation);

    Object createNoticeComment(long notice,
                               CommentRequest notFound,
                               Continuation<? super ApiResponse2> continuation);

    /**
     * Editing needs both the notice id and pinId plus the new CommentRequest, and deleting below
     * takes the same two ids.
     */
    Object updateNoticeComment(long notice,
                               long pinId,
                               CommentRequest notFound,
                               Continuation<? super ApiResponse2> continuation);

    Object deleteNoticeComment(long notice,
                               long pinId,
                               Continuation<? super ApiResponse2> continuation);
}
