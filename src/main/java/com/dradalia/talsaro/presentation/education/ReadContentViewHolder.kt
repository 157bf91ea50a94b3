/*
 * Holds the read screen's body row. It binds the item state through data binding and sends long
 * presses on the content text to the onLongClickContent function.
 */
package com.dradalia.talsaro.presentation.education

import app.databinding.EducationTopicBodyBinding

import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder

class ReadContentViewHolder(adapter: ReadContentAdapter, val itemBinding: EducationTopicBodyBinding, val onLongClickContent: (String) -> Any?) : CoroutineViewHolder(itemBinding.root) {

    init {


        itemBinding.tvContent.setOnLongClickListener(ContentLongClickListener(this@ReadContentViewHolder))

    }


    fun onBindViewHolder(state: ActivityReportItemState?) {
        itemBinding.apply {


            // Only an explicit false gets the board minimum height; a null state or attached data
            // sets the minimum to 0.
            if (state?.isAttachedData == false) {
                layoutRoot.minimumHeight = boardMinHeight
            } else {
                layoutRoot.minimumHeight = 0
            }
            item = state

            // Applies the new item at once, so the row is measured with its data.
            executePendingBindings()
        }
    }


}
