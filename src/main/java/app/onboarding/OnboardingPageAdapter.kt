/*
 * Supplies the onboarding ViewPager2 pages from activity.pageList, which is read again on every
 * call so that the count and bound data follow the activity's current list. Each page is inflated
 * from view_onboarding and filled by OnboardingPageViewHolder.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity

class OnboardingPageAdapter(private val activity: OnboardingActivity):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return activity.pageList.size
    }

    /**
     * Using the position as the view type gives every page its own type, so a holder is never
     * reused across pages. This matters because the holder's bind only ever hides tblPrev and
     * tvTitle and never shows them again.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The cast holds because onCreateViewHolder creates only OnboardingPageViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OnboardingPageViewHolder).onBind(activity.pageList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_onboarding, parent, false)
        return OnboardingPageViewHolder(activity, view)
    }
}
