/*
 * Adapts callbacks for CommentModifyActivity into one Function1 whose argument type depends on
 * type. Type 0 takes a String and reopens the keyboard of the comment input. Type 1 takes an
 * ActivityResult and reloads the emoticon list. Every other type passes its ActivityResult to
 * setActivityResultByPhotoChooser.
 */
package com.dradalia.talsaro.presentation

import androidx.activity.result.ActivityResult
import app.databinding.CommentModifyBinding

class CommentModifyResultHandler(val activity: CommentModifyActivity, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val text = value as String

                (activity.binding as CommentModifyBinding).layoutCommentWrite.onShowKeyboard()
            }
            1 -> {
                val result = value as ActivityResult

                activity.getEmoticonList(true)
            }
            2 -> {
                val result = value as ActivityResult
                activity.setActivityResultByPhotoChooser(result)
            }
            else -> {
                val result = value as ActivityResult
                activity.setActivityResultByPhotoChooser(result)
            }
        }

    }
}
