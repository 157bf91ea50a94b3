/*
 * Feeds receiving-class labels to a RecyclerView on the write screen. setItems stores the names, a
 * count and the admin-send flag. Only the count and the flag decide how many rows exist:
 * admin-send mode shows a single row with the all-receivers label, and otherwise the stored count
 * is used. setItems does not notify the adapter, so the caller must trigger a refresh.
 */
package com.dradalia.talsaro.presentation.openboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ClassItemBinding2

class ClassNameAdapter(
    val activity: OpenBoardWriteActivity,
    private val isViewMode: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val classNames = ArrayList<String>()
    var onClickClassItem: ((String) -> Unit)? = null
    private var isAdminSendMode: Boolean = false
    private var classCountForAdminSend: Int = 0

    override fun getItemCount(): Int = if (isAdminSendMode) 1 else classCountForAdminSend

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val name = if (isAdminSendMode) {
            activity.resources.getString(StringResourceIds.open_board_receiver_all_type)
        } else {
            // The count can be larger than the name list. Rows past the end get an empty label, so
            // a count of 3 with two names leaves row 2 blank.
            if (classNames.size > position) classNames[position] else ""
        }
        (holder as ClassNameViewHolder).onBindViewHolder(holder, name, isViewMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ClassItemBinding2.inflate(inflater, parent, false)
        // Each holder keeps the callback that is current when it is created, so onClickClassItem
        // must be set before the first rows are built.
        return ClassNameViewHolder(this, binding, onClickClassItem)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setItems(classNameList: List<String>, classCount: Int, adminSendMode: Boolean) {
        this.classNames.clear()
        this.classNames.addAll(classNameList)
        this.classCountForAdminSend = classCount
        this.isAdminSendMode = adminSendMode
    }
}
