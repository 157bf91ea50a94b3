/*
 * Records a new keyboard height for the comment layout and resizes the emoticon area to match it.
 */
package com.dradalia.talsaro.widget.comment;

import com.talsaro.common.ext.HeightChangeListener;

public final class KeyboardHeightListener implements HeightChangeListener {
    public final CommentWriteLayout layout;

    public KeyboardHeightListener(CommentWriteLayout commentWriteLayout) {
        this.layout = commentWriteLayout;
    }

    @Override
    public void onHeightChanged(int height) {
        CommentWriteLayout commentWriteLayout = this.layout;
        // Only a height above the default threshold is taken as a shown keyboard
        if (height > commentWriteLayout.getDefaultKeyboardHeight()) {
            // The emoticon area is hidden before the height is stored;
            // updateKeyboardHeightForEmoticon then uses the stored value.
            commentWriteLayout.setEmoticonAreaVisible(false);
            commentWriteLayout.putKeyboardHeight(height);
            commentWriteLayout.updateKeyboardHeightForEmoticon();
        }
    }
}
