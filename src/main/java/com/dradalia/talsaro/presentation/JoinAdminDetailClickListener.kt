/*
 * Handles selections in the picker dialogs of the admin detail screen. Kind 0 picks a state and
 * any other kind picks a city. Both write into shared activity fields and the bound views, and
 * choosing a new state empties the city list that the city picker reads by index.
 */
package com.dradalia.talsaro.presentation

import android.content.DialogInterface

import app.databinding.ActivityJoinAdminDetailBinding
import com.dradalia.talsaro.R

class JoinAdminDetailClickListener(
    private val activity: JoinAdminDetailActivity, private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(d: DialogInterface?, which: Int) {
        val b = activity
        when (kind) {
            0 -> {
                val selected = b.states[which]
                // Picking the value already selected does nothing, so the address the user typed
                // survives.
                if (selected != b.adminState) {
                    b.adminState = selected
                    // A new state makes the old city and detail address invalid. The city label
                    // goes back to its hint text and colour.
                    b.adminCity = null
                    val binding = b.binding as ActivityJoinAdminDetailBinding
                    binding.etDetailAddress.setText("")
                    binding.tvAddress2.text = b.adminState
                    binding.tvAddress2.setTextColor(b.getCompatColor(R.color.text_normal))
                    binding.tvAddress3.setText(R.string.select_zone2)
                    binding.tvAddress3.setTextColor(b.getCompatColor(R.color.common_text_color_hint))
                    val cities = b.cities
                    cities.clear()
                    // The cities list is refilled in place, so the activity's own list changes.
                    // The !! throws if the chosen state has no entry in zoneMap.
                    cities.addAll(b.zoneMap[selected]!!)
                }
            }
            else -> {
                // The progress indicator closes on every city pick, even when the value does not
                // change.
                b.closeProgress()
                val selected = b.cities[which]
                if (selected != b.adminCity) {
                    b.adminCity = selected
                    val binding = b.binding as ActivityJoinAdminDetailBinding
                    binding.etDetailAddress.setText("")
                    binding.tvAddress3.text = b.adminCity
                    binding.tvAddress3.setTextColor(b.getCompatColor(R.color.text_normal))
                }
            }
        }
    }
}
