/*
 * Supplies a new CommunityCommentPagingSource each time invoke is called. Each source is built
 * from the repository's remote data source and from the post id, parent id and shared flow
 * captured at construction. Every source made by one factory therefore shares the same ids and the
 * same flow.
 */
package com.talsaro.data.repository.community;

import com.talsaro.data.datasource.community.CommunityRemoteDataSource;
import com.talsaro.data.pagingsource.CommunityCommentPagingSource;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CommentPagingSourceFactory implements Function0<CommunityCommentPagingSource> {
    public final CommunityRepositoryImpl repository;
    public final long parentId;
    public final long postId;
    public final MutableSharedFlow source;

    /**
     * The constructor takes postId before parentId, the reverse of the field order. Two swapped
     * longs at a call site still compile.
     */
    public CommentPagingSourceFactory(CommunityRepositoryImpl communityRepositoryImpl, long postId, long parentId, MutableSharedFlow flow) {
        this.repository = communityRepositoryImpl;
        this.postId = postId;
        this.parentId = parentId;
        this.source = flow;
    }

    @Override
    public final CommunityCommentPagingSource invoke() {
        // The data source is read from the repository when invoke runs, not when the factory is
        // built.
        CommunityRemoteDataSource dataSource = this.repository.communityRemoteDataSource;
        return new CommunityCommentPagingSource(dataSource, this.postId, this.parentId, this.source);
    }
}
