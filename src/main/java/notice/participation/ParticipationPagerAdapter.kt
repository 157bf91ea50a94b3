/*
 * Supplies the pages of a ViewPager2 that shows participation lists. The NON_PARTICIPATION ordinal
 * maps to NonParticipationListFragment, and every other position maps to
 * ParticipationListFragment. The page count depends on RoleHolder.amIParent().
 */
package notice.participation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talsaro.data.repository.RoleHolder
import com.dradalia.talsaro.presentation.notice.participation.NonParticipationListFragment
import com.dradalia.talsaro.presentation.notice.participation.ParticipationListFragment
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel

class ParticipationPagerAdapter(val viewModel: ParticipationViewModel, fm: FragmentManager, val l: Lifecycle)
		: FragmentStateAdapter(fm, l) {

	override fun createFragment(position: Int): Fragment {
		// With only position 0 present for parents, they see the non-participation list only if
		// that ordinal is 0.
		return if (position == ParticipationViewModel.PagerItem.ViewType.NON_PARTICIPATION.ordinal) {
			NonParticipationListFragment()
		} else {
			ParticipationListFragment()
		}
	}

	// Parents only see a single page
	override fun getItemCount(): Int {
		return if (!RoleHolder.amIParent()) {
			// Non-parents get one page per ViewType value.
			ParticipationViewModel.PagerItem.ViewType.values().size
		} else {
			1
		}
	}
}
