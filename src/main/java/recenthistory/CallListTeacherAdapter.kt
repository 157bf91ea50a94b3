/*
 * Feeds the teacher call list in a RecyclerView, taking the item count and each position's row
 * kind from CallListTeacherViewModel and converting that kind to and from its enum ordinal.
 * onCreateViewHolder picks a holder and layout for each kind. onBindViewHolder casts the recycled
 * holder back to that class and calls onBind with no position, so the holders read whatever they
 * need through the view model they were given. Admin and teacher rows share one holder class, one
 * layout and one Glide request manager, and differ only in their view type number.
 */
package recenthistory

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calllist.holder.PlaceholderHolder
import app.calllist.holder.TeacherCallHolder
import app.calllist.holder.TeacherPhotoHolder
import app.calllist.holder.TeacherTitleHolder
import com.bumptech.glide.Glide
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel.CallListTeacherItem.ViewType

class CallListTeacherAdapter(
    val activity: Activity, val viewModel: CallListTeacherViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One request manager bound to the activity's lifecycle and reused by every photo row.
     */
    private val glide = Glide.with(activity)

    override fun getItemCount(): Int = viewModel.getItemCount()

    override fun getItemViewType(position: Int): Int = viewModel.getItemViewType(position).ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built that class for the same kind; ADMIN
        // and TEACHER both expect TeacherPhotoHolder.
        when (ViewType.values()[getItemViewType(position)]) {
            ViewType.TYPE_HEADER -> {
                (holder as TeacherCallHolder).onBind()
            }
            ViewType.TYPE_TITLE -> {
                (holder as TeacherTitleHolder).onBind()
            }
            ViewType.TYPE_ADMIN -> {
                (holder as TeacherPhotoHolder).onBind()
            }
            ViewType.TYPE_TEACHER -> {
                (holder as TeacherPhotoHolder).onBind()
            }
            ViewType.TYPE_EMPTY -> {
                // The empty row has nothing to bind
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The ordinal from getItemViewType is mapped back with values(); a number outside the
        // enum's range would throw ArrayIndexOutOfBoundsException.
        return when (ViewType.values()[viewType]) {
            ViewType.TYPE_HEADER -> TeacherCallHolder(
                LayoutInflater.from(parent.context)
                    .inflate(LayoutResourceIds.view_call_list_teacher_header, parent, false), viewModel
            )
            ViewType.TYPE_TITLE -> {
                return TeacherTitleHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutResourceIds.view_call_list_teacher_title, parent, false), viewModel
                )
            }
            ViewType.TYPE_ADMIN -> {
                return TeacherPhotoHolder(
                    LayoutInflater.from(parent.context).inflate(LayoutResourceIds.view_call_list_teacher, parent, false), viewModel,
                    glide
                )
            }
            ViewType.TYPE_TEACHER -> {
                return TeacherPhotoHolder(
                    LayoutInflater.from(parent.context).inflate(LayoutResourceIds.view_call_list_teacher, parent, false), viewModel,
                    glide
                )
            }
            // The empty placeholder gets no view model because it is never bound.
            ViewType.TYPE_EMPTY -> PlaceholderHolder(
                LayoutInflater.from(parent.context).inflate(LayoutResourceIds.view_call_list_teacher_empty, parent, false)
            )
        }
    }

}
