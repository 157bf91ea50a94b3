/*
 * Bottom sheet showing the menu from AttendanceMenu.getAttendanceMenu in a vertical list. A row
 * click travels from the adapter through a kind-0 RollbookActionHandler to the callback stored by
 * setOnStatusClickListener. Because that callback is read at click time, it can be set before or
 * after the view is created.
 */
package com.dradalia.talsaro.rollbook.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LayoutAttendanceStatusBinding
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.presentation.core.BottomSheetDialogFragmentBase

class RollbookStatusFragment : BottomSheetDialogFragmentBase() {

    lateinit var binding: LayoutAttendanceStatusBinding
    var onStatusClick: ((position: Int, item: AttendanceMenu) -> Unit)? = null
    /**
     * Created lazily from the static menu, so getItemByKey works even before onCreateView runs.
     */
    private val adapter by lazy {
        AttendanceMenuWrapper(AttendanceMenu.getAttendanceMenu())
    }

    fun getItemByKey(statusKey: Int) =
        adapter.getItemByKey(statusKey)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutAttendanceStatusBinding.inflate(inflater, container, false)

        binding.statusRecyclerView.run {
            adapter = this@RollbookStatusFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        adapter.run {
            setOnStatusClickListener(RollbookActionHandler(this@RollbookStatusFragment, 0))
            notifyDataSetChanged()
        }

        return binding.root
    }

    fun setOnStatusClickListener(onStatusClickListener: ((position: Int, item: AttendanceMenu) -> Unit)) {
        this.onStatusClick = onStatusClickListener
    }
}
