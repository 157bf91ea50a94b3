/*
 * Home screen that stacks three fragments, for points, rewards and the campaign list entry point,
 * under a toolbar whose icon closes the screen. onCreate inflates and sets the layout first, so
 * the container views exist before any fragment transaction targets them. For each fragment it
 * reuses one already registered under its tag or creates a new one, then places it with a replace
 * transaction. Tapping the points area shows an info dialog, and pull-to-refresh reloads the
 * rewards. Each creation records a page visit and starts a page session.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityHomeBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

internal class HomeActivity : DestroyableAppCompatActivity() {

    companion object {
        /**
         * The intent carries no extras, so the screen takes no arguments.
         */
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java).apply {

            }
        }
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }

    private lateinit var binding: BstActivityHomeBinding

    /**
     * The tag and page identify this screen to the base activity class.
     */
    override val buzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.HOME

    override val buzzBoosterPage: Page get() {
        return Page.Home
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        
        // After recreation the fragment manager has already restored a fragment under this tag.
        // Reusing it keeps that instance and its state instead of swapping in a fresh one.
        val pointFragment = (supportFragmentManager.findFragmentByTag("PointFragment")
            ?: PointFragment.newInstance(true)) as PointFragment

        supportFragmentManager.beginTransaction()
            .replace(R.id.pointContainerView, pointFragment, "PointFragment")
            .commit()

        binding.pointContainerView.setOnClickListener {
            AlertDialog.Builder(this@HomeActivity)
                .setTitle(R.string.bst_gitl_point_info_popup_title_text)
                .setMessage(R.string.bst_gitl_point_info_popup_content_text)
                .setPositiveButton(android.R.string.ok, { dialog, i ->
                })
                .setCancelable(true)
                .create()
                .show()
        }

        // Kept in a local so the refresh listener below calls loadViewState on this same instance.
        val myRewardsFragment = (supportFragmentManager.findFragmentByTag("MyRewardsFragment")
            ?: MyRewardsFragment.newInstance()) as MyRewardsFragment

        supportFragmentManager.beginTransaction()
            .replace(R.id.myRewardsContainerView, myRewardsFragment, "MyRewardsFragment")
            .commit()

        
        // Held as a plain Fragment, with no cast, since nothing here calls into it.
        val campaignListFragment = supportFragmentManager.findFragmentByTag("CampaignListFragment")
            ?: ListEntryPointFragment()

        supportFragmentManager.beginTransaction()
            .replace(R.id.campaignContainerView, campaignListFragment, "CampaignListFragment")
            .commit()

        binding.campaignToolbar.apply {
            setTitle(R.string.bst_campaign_title)
            setIconOnClickListener {
                finish()
            }
        }

        // Pull-to-refresh reloads only the rewards fragment. The point and campaign list fragments
        // are not refreshed. The indicator is turned off at once, as on the point history screen.
        binding.swipeRefreshLayout.setOnRefreshListener {
            myRewardsFragment.loadViewState()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Runs on every onCreate, so a recreated activity, such as after a rotation, records
        // another visit.
        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to "home")
        )
        UserEventTracker.trackPageSessionStart(Page.Home)
    }
}
