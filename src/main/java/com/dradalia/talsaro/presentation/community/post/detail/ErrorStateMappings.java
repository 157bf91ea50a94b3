/*
 * Maps enum constants to small dense case numbers for switch statements. The three listed error
 * states get 1 to 3 and the two comment states get 1 and 2; every other constant stays 0.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

public abstract class ErrorStateMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] errorStateMapping = new int[CommunityPostDetailContract.ErrorState.values().length];
        // Each assignment is guarded, so a constant missing from the enum at runtime leaves its
        // slot at 0 instead of failing class initialization.
        try {
            errorStateMapping[CommunityPostDetailContract.ErrorState.POST_DETAIL_LOAD_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorStateMapping[CommunityPostDetailContract.ErrorState.POST_DETAIL_LOAD_ERROR_ALREADY_DELETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorStateMapping[CommunityPostDetailContract.ErrorState.COMMENT_DELETE_ERROR_ALREADY_DELETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = errorStateMapping;
        int[] commentStateMapping = new int[CommentState.values().length];
        try {
            commentStateMapping[CommentState.COMMENT_SENDING_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            commentStateMapping[CommentState.USER_RESTRICTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = commentStateMapping;
    }
}
