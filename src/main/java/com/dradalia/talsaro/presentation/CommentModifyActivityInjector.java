/*
 * Declares the single method through which a component injects a CommentModifyActivity.
 */
package com.dradalia.talsaro.presentation;

public interface CommentModifyActivityInjector {
   void injectCommentModifyActivity(CommentModifyActivity activity);
}
