/*
 * Shows a caller-chosen fragment inside a bottom sheet activity. startActivity packs a provider
 * class and options into the intent, onCreate picks a layout, builds the fragment through
 * getFragment and slides the card in, committing the fragment as that animation starts. Every
 * close goes through finish, which first plays slide-out and fade-out animations and only really
 * finishes once the slide-out's end sets isClosing. A switch between night and day mode rebuilds
 * the fragment in place. When no fragment can be made, the activity closes at once without
 * animation.
 */
package com.zenvitec.buzzresource.components.bottomsheet

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzresource.R

/**
 * An activity that shows a bottom sheet holding a fragment given by a [ZenvitecBottomSheetFragmentProvider],
 * with slide in and slide out animations.
 */
open class ZenvitecBottomSheet : AppCompatActivity() {

    companion object {
        const val KEY_FRAGMENT_PROVIDER = "com.zenvitec.buzzresource.components.bottomsheet.KEY_VIEW_PROVIDER"

        const val KEY_ALLOW_DISMISS = "com.zenvitec.buzzresource.components.bottomsheet.KEY_ALLOW_DISMISS"

        const val KEY_WRAP_CONTENT = "com.zenvitec.buzzresource.components.bottomsheet.KEY_WRAP_CONTENT"

        @JvmStatic
        @JvmOverloads
        fun startActivity(context: Context, fragmentProviderClass: Class<out ZenvitecBottomSheetFragmentProvider>, extras: Bundle? = null, shouldWrapContent: Boolean = false, allowDismissByUserInteraction: Boolean = true) {
            val intent = Intent(context, ZenvitecBottomSheet::class.java)
            // The class itself is stored as a Serializable extra; getFragment reads it back and
            // creates it through its no-argument constructor.
            intent.putExtra(KEY_FRAGMENT_PROVIDER, fragmentProviderClass)
            intent.putExtra(KEY_WRAP_CONTENT, shouldWrapContent)
            intent.putExtra(KEY_ALLOW_DISMISS, allowDismissByUserInteraction)
            // Lets the call work from a context that is not an activity, such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (extras != null) {
                // Caller extras are merged after the option keys, so an extra with the same key
                // overrides them; all of them reach the provider.
                intent.putExtras(extras)
            }
            context.startActivity(intent)
        }
    }

    /**
     * When true, finish skips the exit animation and closes at once; set when the slide-out ends
     * and on the paths where no fragment exists.
     */
    private var isClosing : Boolean = false
    private lateinit var bottomSheetBackground: View
    private lateinit var bottomSheetHeader: FrameLayout
    private lateinit var bottomSheetCardView: CardView
    private var topMarginGuideline: Guideline? = null
    private var isDarkMode = false

    /**
     * Read once on first use; a missing or non-Boolean value counts as true, so dismissal is
     * allowed by default.
     */
    private val _allowDismiss: Boolean by lazy { intent.extras?.get(KEY_ALLOW_DISMISS) as? Boolean ?: true }

    fun refreshBottomSheetContainer() {
        // Builds a fresh fragment from the provider and replaces the shown one; if none can be
        // made the sheet closes without animation.
        getFragment()?.let {  fragment->
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        } ?: run {
            isClosing = true; finish()
        }
    }

    fun setHeaderView(view: View) {
        bottomSheetHeader.removeAllViews()
        bottomSheetHeader.addView(view)
    }

    fun clearHeaderView() {
        bottomSheetHeader.removeAllViews()
    }

    fun setTopMarginWithDp(dp: Float) {
        // Null with the wrap-content layout, so nothing happens there; a percent of -1 unsets the
        // percent so the begin offset below places the guideline.
        topMarginGuideline?.let { guideline ->
            guideline.setGuidelinePercent(-1.0f)
            // The value is scaled by the screen density and truncated to whole pixels.
            guideline.setGuidelineBegin((dp * resources.displayMetrics.density).toInt())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // An undefined night mode matches neither branch and leaves isDarkMode unchanged.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                // True only when isDarkMode was false, that is on a change into night mode.
                if (isDarkMode.xor(true)) {
                    refreshBottomSheetContainer()
                }
                isDarkMode = true
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                if (isDarkMode) {
                    refreshBottomSheetContainer()
                }
                isDarkMode = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The wrap-content layout has no top margin guideline, so topMarginGuideline stays null.
        if (intent.getBooleanExtra(KEY_WRAP_CONTENT, false)) {
            setContentView(R.layout.zenvitec_activity_zenvitec_bottom_sheet_wrap_content)
        } else {
            setContentView(R.layout.zenvitec_activity_zenvitec_bottom_sheet)
            topMarginGuideline = findViewById(R.id.topMargin)
        }

        bottomSheetBackground = findViewById(R.id.bottomSheetBackground)
        bottomSheetHeader = findViewById(R.id.bottomSheetHeader)
        bottomSheetCardView = findViewById(R.id.bottomSheetCardView)
        bottomSheetBackground.setOnClickListener {
            if (_allowDismiss) {
                finish()
            }
        }
        // Turns off the window transition so only the view animations are seen.
        overridePendingTransition(0, 0)

        isDarkMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // If no fragment can be made, finish runs with isClosing already set and closes without
        // animation.
        getFragment()?.let { fragment ->
            val backgroundAnimation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_fade_in_short)
            bottomSheetBackground.startAnimation(backgroundAnimation)

            val animation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_slide_in_from_bottom_to_top)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The fragment is committed as the slide-in begins, so its content moves in
                    // with the card.
                    supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Clearing leaves the card's animation null, which finish checks before
                    // starting the slide-out.
                    bottomSheetCardView.clearAnimation()
                }
            })
            bottomSheetCardView.startAnimation(animation)
        } ?: run {
            isClosing = true; finish()
        }
    }

    open fun getFragment() : Fragment? {
        val fragmentProviderInstance = try {
            // A missing or non-Class extra returns null, as does any exception from instantiation
            // or the cast, such as a provider with no public no-argument constructor.
            val clazz = intent.extras?.get(KEY_FRAGMENT_PROVIDER) as? Class<*> ?: return null
            clazz.newInstance() as ZenvitecBottomSheetFragmentProvider
        } catch (e: Exception) {
            return null
        }
        // Hands the provider all intent extras, the option keys included.
        return fragmentProviderInstance.getFragment(this, intent.extras)
    }

    override fun onBackPressed() {
        // When dismissal is off, the back press is swallowed, as is a tap on the background.
        if (_allowDismiss) {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // Before onResume, as on the no-fragment path in onCreate, the state is below RESUMED and
        // this branch closes at once.
        if (isClosing || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED).not()) {
            super.finish()
            overridePendingTransition(0, 0)
        } else {
            // An animation still on the card blocks starting another, so repeated calls during the
            // slide-out don't restart it.
            if (bottomSheetCardView.animation == null) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_slide_out_from_top_to_bottom)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        bottomSheetCardView.clearAnimation()
                        bottomSheetCardView.visibility = View.GONE
                        // Set before calling finish again so that call takes the first branch and
                        // really finishes.
                        isClosing = true
                        finish()
                    }
                })
                bottomSheetCardView.startAnimation(animation)
            }

            // The background fade runs with every animated finish call.
            val backgroundAnimation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_fade_out_short)
            bottomSheetBackground.startAnimation(backgroundAnimation)
        }
    }

    /**
     * Calls the base finish directly, skipping the exit animation and the checks in this class's
     * finish.
     */
    fun forceFinish() {
        // Before onCreate has run, the base onCreate is called with no saved state first.
        if (lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            super.onCreate(null)
        }
        super.finish()
    }
}
