/*
 * Hosts the lounge: a ViewPager of tab screens with a navigation tab bar, plus the routing into
 * chat screens. Setup wires the pager adapter, tab selection, user badge and tab colour, then asks
 * the presenter to bind lounge data; each later updateLoungeDataState is forwarded to the home
 * screen, and the first Idle one also processes any open-chat extras from the launch intent. Page
 * changes resume the selected TabScreenView and pause the others, and finish releases their
 * presenters. Chats are started with request code 21, and their results re-initialise the first
 * page, open a new chat or show an error. The fromOpenChat flag defers home initialisation while a
 * chat redirect is pending.
 */
package io.channel.plugin.android.feature.lounge

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

import com.dordavel.channel.plugin.android.activity.chat.utils.ChatUtils
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.databinding.ChPluginActivityLoungeBinding
import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.model.bundle.LoungeBundleState
import com.dordavel.channel.plugin.android.network.HttpStatus
import com.dordavel.channel.plugin.android.network.RetrofitException
import com.dordavel.channel.plugin.android.selector.UserSelector
import com.dordavel.channel.plugin.android.util.IntentUtils

import io.channel.plugin.android.base.view.BaseActivity
import io.channel.plugin.android.feature.lounge.pager.LoungeScreenPagerAdapter
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenView
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.view.error.ChFullScreenErrorView
import io.channel.plugin.android.view.error.ChannelErrorView
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal class LoungeActivity :
    BaseActivity<ChPluginActivityLoungeBinding>(),
    LoungeContract.View,
    LoungeActivityDelegate {

    /**
     * Passed to ChatUtils.createChatActivityIntent for every chat launch here, and exposed through
     * both the view contract and the delegate.
     */
    override val page: String
        get() = getString("page")

    /**
     * Makes updateLoungeDataState run handleOpenChat with the launch intent only once, on the
     * first Idle state.
     */
    private var isLoungeInit = false

    /**
     * True while the launch or a new intent carries "handleOpenChat". It suppresses the immediate
     * home initialisation in onBoundView and is cleared when a request-code-21 chat returns.
     */
    private var fromOpenChat = false

    /**
     * Set by onCloseButtonClick so that onPause does not send MESSENGER_CLOSED a second time while
     * finishing.
     */
    private var isClosedEventSent = false

    override val presenter: LoungeContract.Presenter = LoungePresenter(this)

    /**
     * Indexes the pager's children by currentItem, so it returns null when no child exists at that
     * index yet.
     */
    private fun getCurrentTabView(): View? {
        return binding.chPagerScreen.children.toList().getOrNull(binding.chPagerScreen.currentItem)
    }

    /**
     * Built on first use; showConstraintError(true) overlays it on the root and
     * showConstraintError(false) removes it.
     */
    private val errorView by lazy {
        ChFullScreenErrorView(context = this).apply {
            setState(
                ChFullScreenErrorView.State(
                    errorView = ChannelErrorView.State.UnAvailableChannel,
                    showCloseButton = true
                )
            )
            setOnCloseButtonClickListener { finish() }
        }
    }

    override fun onActivityCreate(savedInstanceState: Bundle?): Boolean {
        setOutTransition(Transition.SLIDE_FROM_BOTTOM)

        fromOpenChat = intent.getBooleanExtra("handleOpenChat", false)

        // Both the pager and the tab bar use the same enum-ordered list, so a tab position equals
        // a page position.
        binding.chPagerScreen.adapter = LoungeScreenPagerAdapter(
            screenTypes = LoungeScreenType.values().toList(),
            activity = this@LoungeActivity,
            onBoundView = { view ->
                if (!fromOpenChat && view is HomeScreenView) {
                    view.initialize()
                }
                binding.chPagerScreen.removeOnPageChangeListener(pageChangeListener)
                binding.chPagerScreen.addOnPageChangeListener(pageChangeListener)
            }
        )

        binding.chNavigationTab.setTabItems(LoungeScreenType.values().toList())
        binding.chNavigationTab.setOnTabPositionSelectedListener { position ->
            binding.chPagerScreen.setCurrentItem(position)
        }

        UserSelector.bindUser { user ->
            binding.chNavigationTab.showBadge(user?.alert ?: 0, user?.unread ?: 0, LoungeScreenType.Chats)
            presenter.setUserConstrainted(user.constrainted)
        }.bind(this@LoungeActivity)


        ColorSelector.bindChannelTabColor(context) {
            binding.chNavigationTab.setSelectedTabIconColor(it)
        }.bind(this@LoungeActivity)

        binding.chButtonLoungeErrorClose.setOnClickListener { finish() }
        // Only starts the data binding; open-chat handling waits until updateLoungeDataState first
        // reports Idle.
        presenter.bindFetchLoungeData()

        return true
    }

    override fun onResume() {
        // Only the visible tab is resumed, whereas onPause pauses every child.
        super.onResume()
        (getCurrentTabView() as? TabScreenView<*>)?.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.chPagerScreen.children.forEach { view ->
            (view as? TabScreenView<*>)?.pause()
        }
        // Sends the close event only when the activity is really finishing and the close button
        // has not already sent it.
        if (this.isFinishing && !isClosedEventSent) {
            com.dordavel.channel.plugin.android.global.Action.invoke(ActionType.MESSENGER_CLOSED)
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // Chats and Settings use the themed status bar colour and Home does not; any other
            // type leaves it unchanged.
            when (LoungeScreenType.fromPosition(position)) {
                LoungeScreenType.Chats, LoungeScreenType.Settings -> {
                    setThemedStatusBarColor(true)
                }
                LoungeScreenType.Home -> {
                    setThemedStatusBarColor(false)
                }
                else -> {}
            }
            (binding.chPagerScreen.getChildAt(position) as? TabScreenView<*>)
                ?.initialize()
            // Exactly one tab view is left running: the one at the selected index is resumed and
            // every other one is paused.
            binding.chPagerScreen.children.forEachIndexed { index, view ->
                (view as? TabScreenView<*>)?.let {
                    if (index == position) {
                        it.resume()
                    } else {
                        it.pause()
                    }
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    override fun finish() {
        super.finish()
        // Releases the presenter of every TabScreenView child once finishing is confirmed.
        if (isFinishing) {
            for (i in 0 until binding.chPagerScreen.childCount) {
                (binding.chPagerScreen.getChildAt(i) as? TabScreenView<*>)
                    ?.presenter
                    ?.release()
            }
        }
    }


    override fun onCloseButtonClick() {
        com.dordavel.channel.plugin.android.global.Action.invoke(ActionType.MESSENGER_CLOSED)
        // Set after the event so that the onPause that follows finish() skips sending it again.
        isClosedEventSent = true
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A relaunch delivered to this instance is routed through the same open-chat handling.
        intent?.let { handleOpenChat(intent) }
    }

    /**
     * 열린 채팅 관련 데이터를 Parsing 해서 새로운 페이지로 이동하는 함수
     */
    private fun handleOpenChat(intent: Intent) {
        val chatId = intent.getStringExtra("chatId")
        val workflowId = intent.getStringExtra("workflowId")
        val isEnteredFromOpenWorkflow = intent.getBooleanExtra(
            "EXTRA_ENTERED_FROM_OPEN_WORKFLOW", false
        )

        val presetMessage = intent.getStringExtra("chatPresetMessage")

        // API 33 added the type-checked overload; older versions need the generic call.
        val action = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("EXTRA_ACTION", Action::class.java)
        } else {
            intent.getParcelableExtra<Action>("EXTRA_ACTION")
        }

        val messageId = intent.getStringExtra("EXTRA_MESSAGE_ID")
        // Re-read from each intent, so an intent without the extra clears a pending redirect and
        // the method returns below.
        fromOpenChat = intent.getBooleanExtra("handleOpenChat", false)

        if (fromOpenChat == false) return

        // Priority order is chatId, then workflow, then a new chat. A chatId with an action opens
        // that chat at the message with the action; a chatId without one goes through startChat.
        if (chatId != null) {
            if (action != null) {
                ChatUtils.createChatActivityIntent(this, page)
                    .putExtra("chatId", chatId)
                    .putExtra("EXTRA_MESSAGE_ID", messageId)
                    .putExtra("EXTRA_ACTION", action)
                    .setTransition(Transition.NONE)
                    .startActivityForResult(21)
            } else {
                startChat(ChatContentType.USER_CHAT, chatId, Transition.NONE)
            }
            return
        }

        if (isEnteredFromOpenWorkflow) {
            ChatUtils.createChatActivityIntent(this, page)
                .putExtra("workflowId", workflowId)
                .putExtra("EXTRA_ENTERED_FROM_OPEN_WORKFLOW", true)
                .putExtra("chatPresetMessage", presetMessage)
                .setTransition(Transition.NONE)
                .startActivityForResult(21)
            return
        }

        // Example: handleOpenChat=true, no chatId, workflow flag false and preset "hi" lead to
        // startNewChat(NONE, "hi").
        startNewChat(Transition.NONE, presetMessage)
    }

    override fun refreshLoungeData() {
        presenter.fetchLoungeData()
    }

    override fun showFileChooser(intent: Intent) {
        // The result comes back under code 4000 in onActivityResult, which hands it to the home
        // screen.
        startActivityForResult(intent, 4000)
    }

    override fun setNavigationTabVisibility(loadState: LoadState<*>) {
        if (loadState is ErrorState) {
            val status = (loadState.throwable as? RetrofitException)?.httpStatus
            // Only a 401 or 422 from a RetrofitException hides the tab bar. Other errors leave its
            // visibility unchanged, and any non-error state shows it.
            if (status == HttpStatus.UNAUTHORIZED || status == HttpStatus.UNPROCESSABLE_ENTITY) {
                binding.chNavigationTab.visibility = View.GONE
            }
        } else {
            binding.chNavigationTab.visibility = View.VISIBLE
        }
    }

    override fun startNewChat(transition: Transition) {
        startNewChat(transition, presetMessage = null)
    }

    override fun startChat(contentType: ChatContentType, chatId: String, transition: Transition) {
        // Only USER_CHAT starts anything; other content types are ignored.
        if (contentType == ChatContentType.USER_CHAT) {
            ChatUtils.createChatActivityIntent(this, page)
                .putExtra("chatId", chatId)
                .setTransition(transition)
                .startActivityForResult(21)
        }
    }

    override fun switchTab(type: LoungeScreenType) {
        // Passes the enum ordinal, which matches the tab position because the tab items were set
        // from values() in enum order.
        binding.chNavigationTab.setPage(type.ordinal)
    }

    override fun showConstraintError(showError: Boolean) {
        if (showError) {
            // With CLEAR_TOP and SINGLE_TOP, Android reuses an existing lounge instance in the
            // task and clears the activities above it; the error view is then overlaid.
            IntentUtils.setNextActivity(this, LoungeActivity::class.java)
                .setTransition(Transition.NONE)
                .setFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity()
            binding.root.addView(errorView)
        } else {
            // When the constraint lifts, this instance finishes and a fresh lounge is started
            // without those flags.
            finish()
            IntentUtils.setNextActivity(this, LoungeActivity::class.java)
                .setTransition(Transition.NONE)
                .startActivity()
            binding.root.removeView(errorView)
        }
    }

    override fun updateLoungeDataState(state: LoungeBundleState) {
        // This is the isLoungeInit gate; later states are only forwarded to the first
        // HomeScreenView child.
        if (!isLoungeInit && state is LoungeBundleState.Idle) {
            isLoungeInit = true
            handleOpenChat(intent)
        }
        (binding.chPagerScreen.children
            .filterIsInstance<HomeScreenView>()
            .firstOrNull())?.updateLoungeDataState(state)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 21) {
            (binding.chPagerScreen.getChildAt(0) as? TabScreenView<*>)?.initialize()
            fromOpenChat = false
        }

        if (requestCode == 21 &&
            resultCode == 22
        ) {
            // Result code 22 from the chat screen immediately opens a new chat.
            startNewChat(Transition.NONE)
        }

        if (requestCode == 21 &&
            resultCode == 23
        ) {
            // Result code 23 needs an ErrorState extra; missing data or extra leaves the lounge
            // unchanged.
            if (data == null) return

            val errorState = if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializableExtra("errorState", ErrorState::class.java)
            } else {
                data.getSerializableExtra("errorState") as? ErrorState
            }

            if (errorState == null) return

            binding.chLoaderLounge.setState(errorState)
            binding.chButtonLoungeErrorClose.visibility = View.VISIBLE
            // The loader shows the error with its close button, and the tab bar is hidden so no
            // other tab can be reached.
            binding.chNavigationTab.visibility = View.GONE
        }

        if (requestCode == 4000) {
            (getCurrentTabView() as? HomeScreenView)
                ?.handleFileUploadIntent(resultCode, data)
        }
    }


    // 채팅을 처음 시작하는 경우,
    // ChatActivity 로 presetMessage 를 전달한다.
    private fun startNewChat(
        transition: Transition,
        presetMessage: String?
    ) {
        // The public overload passes null, so the chat screen receives no preset message in that
        // case.
        ChatUtils.createChatActivityIntent(this, this.page)
            .putExtra("chatPresetMessage", presetMessage)
            .setTransition(transition)
            .startActivityForResult(21)
    }
}
