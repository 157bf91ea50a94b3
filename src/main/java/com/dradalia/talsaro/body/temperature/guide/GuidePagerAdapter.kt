/*
 * Supplies the guide pager with exactly three pages, one for each Pages entry. Each position has
 * its own view type, which equals the position, so a holder is never reused for another page. All
 * view wiring happens in the holders' constructors, which is why binding does nothing.
 */
package com.dradalia.talsaro.body.temperature.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutResourceIds

class GuidePagerAdapter(val activity: BodyTemperatureRecordUserGuideActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        // Position and ordinal match, so this returns the position itself, for example 1 for
        // SECOND; a position of 3 or more throws ArrayIndexOutOfBoundsException.
        return BodyTemperatureRecordUserGuideActivity.Pages.values()[position].ordinal
    }

    override fun getItemCount(): Int {
        return BodyTemperatureRecordUserGuideActivity.Pages.values().size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View

        // The when covers every enum entry, so it needs no else branch.
        return when (BodyTemperatureRecordUserGuideActivity.Pages.values()[viewType]) {
            BodyTemperatureRecordUserGuideActivity.Pages.FIRST -> {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                view = LayoutInflater.from(parent.context)
                    .inflate(LayoutResourceIds.view_body_temperature_record_user_guide_step1, parent, false)
                Step1ViewHolder(activity, view)
            }
            BodyTemperatureRecordUserGuideActivity.Pages.SECOND -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(LayoutResourceIds.view_body_temperature_record_user_guide_step2, parent, false)
                Step2ViewHolder(activity, view)
            }
            BodyTemperatureRecordUserGuideActivity.Pages.THIRD -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(LayoutResourceIds.view_body_temperature_record_user_guide_step3, parent, false)
                Step3ViewHolder(activity, view)
            }
        }
    }

    /**
     * Left empty because each page's content and listeners are fixed when its holder is created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
