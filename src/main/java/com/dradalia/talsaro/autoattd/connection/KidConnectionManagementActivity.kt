/*
 * Runs the kid connection management screen. onCreate binds the view model to the layout, sets up
 * the toolbar, and fills a vertical list through a KidConnectionAdapter that shares the same view
 * model. UI events from the view model's uiEvent flow go to a KidConnectionEventCollector built
 * with this activity. The internal methods open the children screen through a result launcher,
 * whose results go to KidConnectionActivityResultHandler, or show one of three guide popups.
 */
package com.dradalia.talsaro.autoattd.connection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenActivity
import com.dradalia.talsaro.presentation.popup.GuidePopup
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.config.AppConfig
import app.databinding.KidConnectionManagementBinding2

/**
 * 아동 연결 관리
 */
class KidConnectionManagementActivity :
    KidConnectionBaseActivity<KidConnectionManagementViewModel, KidConnectionManagementBinding2>() {

    /**
     * The viewModels delegate creates the instance lazily on first access and scopes it to this
     * activity, so it outlives configuration changes.
     */
    private val managementViewModel by viewModels<KidConnectionManagementViewModel>()

    /**
     * The base class reads this property, so the base class and this class work on the same
     * delegated instance.
     */
    override val viewModel: KidConnectionManagementViewModel
        get() = managementViewModel

    override val bindingInflater: (LayoutInflater) -> KidConnectionManagementBinding2
        get() = KidConnectionManagementBinding2::inflate

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: KidConnectionAdapter

    /**
     * Registering as a property initializer happens before the activity is started, which the
     * Activity Result API requires; results are passed to KidConnectionActivityResultHandler.
     */
    private val childrenActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        KidConnectionActivityResultHandler(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        adapter = KidConnectionAdapter(viewModel)

        this.run {
            binding.includedToolbar.toolbar.run {
                updateUIToolbar(
                    this,
                    getString(StringResourceIds.kid_connection_management_title),
                    ResourceIds2.tool_bar_font_common,
                    ResourceIds2.tool_bar_background1,
                    DrawableResourceIds.btn_title_back_xml
                )
            }
        }

        binding.apply {
            // Action 2 makes ConnectionClickListener cast its target to this activity and show
            // guide popup type 4 with no callback, the same as showKidsConnectionGuidePopup(null).
            essentialGuideTextView.setOnClickListener(
                ConnectionClickListener(
                    this@KidConnectionManagementActivity,
                    2
                )
            )
            kidConnectionRecyclerView.run {
                layoutManager = WrapLinearLayoutManager(
                    this@KidConnectionManagementActivity,
                    RecyclerView.VERTICAL,
                    false
                )
                // Inside run the receiver is the RecyclerView, so the qualified this is needed to
                // reach the activity's adapter field instead of the view's own property.
                adapter = this@KidConnectionManagementActivity.adapter
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_attd_setting, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Base-class hook for menu items. The help item returns true even when no intent is resolved,
     * so the click counts as handled; other items go to super.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.menu_help -> {
                SchemeUtil.getIntentByTalsaroScheme(this, Uri.parse(HELP_URI), null)?.run {
                    startActivity(this)
                }

                return true
            }
        }

        return super.selectOptionsItem(item)
    }

    /**
     * collect suspends until the flow completes or the calling coroutine is cancelled, so this
     * call does not return while events are flowing.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(
            KidConnectionEventCollector(this)
        )
    }

    internal fun moveTalsaroChildrenActivity() {
        val intent = Intent(this, TalsaroChildrenActivity::class.java)
        childrenActivityLauncher.launch(intent)
    }

    /**
     * A null callback is allowed and is wrapped the same way as a real one.
     */
    internal fun showKidsConnectionGuidePopup(callback: (() -> Unit)?) {
        GuidePopup().show(this, 4, true, CompletionCallbackAdapter(callback), false)
    }

    internal fun showTalsaroChildrenCheckGuidePopup() {
        TalsaroChildrenGuideDialog.show(this)
    }

    internal fun showNewKidsCheckGuidePopup() {
        NewKidsGuideDialog.show(this)
    }

    companion object {
        /**
         * Built once when the companion object is first used, from the configured scheme. The
         * target address inside the url parameter is percent-encoded.
         */
        val HELP_URI = "${AppConfig.instance.scheme}://kbrowser?outer=n&url=https%3A%2F%2Fhelp.example%2Fguide"
    }
}
