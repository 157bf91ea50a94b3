/*
 * Function object that loads an info button's device-matched icon URL into one of four image views
 * through the RequestManager it receives.
 */
package com.dradalia.talsaro.presentation.main

import com.bumptech.glide.RequestManager
import com.talsaro.data.model.homeinfo.InfoButton
import app.databinding.ViewMainInfoBinding

class InfoButtonImageLoader(
    private val button: InfoButton,
    private val binding: ViewMainInfoBinding,
    private val buttonIndex: Int
) : (RequestManager) -> Unit {

    override fun invoke(requestManager: RequestManager) {
        val url = button.icon?.bgToMatchesDevice

        // Index 0 goes to ivFourth, 1 to ivFirst and 2 to ivSecond. Any other index, negative ones
        // included, goes to ivThird.
        when (buttonIndex) {
            0 -> requestManager.load(url).into(binding.ivFourth)
            1 -> requestManager.load(url).into(binding.ivFirst)
            2 -> requestManager.load(url).into(binding.ivSecond)
            else -> requestManager.load(url).into(binding.ivThird)
        }
    }

}
