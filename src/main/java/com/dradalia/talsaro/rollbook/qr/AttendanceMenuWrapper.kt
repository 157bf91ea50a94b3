/*
 * RecyclerView adapter over a list of AttendanceMenu items. Each view holder gets a lambda that
 * looks up the item at the clicked position and forwards both to statusClickListener. The listener
 * is read at click time, so it can be set after holders exist. While it is null, clicks do
 * nothing.
 */
package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu

class AttendanceMenuWrapper(val mStatusList: ArrayList<AttendanceMenu>) :
    RecyclerView.Adapter<AttendanceMenuViewHolder>() {

    internal var statusClickListener: ((position: Int, item: AttendanceMenu) -> Unit)? = null

    fun setOnStatusClickListener(onStatusClickListener: (Int, AttendanceMenu) -> Unit) {
        statusClickListener = onStatusClickListener
    }

    /**
     * Returns the first item whose key matches, or null when none does.
     */
    fun getItemByKey(key: Int) = mStatusList.find { it.key == key }

    override fun getItemCount() = mStatusList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceMenuViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResourceIds.view_attendance_status, parent, false)

        // Each holder's click passes its position and item on to statusClickListener.
        return AttendanceMenuViewHolder(
            view, { position -> statusClickListener?.invoke(position, mStatusList[position]) }
        )
    }

    override fun onBindViewHolder(holder: AttendanceMenuViewHolder, position: Int) {
        // Skips binding when the list is empty, so no index lookup is attempted.
        if (mStatusList.isEmpty()) return
        holder.onBind(mStatusList[position])
    }
}
