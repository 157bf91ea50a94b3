/*
 * Declares the suspend-style network calls behind community features: profile fetch and creation,
 * categories, post listing, detail, creation, edit and deletion, likes, comments and reports.
 * Every method resumes with a DataResult rather than a typed body, so the caller that reads the
 * DataResult decides what each response holds.
 */
package com.talsaro.data.datasource.community;

import com.talsaro.data.model.community.CommunityPostWriteDto;
import com.talsaro.domain.datasource.DataResult;

import kotlin.coroutines.Continuation;

public interface CommunityRemoteDataSource {
    Object getCommunityProfile(Continuation<? super DataResult> $completion);

    Object createCommunityProfile(Continuation<? super DataResult> $completion);

    Object getCategories(long communityId, Continuation<? super DataResult> $completion);

    /**
     * categoryId is a boxed Long, so it may be null while communityId cannot; lastId is a String
     * here, whereas getCommentList takes a primitive long lastCommentId.
     */
    Object getPostList(long communityId, Long categoryId, boolean isPopular, String keyword, String sortType, String lastId, Continuation<? super DataResult> $completion);

    Object getPostDetail(long postId, Continuation<? super DataResult> $completion);

    Object likePost(long postId, Continuation<? super DataResult> $completion);

    Object writeComment(long postId, String content, Continuation<? super DataResult> $completion);

    Object deletePost(long postId, Continuation<? super DataResult> $completion);

    Object likeComment(long postId, long commentId, Continuation<? super DataResult> $completion);

    Object modifyComment(long postId, long commentId, String content, Continuation<? super DataResult> $completion);

    Object deleteComment(long postId, long commentId, Continuation<? super DataResult> $completion);

    Object modifyCommunityPost(long postId, CommunityPostWriteDto communityPostWriteDto, Continuation<? super DataResult> $completion);

    Object getCommentList(long postId, long lastCommentId, String order, Continuation<? super DataResult> $completion);

    /**
     * contentType selects what is reported; commentId is a primitive long, so a caller must pass
     * some number even when reporting a post.
     */
    Object reportContents(String contentType, long postId, long commentId, String reason, Continuation<? super DataResult> $completion);

    /**
     * lastId is a boxed Long and may be null, unlike the long IDs in the other calls.
     */
    Object getBenefitMessage(long communityId, String type, Long lastId, Continuation<? super DataResult> $completion);

    Object createCommunityPost(CommunityPostWriteDto communityPostWriteDto, Continuation<? super DataResult> $completion);
}
