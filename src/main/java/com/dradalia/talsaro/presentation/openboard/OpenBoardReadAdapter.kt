/*
 * Builds the open board detail list. init appends a header (type 0), a body (type 3) and, when one
 * is given, a media grid (type 21), then refreshes everything. Types 0 and 3 get dedicated holders
 * here, and every other type, including 21, is left to ReadViewPagerAdapter.
 */
package com.dradalia.talsaro.presentation.openboard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractOpenBoardBinding
import app.databinding.OpenBoardHeaderBinding
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter
import com.dradalia.talsaro.presentation.widget.MediaGridState
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class OpenBoardReadAdapter(private val readFragment: OpenBoardReadFragment): ReadViewPagerAdapter(readFragment) {
	
	/**
	 * Appends rather than replaces, so calling it twice adds a second header and body.
	 */
	fun init(header: ArticleHeaderState, body: WriteFormState, mediaGridState: MediaGridState?) {
		items.add(TypedItem(0, header))
		items.add(TypedItem(3, body))
		if (mediaGridState != null)
			items.add(TypedItem(21, mediaGridState))
		notifyDataSetChanged()
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when(getItemViewType(position)) {
			0 -> {
				(holder as OpenBoardHeaderViewHolder).onBindViewHolder(readFragment.glideRequestManager, getItem(position) as? ArticleHeaderState)
			}
			3 -> {
				(holder as OpenBoardBodyViewHolder).onBindViewHolder(getItem(position) as? WriteFormState)
			}
			else -> {
				super.onBindViewHolder(holder, position)
			}
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		when (viewType) {
			0 -> {
				val itemBinding = OpenBoardHeaderBinding.inflate(readFragment.layoutInflater, parent, false)
				return OpenBoardHeaderViewHolder(this, itemBinding)
			}
			3 -> {
				val itemBinding = AbstractOpenBoardBinding.inflate(readFragment.layoutInflater, parent, false)
				// Each body holder gets its own handlers: action 0 for long-pressing the content
				// and action 1 for translating it.
				return OpenBoardBodyViewHolder(this, itemBinding, OpenBoardContentHandler(readFragment, 0), OpenBoardContentHandler(readFragment, 1))
			}
		}
		
		return super.onCreateViewHolder(parent, viewType)
	}
	
}
