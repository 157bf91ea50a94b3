/*
 * Lets the user pick an attendance time interval from a fixed list of minutes and saves it when
 * leaving the screen. IntervalAdapter starts from the center option stored in the session, falls
 * back to a stored preference, and tracks the tapped row in selectedPosition. Pressing back does
 * not close the screen at once: it sends the selected value to the server as a center update. The
 * screen closes only when that request succeeds or fails, and on success the session center info
 * and the local preference are updated first.
 */
package com.dradalia.talsaro.rollbook

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivityRollbookTimeSettingBinding
import databinding.ItemIntervalBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseBindingActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import analytics.trackEvent
import session.UserSession
import api.ApiCallback
import api.ApiError
import retrofit2.Call
import retrofit2.Response
import app.prefs.TalsaRoPrefs

class RollbookTimeSettingActivity : BaseBindingActivity<ActivityRollbookTimeSettingBinding>() {

    private val adapter = IntervalAdapter()

    /**
     * Shows the progress popup, then sends a center update whose option carries only the
     * attendance interval.
     */
    private fun saveAttendanceInterval(interval: Int) {
        queryPopup(-1)

        val role = UserSession.myRole
        // Without a role or with a negative center number nothing is sent, and the screen stays
        // open with an error toast.
        if (role == null || role.centerNo < 0) {
            closeProgress()
            showToast(R.string.error_occurred)
            return
        }
        val centerPatch = CenterModel()
        val option = CenterOptionModel()
        option.attendance_interval = interval
        centerPatch.option = option

        MyApp.mApiService.center_update(role.centerNo, centerPatch)
            .enqueue(object : ApiCallback<CenterModel?>(this) {
                override fun onSuccess(
                    mNewCenterInfo: CenterModel?,
                    res: Response<CenterModel?>,
                    call: Call<CenterModel?>
                ): Boolean {
                    closeProgress()
                    UserSession.mNewCenterInfo = mNewCenterInfo
                    // The preference is written only after the server accepts the value, so a
                    // failed save leaves the previous stored interval in place.
                    TalsaRoPrefs.getInstance().putInt("rollbookInterval", interval).commit()

                    // Analytics
                    trackEvent(
                        "attendanceTimeInterval",
                        "click",
                        interval.toString() + "min"
                    )
                    // The base class back handling is called directly because this class's own
                    // onBackPressed starts a save, and calling it here would send the request
                    // again.
                    super@RollbookTimeSettingActivity.onBackPressed()
                    return false
                }

                override fun onFailure(err: ApiError<CenterModel?>): Boolean {
                    closeProgress()
                    // On failure the screen still closes, but neither the session nor the
                    // preference is changed.
                    super@RollbookTimeSettingActivity.onBackPressed()
                    return false
                }
            })
    }


    private fun updateUIList() {
        binding!!.listview.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding!!.listview.setHasFixedSize(true)
        binding!!.listview.adapter = adapter
    }

    //------------------------ START | Activity life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding!!.toolbar
        updateUIToolbar(toolbar, R.string.attendance_time_setting)
        updateUIList()

        trackEvent(
            "attendaceSetting",
            "view",
            "attendanceTimeInterval"
        )
    }

    /**
     * Back always goes through a save, using the fallback interval when no valid row is selected.
     */
    override fun onBackPressed() {
        saveAttendanceInterval(adapter.selectedItem)
    }
    //------------------------ END - Activity life cycle


    private inner class IntervalViewHolder(var binding: ItemIntervalBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    private inner class IntervalAdapter :
        RecyclerView.Adapter<IntervalViewHolder>() {
        private val intervalValues = ArrayList<Int?>()
        private val defaultInterval = 15
        private var selectedPosition = 0

        /**
         * The options are 1, 5, 10, 15 and 30 minutes. For example, a center interval of 10
         * selects position 2. An interval of 20 is not in the list, so the stored preference is
         * tried next, and 15 is used when that preference is missing.
         */
        init {
            intervalValues.add(1)
            intervalValues.add(5)
            intervalValues.add(10)
            intervalValues.add(15)
            intervalValues.add(30)

            var idx: Int = -1
            val centerOption = UserSession.getCenterOption()
            val interval = centerOption?.attendance_interval
            if (interval != null) {
                idx = intervalValues.indexOf(interval)
            }

            // select at default
            if (idx == -1) {
                // try to load from preference
                idx = TalsaRoPrefs.getInstance().getInt("rollbookInterval", defaultInterval)
                    .let { intervalValues.indexOf(it) }
            }
            // This can still be -1 when the preference value is not in the list; then no row is
            // highlighted and selectedItem returns 15.
            selectedPosition = idx
        }

        private fun onItemClicked(adapter: IntervalAdapter, holder: IntervalViewHolder, v: View) {
            // switch color
            adapter.selectedPosition = holder.bindingAdapterPosition
            // Every row is rebound so the row that was selected before loses its check.
            adapter.notifyDataSetChanged()
        }

        /**
         * Returns the value at the selected position when it is in range, otherwise the default of
         * 15.
         */
        val selectedItem: Int
            get() = if (selectedPosition >= 0 && selectedPosition < itemCount) {
                intervalValues[selectedPosition]!!
            } else {
                defaultInterval
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
            return IntervalViewHolder(ItemIntervalBinding.inflate(getLayoutInflater(), parent, false))
        }

        override fun onBindViewHolder(aHolder: IntervalViewHolder, position: Int) {
            if (aHolder.bindingAdapterPosition >= itemCount) {
                return
            }
            val minute: Int? = intervalValues[aHolder.bindingAdapterPosition]
            aHolder.binding.lblMinOrDay.text = getString(R.string.n_minute, minute)
            aHolder.binding.layoutRoot.setOnClickListener { view ->
                onItemClicked(
                    this,
                    aHolder,
                    view
                )
            }
            // Recycled holders keep their earlier look, so each bind first clears the selected
            // state and then sets it again only for the selected row.
            aHolder.binding.layoutRoot.setBackgroundColor(Color.WHITE)

            aHolder.binding.imgCheck.visibility = View.GONE
            aHolder.binding.lblMinOrDay.isSelected = false

            if (selectedPosition == aHolder.bindingAdapterPosition) {
                aHolder.binding.imgCheck.visibility = View.VISIBLE
                aHolder.binding.lblMinOrDay.isSelected = true
                aHolder.binding.layoutRoot.setBackgroundColor(-0x60607)
            }
        }

        override fun getItemCount(): Int {
            return intervalValues.size
        }
    }
}
