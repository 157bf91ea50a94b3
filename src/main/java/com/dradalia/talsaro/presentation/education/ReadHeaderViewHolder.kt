/*
 * Binds the read screen's header row through data binding, giving the layout a Glide request
 * manager, the image options and the writer state.
 */
package com.dradalia.talsaro.presentation.education

import util.ImageOptions
import app.databinding.EducationTopicHeaderBinding

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder

class ReadHeaderViewHolder(adapter: ReadContentAdapter, val itemBinding: EducationTopicHeaderBinding) : CoroutineViewHolder(itemBinding.root) {


    fun onBindViewHolder(glide: RequestManager, state: WriterInfoState?) {
        itemBinding.apply {


            requestManager = glide

            // This assigns the ImageOptions object itself, not an instance of it.
            imageOption = ImageOptions

            // No executePendingBindings call follows, so unlike the body holder this update is
            // applied on the next frame.
            item = state

        }
    }


}
