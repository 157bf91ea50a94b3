/*
 * Hosts the point balance and the redemption history in two fragment containers under a toolbar
 * whose icon closes the screen. Fragments already registered under their tags are reused, so after
 * recreation the existing instances are put back instead of new ones. A swipe-to-refresh asks both
 * fragments to reload, and a page session start is tracked on every onCreate.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import kotlin.jvm.JvmStatic

internal class PointRedemptionHistoryActivity : DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityPointRedemptionHistoryBinding

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag get() {
        return BuzzBoosterActivityTag.POINT_REDEMPTION_HISTORY
    }

    override val buzzBoosterPage: Page get() {
        return Page.PointRedemptionHistory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityPointRedemptionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitle(R.string.bst_point_redemption_history_title)
        binding.toolbar.setIconOnClickListener { finish() }
        // A newly created PointFragment gets false, so its history icon stays hidden on this
        // screen.
        val fragment = (supportFragmentManager.findFragmentByTag(PointFragment.TAG)
            ?: PointFragment.newInstance(false)) as PointFragment
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.pointContainerView, fragment, PointFragment.TAG)
            .commit()

        // Same lookup-or-create pattern as above, keyed by the literal tag that the refresh
        // listener also uses.
        val rewardFragment = (supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment")
            ?: PointRedemptionHistoryFragment()) as PointRedemptionHistoryFragment
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.pointHistoryContainerView, rewardFragment, "PointRedemptionHistoryFragment")
            .commit()

        // Both fragments are looked up by tag when the refresh happens. A missing or differently
        // typed fragment is skipped by the safe cast.
        binding.swipeRefreshLayout.setOnRefreshListener {
            (supportFragmentManager.findFragmentByTag(PointFragment.TAG) as? PointFragment)?.loadViewState()
            (supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment") as? PointRedemptionHistoryFragment)
                ?.loadViewState()
            // The spinner stops right away and does not wait for either reload to finish.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        UserEventTracker.trackPageSessionStart(Page.PointRedemptionHistory)
    }

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            val intent = Intent(context, PointRedemptionHistoryActivity::class.java)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
