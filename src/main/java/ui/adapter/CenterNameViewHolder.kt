/*
 * RecyclerView header holder that only shows the given center name in its bound text view.
 */
package ui.adapter

import app.databinding.JoinRegisterHeaderBinding
import androidx.recyclerview.widget.RecyclerView

class CenterNameViewHolder(
    private val binding: JoinRegisterHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(centerName: String) {
        binding.tvCenterName.text = centerName
    }
}
