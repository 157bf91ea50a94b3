/*
 * Fills a list of invitation roles for a child-selection screen, reading the role list straight
 * from the owning activity each time the list asks for a count or a row. getView inflates the row
 * layout once, stores each subview as a tag on the root keyed by its own view id, and reuses those
 * tags when a row is recycled. The photo tag also serves as the sign that a recycled view came
 * from this layout. Rows are filled only when their role is a parent role, with the photo loaded
 * through Glide, the name, the age and the birthday.
 */
package com.dradalia.talsaro.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.util.ImageRequestOptions
import java.util.Calendar
import java.util.Locale
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper

class ChildInvitationAdapter(private val activity: SelectChildFromInvitationActivity) : BaseAdapter() {
    /**
     * The Glide request manager is tied to the activity's lifecycle, so image loads started in
     * getView follow that lifecycle.
     */
    private val requestManager: RequestManager = Glide.with(activity)

    override fun getCount(): Int {
        // A null role list counts as empty, so the list shows no rows.
        return activity.roles?.size ?: 0
    }

    override fun getItem(position: Int): Role? {
        // Out-of-range positions return null instead of throwing.
        return if (position in 0..<count) activity.roles?.get(position)
        else null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var rootView = convertView
        // A convertView without the photo tag is treated like no view at all, and a fresh row is
        // inflated with its subviews cached as tags.
        if (rootView?.getTag(ViewIds.imgKidPhoto) == null) {
            rootView = View.inflate(activity, LayoutResourceIds.item_parent_roll_invite, null)
            rootView.setTag(ViewIds.list_divider, rootView.findViewById<View>(ViewIds.list_divider))
            rootView.setTag(ViewIds.imgKidPhoto, rootView.findViewById<View>(ViewIds.imgKidPhoto))
            rootView.setTag(ViewIds.lblChildName, rootView.findViewById<View>(ViewIds.lblChildName))
            rootView.setTag(ViewIds.lblAge, rootView.findViewById<View>(ViewIds.lblAge))
            rootView.setTag(ViewIds.lblBirthday, rootView.findViewById<View>(ViewIds.lblBirthday))
            rootView.setTag(ViewIds.imgSelectedChild, rootView.findViewById<View>(ViewIds.imgSelectedChild))
            rootView.setTag(ViewIds.layoutPast, rootView.findViewById<View>(ViewIds.layoutPast))
            rootView.setTag(ViewIds.imgSetting, rootView.findViewById<View>(ViewIds.imgSetting))
        }

        if (rootView != null) {
            (rootView.getTag(ViewIds.list_divider) as View).visibility = View.GONE

            val childName = rootView.getTag(ViewIds.lblChildName) as TextView
            val kidAge = rootView.getTag(ViewIds.lblAge) as TextView
            val localDateTextView = rootView.getTag(ViewIds.lblBirthday) as TextView
            val imgSelectedChild = rootView.getTag(ViewIds.imgSelectedChild) as ImageView
            val imgSetting = rootView.getTag(ViewIds.imgSetting) as ImageView

            val avatar = rootView.getTag(ViewIds.imgKidPhoto) as ImageView

            val role: Role? = activity.roles?.get(position)
            val child: ChildModel
            if (role != null && role.amIParent()) {
                child = (role as ParentRole).child
                val picture = child.picture
                val url = picture?.getThumbnailUrl()
                requestManager.load(url).apply(ImageRequestOptions.DIOThumbChild).into(avatar)

                childName.visibility = View.GONE
                kidAge.visibility = View.GONE
                localDateTextView.visibility = View.GONE

                if (StringHelper.isNotNull(child.name)) {
                    childName.text = child.name
                    childName.visibility = View.VISIBLE
                }
                // A TextView only runs marquee scrolling while it is selected, so the state is set
                // here and only when it is off.
                if (!childName.isSelected) childName.isSelected = true
                if (child.date_birth != null) {
                    val nowCal = Calendar.getInstance()
                    val date = DateHelper.getCalendar(child.date_birth, "yyyy-MM-dd")
                    val monthDiff = DateHelper.getMonthDiffFloor(date, nowCal)

                    // Whole months are split into years and months. For example, 27 months gives
                    // year 2 and month 3 and uses the two-number format, while 11 months gives
                    // year 0 and falls to the month-only format with 11.
                    val year = monthDiff / 12
                    val month = monthDiff % 12
                    if (year > 0) kidAge.text = "(" + activity.getString(StringResourceIds.kid_age_format_1, year, month) + ")"
                    else kidAge.text = "(" + activity.getString(StringResourceIds.kid_age_format_2, month) + ")"
                    kidAge.visibility = View.VISIBLE
                    // allInfoUseCase must be a SessionInfoUseCaseImpl at this point, or the cast
                    // throws.
                    if (!((activity.allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(Locale.KOREA.country) || (activity.allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(Locale.JAPAN.country))) {
                        // age is only shown for Korea and Japan
                        kidAge.visibility = View.GONE
                    }
                    val pattern = activity.getString(StringResourceIds.date_short_yMd)
                    localDateTextView.text = DateTimeHelper.format(date, pattern)
                    localDateTextView.visibility = View.VISIBLE
                } else {
                    // Without a birth date both labels are INVISIBLE rather than GONE, so they
                    // still take up their layout space.
                    kidAge.visibility = View.INVISIBLE
                    localDateTextView.visibility = View.INVISIBLE
                }
                imgSetting.visibility = View.INVISIBLE
                imgSelectedChild.setBackgroundResource(DrawableResourceIds.item_child_selector)
            }
        }

        // This is non-null here, because a null convertView fails the tag check and is replaced by
        // an inflated view.
        return rootView!!
    }
}
