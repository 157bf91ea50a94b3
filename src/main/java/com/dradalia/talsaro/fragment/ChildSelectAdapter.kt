/*
 * Builds a single-select list of children from enrollment records, with a leading entry for all
 * children, and binds each row through FilterChildViewHolder tied to the owning fragment. The
 * constructor collapses enrollments to one row per child id and records which row matches the
 * fragment's selectedChild. selectedItemPosition reads and overwrites that index, and uncheckAll
 * clears the checked flags through the fragment's adapter.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class ChildSelectAdapter(private val fragment: FilterSelectChildWithoutClassFragment, list: ArrayList<EnrollmentModel>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<TypedItem>()

    /**
     * Stays -1 when no row matches the fragment's selected child.
     */
    private var selectedPosition: Int = -1

    init {
        if (list != null && list.isNotEmpty()) {
            val map = mutableMapOf<Long, TypedItem>()

            // Entry standing for "all children"
            val allChildEnrollment = EnrollmentModel();
            allChildEnrollment.child = -1

            // This inserts into the caller's own list, so that list gains the extra entry too. A
            // null or empty list gets neither this entry nor any rows.
            list.add(0, allChildEnrollment)

            for (e in list) {
                val childId = e.child

                // Only the first enrollment for each child id becomes a row; later duplicates are
                // skipped.
                if (map.containsKey(childId)) {
                    continue
                }

                val checked = fragment.selectedChild == childId

                if (checked) {
                    // map.size before the insert equals this row's index, because the map keeps
                    // insertion order. For example, the third distinct child lands at 2.
                    selectedPosition = map.size
                }

                e.checked = checked

                map[childId] = TypedItem(2, e)
            }

            items.addAll(map.values)
        }
    }

    var selectedItemPosition: Int
        get() = selectedPosition
        set(selectedPosition) {
            this.selectedPosition = selectedPosition
        }

    fun getEnrollmentModel(position: Int): EnrollmentModel? {
        val item = items.getOrNull(position)

        return item?.`object` as? EnrollmentModel
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterChildViewHolder) {
            holder.setWidthMatchParent(true)
            holder.onBindViewHolder()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder { // 뷰 홀더
        val v = View.inflate(parent.context, LayoutResourceIds.item_filter_select_child_without_class, null)

        return FilterChildViewHolder(fragment, v)
    }

    fun uncheckAll() {
        if (items.isEmpty()) {
            return;
        }

        var i = 0;
        for (item in items) {
            fragment.adapter.getEnrollmentModel(i++)?.checked = false
        }
    }
}
