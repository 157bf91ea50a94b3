/*
 * Sets the question layout's top image from the given URL.
 */
package com.dradalia.talsaro.ads.views.view

import app.databinding.PopupRecoBinding

internal suspend fun PopupRecoBinding.setQuestionTopImage(imageUrl: String) {
    this.layoutQuestion.apply {
        setTopImage(imageUrl)
    }
}
