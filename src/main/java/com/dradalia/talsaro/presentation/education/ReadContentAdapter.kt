/*
 * Builds the item list for the topic read screen and creates and binds its header and body rows.
 * init replaces all items with a header (type 0) and a body (type 3), then a media grid (type 21)
 * only when one is given, then attached files (type 4) and media items (type 7), which are added
 * even when null. Types 0 and 3 are built here from the fragment's layout inflater, and the rest
 * go to ReadViewPagerAdapter. The body holder gets a ReadFragmentCallback that sends long-pressed
 * text to the fragment's view model.
 */
package com.dradalia.talsaro.presentation.education

import app.databinding.EducationTopicBodyBinding
import app.databinding.EducationTopicHeaderBinding

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter
import com.dradalia.talsaro.presentation.widget.AttachedFileList
import com.dradalia.talsaro.presentation.widget.MediaGridState
import com.dradalia.talsaro.presentation.widget.MediaItemList
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class ReadContentAdapter(val fragment: EducationTopicReadFragment) : ReadViewPagerAdapter(fragment) {

    // View types: 0 header, 3 body; the rest is handled by the base adapter
    fun init(header: WriterInfoState, body: ActivityReportItemState, g_: MediaGridState?, b_: AttachedFileList?, d_: MediaItemList?) {

        items.apply {

            // Clearing first makes a repeated init replace the list rather than add to it.
            clear()

            add(TypedItem(0, header))
            add(TypedItem(3, body))

            g_?.let { _ ->

                add(TypedItem(21, g_))
            }

            add(TypedItem(4, b_))
            add(TypedItem(7, d_))
        }

        // Redraws every row because the whole list was rebuilt.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = getItemViewType(position)

        when (viewType) {

            0 -> {

                // The as? casts make a mismatched holder skip binding, and a mismatched item bind
                // as null, instead of throwing.
                val headerHolder = holder as? ReadHeaderViewHolder
                // The header loads its images through the fragment's Glide request manager.
                headerHolder?.onBindViewHolder(fragment.glideRequestManager, getItem(position) as? WriterInfoState)
            }
            3 -> {

                val contentHolder = holder as? ReadContentViewHolder
                contentHolder?.onBindViewHolder(getItem(position) as? ActivityReportItemState)
            }
            else -> {

                super.onBindViewHolder(holder, position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =

            when (viewType) {

                0 -> {

                    val headerBinding = EducationTopicHeaderBinding.inflate(fragment.layoutInflater, parent, false)
                    ReadHeaderViewHolder(this, headerBinding)


                }
                3 -> {

                    val bodyBinding = EducationTopicBodyBinding.inflate(fragment.layoutInflater, parent, false)
                    // Arity 0 makes the callback forward the long-pressed text to the fragment's
                    // view model.
                    val onLongClick = ReadFragmentCallback(fragment, 0)
                    ReadContentViewHolder(this, bodyBinding, onLongClick)
                }
                else -> {

                    super.onCreateViewHolder(parent, viewType)
                }
            }

}
