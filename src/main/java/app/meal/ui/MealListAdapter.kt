/*
 * Shows one MealModel per row in a RecyclerView, each bound by a MealViewHolder. Rows are matched
 * across list updates by dateMenu and redrawn when the models are not equal. The edit and image
 * callbacks and isShowEdit are passed into each holder when it is created. Assign them before the
 * list inflates its rows, because holders that already exist keep the values they received.
 * getHeaderView builds a standalone date header for a position, and ClickDispatcher reaches the
 * models through getItemPosition.
 */
package app.meal.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MealDailyBinding
import app.databinding.MealListHeaderBinding
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.meal.MealModel

// "식단" 메뉴 리스트 (xml)
class MealListAdapter :
    ListAdapter<MealModel, RecyclerView.ViewHolder>(
        diffUtil
    ) {
    companion object {
        /**
         * Two rows count as the same item when dateMenu matches, so two models with the same date,
         * or both with a null date, are treated as one item.
         */
        val diffUtil: DiffUtil.ItemCallback<MealModel> = object : DiffUtil.ItemCallback<MealModel>() {
            override fun areItemsTheSame(
                oldItem: MealModel,
                newItem: MealModel
            ): Boolean {
                return oldItem.dateMenu == newItem.dateMenu
            }

            override fun areContentsTheSame(
                oldItem: MealModel,
                newItem: MealModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    var onEditClick: ((MealModel) -> Unit)? = null
    var onImageClick: ((ArrayList<ImageInfo>, Int) -> Unit)? = null
    var isShowEdit: Boolean = false


    /**
     * The callbacks and the flag are copied into the holder here, so a later change to these
     * properties only affects holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MealViewHolder(
            MealDailyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onEditClick,
            onImageClick,
            isShowEdit
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MealViewHolder) {
            holder.onBind(getItem(position))
        }
    }

    fun getHeaderView(list: RecyclerView, position: Int): View {
        val headerBinding =
            MealListHeaderBinding.inflate(LayoutInflater.from(list.context), list, false)

        headerBinding.tvEdit.visibility = if (isShowEdit) View.VISIBLE else View.GONE

        // An out-of-range position, such as 5 when three items are listed, returns a header with
        // the edit visibility set but no date and no click listener.
        if (position !in 0 until itemCount) {
            return headerBinding.root
        }
        // The edit callback gets the model at this position.
        headerBinding.tvEdit.setOnClickListener { onEditClick?.invoke(getItemPosition(position)) }
        // A null dateMenu leaves the date text null.
        headerBinding.tvDate.text =
            (getItemPosition(position)).dateMenu?.let {
                DateStringFormatter.getDateString(list.context, it, "yyyy-MM-dd")
            }

        return headerBinding.root
    }

    /**
     * Makes ListAdapter's protected getItem available to callers such as getHeaderView and
     * ClickDispatcher.
     */
    fun getItemPosition(position: Int): MealModel {
        return getItem(position)
    }

    val isEmpty: Boolean
        get() = currentList.isEmpty()

}
