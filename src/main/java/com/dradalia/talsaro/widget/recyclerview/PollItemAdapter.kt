/*
 * Lists the items of one poll inside a survey card. Each row holder is built with the owning
 * SurveyItemViewHolder and its navigation callbacks, so rows read shared poll state and report
 * taps back to it.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.PollDetailItemBinding

import com.talsaro.data.model.survey.PollItem

class PollItemAdapter(val surveyItem: SurveyItemViewHolder, val glide: com.bumptech.glide.RequestManager) : RecyclerView.Adapter<PollItemViewHolder>() {

    var items: ArrayList<PollItem> = arrayListOf()
    /**
     * Swaps in the caller's list by reference without notifying; the caller must call
     * notifyDataSetChanged afterward.
     */
    fun putAll(pollItems: ArrayList<PollItem>) { items = pollItems }

    override fun getItemCount(): Int { return items.size }

    override fun onBindViewHolder(holder: PollItemViewHolder, position: Int) {
        holder.onBind(items.getOrNull(position) ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollItemViewHolder {
        return PollItemViewHolder(surveyItem, PollDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), glide,
            surveyItem.goToParticipationActivity, surveyItem.goToPhotoDetailActivity)

    }
}
