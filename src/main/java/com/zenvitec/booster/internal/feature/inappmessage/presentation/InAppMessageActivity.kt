/*
 * Shows a full-screen pager of in-app message images and tracks what the user sees and taps. The
 * companion's startActivity packs the messages, brand theme and swipe interval into the intent,
 * and onCreate reads them back; it finishes at once if the user component is missing or the list
 * is empty. A horizontal RecyclerView with a PagerSnapHelper shows one image per page, and an Rx
 * timer held in compositeDisposable advances it. Every scroll state change clears that timer and
 * each return to idle starts a fresh one. Image taps arrive through onClick, which hands the
 * tapped message's values to activityNavigator.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityInAppMessageBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.components.CirclePagerIndicatorDecoration
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.bumptech.glide.Glide

@UserScope
internal class InAppMessageActivity : DestroyableAppCompatActivity(), InAppMessageClickListener {
    internal lateinit var activityNavigator: ActivityNavigator
    private lateinit var binding: BstActivityInAppMessageBinding
    internal lateinit var skipInAppMessageService: SkipInAppMessageService
    /**
     * Holds the auto-swipe timer subscription. It is created only after the user component check
     * in onCreate, so code that can run after an early finish checks isInitialized first.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Index of the page last reported as shown. It starts at 0 to match the index-0 event sent at
     * the end of onCreate, so settling back on page 0 without a move is not reported twice.
     */
    private var currentItemPosition: Int = 0

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.IN_APP_MESSAGE

    override val buzzBoosterPage: Page
        get() = Page.Unknown

    /**
     * Applies the fade animation to the exit as well, after super.finish has started closing the
     * screen.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launch intent sets FLAG_ACTIVITY_NO_ANIMATION, and the fade set here is the one that
        // plays on entry.
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)

        val userComponent = BuzzBooster.userComponent
        userComponent?.inject(this)
        // Without a user component the injected fields may be unset, so the screen closes before
        // anything uses them.
        if (BuzzBooster.userComponent == null) {
            finish()
            return
        }
        compositeDisposable = CompositeDisposable()

        binding = BstActivityInAppMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 33 and later use the type-checked Bundle getter; older versions fall back to the
        // deprecated untyped one. Both read from the nested bundle that startActivity builds.
        val inAppMessages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getBundleExtra(IN_APP_MESSAGES_BUNDLE_KEY)?.getParcelableArrayList(IN_APP_MESSAGES_KEY, InAppMessage::class.java)
        } else {
            @Suppress("DEPRECATION")
            (intent.getBundleExtra(IN_APP_MESSAGES_BUNDLE_KEY)?.getParcelableArrayList(IN_APP_MESSAGES_KEY))
        }
        // A missing bundle or theme falls back to the default config's brand theme.
        val brandColorTheme = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getBundleExtra(IN_APP_MESSAGES_BUNDLE_KEY)?.getParcelable(BRAND_COLOR_THEME_KEY, BrandColorTheme::class.java)
        } else {
            @Suppress("DEPRECATION")
            (intent.getBundleExtra(IN_APP_MESSAGES_BUNDLE_KEY)?.getParcelable(BRAND_COLOR_THEME_KEY))
        } ?: BuzzBoosterConfig.default.brandColorTheme
        val autoSwipeIntervalMillis = intent.getLongExtra(AUTO_SWIPIE_INTERVAL_MILLIS_KEY, BuzzBoosterConfig.default.autoSwipeIntervalMillis)

        // After this check inAppMessages is non-null with at least one item, so the modulo by its
        // size in autoSwipeRecyclerView never divides by zero.
        if (inAppMessages.isNullOrEmpty()) {
            finish()
            return
        }

        // The close button, the close text and a tap outside the images close the screen; "skip
        // today" also keeps the messages from showing again until tomorrow.
        binding.closeButton.setOnClickListener { finish() }
        binding.closeTextView.setOnClickListener { finish() }
        binding.skipTodayTextView.setOnClickListener {
            skipInAppMessageService.skipToday()
            finish()
        }
        binding.rootView.setOnClickListener { finish() }

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.imageRecyclerView)
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.imageRecyclerView.layoutManager = layoutManager

        val adapter = InAppMessageListAdapter(ImageLoadAction)
        binding.imageRecyclerView.adapter = adapter
        binding.imageRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any state change, including the settling caused by the timer's own
                    // smoothScrollToPosition, stops the current timer so it cannot fire in the
                    // middle of a scroll.
                    cancelAutoSwipe()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastCompletelyVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                        // NO_POSITION means no item is fully visible, so neither the position nor
                        // the timer is touched and auto swipe stays off until the next idle state.
                        if (lastCompletelyVisiblePosition == RecyclerView.NO_POSITION) return
                        // If it doesn't swipe to a new item, it doesn't send a message.
                        if (currentItemPosition != lastCompletelyVisiblePosition) {
                            currentItemPosition = lastCompletelyVisiblePosition
                            UserEventTracker.track(
                                UserEventType.IN_APP_POP_UP_ITEM_SHOW,
                                mapOf(UserEventValueKey.INDEX to lastCompletelyVisiblePosition.toString()),
                            )
                        }
                        // The timer restarts on every idle state, even when the page did not
                        // change, so the interval is counted again from the last settle.
                        autoSwipeRecyclerView(inAppMessages.size, autoSwipeIntervalMillis)
                    }
                }
            },
        )

        // The page indicator and the first timer are added only when there is more than one
        // message.
        if (inAppMessages.size >= 2) {
            val circlePagerIndicatorDecoration = CirclePagerIndicatorDecoration(brandColorTheme.getPrimaryColor(this))
            binding.imageRecyclerView.addItemDecoration(circlePagerIndicatorDecoration)
            autoSwipeRecyclerView(inAppMessages.size, autoSwipeIntervalMillis)
        }
        adapter.setInAppMessageClickListener(this@InAppMessageActivity)
        adapter.submitList(inAppMessages)
        UserEventTracker.track(UserEventType.IN_APP_POP_UP_ITEM_SHOW, mapOf(UserEventValueKey.INDEX to "0"))
        // Sent once per screen creation, apart from the per-page events.
        UserEventTracker.track(UserEventType.CAMPAIGN_ENTRY_SHOW, mapOf(UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "in_app_message"))
    }

    private fun autoSwipeRecyclerView(
        listItemsSize: Int,
        autoSwipeIntervalMillis: Long,
    ) {
        val layoutManager = binding.imageRecyclerView.layoutManager as LinearLayoutManager
        val disposable =
            Observable.interval(autoSwipeIntervalMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Steps one page past the first visible item and wraps to the start. With
                        // 3 items and page 2 first visible, (2 + 1) % 3 gives 0.
                        val nextPosition = (layoutManager.findFirstVisibleItemPosition() + 1) % listItemsSize
                        binding.imageRecyclerView.smoothScrollToPosition(nextPosition)
                    },
                    IgnoreErrorAction,
                )
        compositeDisposable.add(disposable)
    }

    private fun cancelAutoSwipe() {
        if (::compositeDisposable.isInitialized) {
            compositeDisposable.clear()
        }
    }

    override fun onDestroy() {
        // onDestroy also runs after the early finish in onCreate, where compositeDisposable was
        // never assigned.
        if (::compositeDisposable.isInitialized) {
            compositeDisposable.clear()
        }
        super.onDestroy()
    }

    companion object {
        private const val IN_APP_MESSAGES_KEY: String = "IN_APP_MESSAGES"
        private const val IN_APP_MESSAGES_BUNDLE_KEY: String = "IN_APP_MESSAGES_BUNDLE"
        private const val BRAND_COLOR_THEME_KEY = "BRAND_COLOR_THEME_KEY"

        private const val AUTO_SWIPIE_INTERVAL_MILLIS_KEY = "AUTO_SWIPE_INTERVAL_MILLIS_KEY"

        @JvmStatic
        fun startActivity(
            context: Context,
            inAppMessages: ArrayList<InAppMessage>,
            buzzBoosterConfig: BuzzBoosterConfig,
        ) {
            // The messages and theme travel inside a nested bundle under
            // IN_APP_MESSAGES_BUNDLE_KEY, while the interval is a top-level long extra. onCreate
            // reads each one from its matching place.
            val intent =
                Intent(context, InAppMessageActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    val bundle =
                        Bundle().apply {
                            putParcelableArrayList(IN_APP_MESSAGES_KEY, inAppMessages)
                            putParcelable(BRAND_COLOR_THEME_KEY, buzzBoosterConfig.brandColorTheme)
                        }
                    val onapMessagesBundleKey: String = IN_APP_MESSAGES_BUNDLE_KEY
                    putExtra(onapMessagesBundleKey, bundle)
                    putExtra(AUTO_SWIPIE_INTERVAL_MILLIS_KEY, buzzBoosterConfig.autoSwipeIntervalMillis)
                }
            context.startActivity(intent)
        }
    }

    override fun onClick(
        campaignId: String,
        deepLink: String,
        destination: String,
    ) {
        UserEventTracker.track(
            UserEventType.CAMPAIGN_ENTRY_CLICK,
            mapOf(UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "in_app_message"),
        )

        // Supplies the clicked message's values to the navigator by key.
        val resolver =
            fun(key: String?): String? {
                return when (key) {
                    "deeplink" -> deepLink
                    "campaignId" -> campaignId
                    "destination" -> destination
                    else -> null
                }
            }
        activityNavigator.navigate(this, resolver)

        // getTarget is given the same resolver that was used for navigation, so the logged target
        // comes from the same values.
        UserEventTracker.track(
            UserEventType.IN_APP_POP_UP_ITEM_CLICK,
            mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(resolver)),
        )
    }

    private object ImageLoadAction : (ImageView, String?) -> Unit {
        override fun invoke(
            imageView: ImageView,
            imageUrl: String?,
        ) {
            // Loads the URL into the view with Glide, scaled with fitCenter to fit inside the
            // view's bounds.
            Glide.with(imageView).load(imageUrl).fitCenter().into(imageView)
        }
    }

    /**
     * Used as the timer's error handler, so an error in the interval stream ends that timer
     * without being passed on.
     */
    private object IgnoreErrorAction : (Throwable) -> Unit {
        override fun invoke(e: Throwable) { // Ignore error
        }
    }
}
