/*
 * Lists the children a delivery was sent to. The child ids come from the launching intent, each is
 * looked up as an enrollment record and added to the adapter, and ids with no record are added
 * last under a placeholder name. The adapter's init runs once, after every child has been added.
 * The count label shows how many ids were passed in, whether or not they had a record.
 */
package com.dradalia.talsaro.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.SendingNotificationBinding
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.EnrollmentListStore
import com.talsaro.data.repository.EnrollmentListStoreImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.Convert
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class DeliveredAlbumListActivity : DeliveredAlbumListActivityBase(),
    View.OnClickListener {

    override val bindingInflater: (LayoutInflater) -> SendingNotificationBinding
        get() = SendingNotificationBinding::inflate

    lateinit var centerInfoRepository: CenterCache

    /**
     * Must be assigned before onCreate reaches the lookup loop, which also casts it to
     * EnrollmentListStoreImpl, so any other implementation throws ClassCastException there.
     */
    lateinit var enrollmentListRepository: EnrollmentListStore

    var childAdapter: DeliveredAlbumListAdapter? = null

    val layoutManager by lazy { WrapLinearLayoutManager(this) }

    var childIds: ArrayList<Long> = ArrayList<Long>()


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolBar = binding.includedToolbar.toolbar

        updateUIToolbar(toolBar, R.string.delivered_child_list)

        var bundle = intent

        // Replaces the empty default list with the ids stored under the "children" intent key.
        childIds = Convert.getLongArrayList(bundle, "children")

        val recyclerView = binding.recyclerView
        val adapter = DeliveredAlbumListAdapter(
            outer = this,
            completedPeopleClass = ChildModel::class.java,
            activity = this,
            onClickListener = this,
            onLongClickListener = null,
            recyclerView = recyclerView,
            glide = GlideHelper.with(this),
        )
        childAdapter = adapter

        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        val divider = getCompatDrawable(R.drawable.line_divider_gray1)

        if (divider != null) {
            decoration.setDrawable(divider)
        }

        binding.recyclerView.run {

            addItemDecoration(decoration)
            // The qualified this is needed because inside run a bare layoutManager means the
            // RecyclerView's own property, not the activity's lazy WrapLinearLayoutManager.
            layoutManager = this@DeliveredAlbumListActivity.layoutManager
            this.adapter = adapter
            itemAnimator = DefaultItemAnimator()

            hasFixedSize()

        }
        binding.swipeRefresh.setOnRefreshListener(DualActivityListener(this, binding))

        // With no ids, nothing is added, init is never called and the label reads zero.
        if (!childIds.isEmpty()) {
            val deletedModelList = arrayListOf<EnrollmentModel>()

            childIds.forEach {

                val id = it
                var model: EnrollmentModel? =
                    (enrollmentListRepository as EnrollmentListStoreImpl).getModelByChildNo(id)
                if (model != null) {

                    childAdapter?.addChild(model)

                } else {
                    //퇴원생.
                    model = EnrollmentModel()
                    model.id = id
                    model.childName = getString(R.string.discharged_child)

                    // Unmatched children are held back so they come after every found record. For
                    // ids 5, 9 and 12 where 9 has no record, 5 and 12 are added in the loop and
                    // the placeholder for 9 is added afterwards.
                    deletedModelList.add(model)
                }
            }

            deletedModelList.forEach {
                childAdapter?.addChild(it)
            }
            childAdapter?.init()
        }

        binding.lblSendNotification.visibility = View.GONE
        // Counts all passed ids, so the example above shows 3 even though one child has no record.
        binding.lblUnCompletedCount.text = getString(R.string.count_of_persons3, childIds.size)

    }

    override fun onClick(view: View) {

    }

    fun reload() {

    }

}
