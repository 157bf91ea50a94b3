/*
 * Renders the lounge home tab. A lazily created presenter pushes state into the view through the
 * contract callbacks, and each callback shows or hides one card or section of the inflated layout
 * and fills it. onInitialized attaches the layout and wires the click listeners. Navigation goes
 * to the lounge delegate, while data actions such as leaving a chat, reading all, triggering a
 * widget or fetching a connect link go to the presenter. The only mutable state is the current WAM
 * bottom sheet: it is created when a WAM action succeeds, receives file-upload results forwarded
 * from the activity, and is dropped once the close is handled.
 */
package io.channel.plugin.android.feature.lounge.screens.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.ResourceIds
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.databinding.ChViewHomeScreenBinding
import com.dordavel.channel.plugin.android.enumerate.ButtonType
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.model.bundle.LoungeBundleState
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.entity.LoungeMedia
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation
import com.dordavel.channel.plugin.android.model.rest.media.instagram.Instagram
import com.dordavel.channel.plugin.android.store.PopupStore
import com.dordavel.channel.plugin.android.util.ClipboardUtils
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.IntentUtils
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.feature.app_command.WamControllerWebViewBottomSheet
import io.channel.plugin.android.feature.chat.model.ActionHandledResult
import io.channel.plugin.android.feature.chat.model.ActionHandlerErrorType
import io.channel.plugin.android.feature.chat.model.toTextSpec
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.home.view.loader.HomeScreenLoadingView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.selector.bindChannel
import io.channel.plugin.android.util.AppearanceProvider
import io.channel.plugin.android.util.showPermissionDeniedToast
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState
import io.channel.plugin.android.view.toast.Toast

internal class HomeScreenView(
    context: Context,
    private val loungeActivityDelegate: LoungeActivityDelegate,
) : TabScreenView<ChViewHomeScreenBinding>(context),
    HomeScreenContract.View {
    /**
     * Built on first access. Executor.canCall is evaluated once at that moment, so the presenter's
     * flag can go stale. The call button re-checks permission on every click for this reason.
     */
    override val presenter by lazy { HomeScreenPresenter(this, Executor.canCall(context), AppearanceProvider(context)) }

    /**
     * Holds a value only after a successful WAM action and until onWamCloseHandled. Each new WAM
     * action overwrites the reference.
     */
    private var wamControllerWebViewBottomSheet: WamControllerWebViewBottomSheet? = null

    fun handleFileUploadIntent(
        resultCode: Int,
        data: Intent?,
    ) {
        // If no sheet is open, the safe call drops the activity result without any notice.
        wamControllerWebViewBottomSheet?.handleFileUploadIntent(resultCode, data)
    }

    override fun onActionErrorHandled(type: ActionHandlerErrorType) {
        // Uses the error type's own text when it resolves. When the spec yields null, the message
        // falls back to the generic temporary-error string.
        Toast.show(
            context = context,
            message =
                type.toTextSpec().getText(context)?.toString()
                    ?: "ch.command.action.toast.temporary_error".translate(context),
            image =
                Toast.Image(
                    resId = ResourceIds.drawable.ch_icon_error_triangle_filled,
                    color =
                        ColorSpec.Semantic(
                            ResourceIds.color.ch_bgtxt_absolute_white_light,
                        ),
                ),
        )
    }

    override fun onAppWidgetStateChange(appWidgetInstallations: List<AppWidgetInstallation>) {
        with(binding.chCardHomeScreenAppWidgets) {
            // An empty list only hides the card. The widgets it showed before stay set on it,
            // unseen.
            if (appWidgetInstallations.isNotEmpty()) {
                isVisible = true
                setAppWidgetInstallations(appWidgetInstallations)
            } else {
                isVisible = false
            }
        }
    }

    override fun onChatsChange(
        mainChatItem: ChatMessageContentItem?,
        unreadChatItems: List<ChatMessageContentItem>,
    ) {
        // The main chat card and the welcome card are mutually exclusive. A null main item hides
        // the chat card and shows the welcome card, so the user can start a new chat.
        with(binding.chCardHomeScreenMainChatCard) {
            if (mainChatItem == null) {
                isVisible = false
            } else {
                isVisible = true
                setItem(mainChatItem)
            }
        }
        with(binding.chCardHomeScreenWelcomeChatCard) {
            isVisible = mainChatItem == null
        }
        with(binding.chStackHomeScreenUnreadChats) {
            // The unread stack is shown only when at least one unread item exists.
            if (unreadChatItems.isNotEmpty()) {
                isVisible = true
                setItems(unreadChatItems)
            } else {
                isVisible = false
            }
        }
    }

    /**
     * The connect link is handed to the system to open in an external browser, outside the app.
     */
    override fun onConnectFetch(url: String) {
        Executor.openExternalBrowser(context, url)
    }

    override fun onContactsChange(contacts: List<Contact>) {
        with(binding.chCardHomeScreenIntegratedMessengers) {
            // An empty contact list hides the whole messengers card. A non-empty list rebinds the
            // card together with all three click handlers.
            if (contacts.isNotEmpty()) {
                isVisible = true
                setContacts(
                    contacts = contacts,
                    onLinkClick = { url ->
                        if (ClipboardUtils.copyToClipBoard(url)) {
                            // The toast appears only when the copy reports success. A failed copy
                            // gives no feedback.
                            android.widget.Toast.makeText(
                                context,
                                ResUtils.getString("ch.integrations.copy_link.success"),
                                android.widget.Toast.LENGTH_SHORT,
                            ).show()
                        }
                    },
                    onCallClick = { number ->
                        if (Executor.canCall(context)) {
                            // Permission is checked at click time, so a grant made after the
                            // presenter was built still takes effect here.
                            Executor.openCall(context, number)
                        } else {
                            showPermissionDeniedToast(context)
                        }
                    },
                    onConnectClicked = { name ->
                        presenter.fetchConnect(name)
                    },
                )
            } else {
                isVisible = false
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the Instagram view when the home view leaves the window.
        binding.chViewHomeScreenInstagram.clear()
    }

    override fun onHomeStateChange(state: LoadState<Unit>) {
        binding.chLoadingBoxHomeScreen.setState(state)
        // The close button for the error layout is visible only in ErrorState. The same state is
        // passed to the delegate, which decides whether the navigation tabs are shown.
        binding.chButtonHomeScreenErrorClose.isVisible = state is ErrorState
        loungeActivityDelegate.setNavigationTabVisibility(state)
    }

    override fun onInitialized() {
        // The binding is inflated without a parent, so it must be added here before any of its
        // views appear on screen.
        addView(binding.root)
        binding.chLoadingBoxHomeScreen.setProgressView(HomeScreenLoadingView(context))
        // Retry reloads the lounge data through the delegate, not through this view's presenter.
        binding.chLoadingBoxHomeScreen.setOnErrorRefreshClickListener {
            loungeActivityDelegate.refreshLoungeData()
        }
        // Runs after the loading box has its progress view and retry listener, but before the
        // other listeners below are attached.
        presenter.init()

        with(binding) {
            // Lets the Instagram box's children draw outside its bounds.
            chLoadingBoxHomeScreenMediaInstagram.setClipChildren(false)
            chButtonHomeScreenClose.setOnClickListener {
                loungeActivityDelegate.onCloseButtonClick()
            }
            chCardHomeScreenMainChatCard.setOnChatClick { chatId ->
                loungeActivityDelegate.startChat(
                    chatContentType = ChatContentType.USER_CHAT,
                    chatId = chatId,
                    transition = Transition.SLIDE_FROM_RIGHT,
                )
            }
            // A long press asks for confirmation first. Only the red leave button calls
            // presenter.leaveChat, while cancel and back press dismiss the dialog without doing
            // anything.
            chCardHomeScreenMainChatCard.setOnChatLongClick { chatId ->
                ChannelDialog(context)
                    .setTitle("ch.chat.menu.leave_chat".translate(context))
                    .setDescription("ch.chat.menu.leave_chat.content".translate(context))
                    .addButton(ButtonType.CANCEL)
                    .addButton(
                        "ch.chat.menu.leave".translate(context),
                        ColorSpec.Semantic(ResourceIds.color.ch_bgtxt_red_normal),
                        ColorSpec.Semantic(ResourceIds.color.ch_bgtxt_absolute_white_dark),
                    ) { presenter.leaveChat(chatId) }
                    .allowBackpress(true)
                    .show()
            }
            chCardHomeScreenWelcomeChatCard.setOnNewChatClick {
                loungeActivityDelegate.startNewChat(Transition.SLIDE_FROM_RIGHT)
            }
            with(chStackHomeScreenUnreadChats) {
                setOnReadAllClickListener { presenter.readAll() }
                setOnChatClickListener { chatId ->
                    loungeActivityDelegate.startChat(
                        chatContentType = ChatContentType.USER_CHAT,
                        chatId = chatId,
                        transition = Transition.SLIDE_FROM_RIGHT,
                    )
                }
                // Switches to the Chats tab instead of opening a single chat.
                setOnSeeAllClickListener {
                    loungeActivityDelegate.switchTab(LoungeScreenType.Chats)
                }
            }

            // Fade the brand cover as the content scrolls over it
            chScrollHomeScreen.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val coverImageHeight = ResUtils.getDimen(context, ResourceIds.dimen.ch_brand_cover_image_height).toFloat()
                // The ratio is clamped so the cover never fades below 20 percent. For example,
                // with a height of 200 px: scrollY 50 gives 0.75, and scrollY 180 gives 0.1, which
                // is raised to 0.2. An overscroll with negative scrollY would go above 1 and is
                // capped at 1.
                val nextAlpha = ((coverImageHeight - scrollY) / coverImageHeight).coerceIn(0.2f..1f)
                chViewHomeScreenBrandCoverImage.alpha = nextAlpha
            }

            // Observes the channel and is bound to this view's lifecycle through
            // bind(this@HomeScreenView). The URL and color are paired only when a cover URL
            // exists.
            bindChannel { channel ->
                val image =
                    channel?.coverImageUrl
                        ?.let { it to channel.coverImageColor }
                chViewHomeScreenBrandCoverImage.run {
                    // A missing channel or a missing cover URL hides the cover.
                    if (image == null) {
                        isVisible = false
                    } else {
                        isVisible = true
                        val (imageUrl, color) = image
                        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                        // IllegalArgumentException on any other string.
                        setBrandCover(
                            imageUrl = imageUrl,
                            color = ColorSpec.Argb(Color.parseColor(color)),
                        )
                    }
                }
            }.bind(this@HomeScreenView)

            chCardHomeScreenAppWidgets.setOnAppWidgetClick { channelId, appWidgetId ->
                presenter.triggerAppWidget(channelId, appWidgetId)
            }
        }
        // Clears any pending popup message as the last step of initialization.
        PopupStore.get().popupMessage.set(null)
    }

    override fun onLoungeMediaStateChange(state: LoadState<List<LoungeMedia>>) {
        binding.chLoadingBoxHomeScreenMediaInstagram.setState(state) { data ->
            val instagram = data.filterIsInstance<Instagram>().firstOrNull()
            with(binding.chViewHomeScreenInstagram) {
                if (instagram == null) {
                    isVisible = false
                } else {
                    isVisible = true
                    setInstagram(instagram)
                }
            }
        }
    }

    override fun onPause() {
        // Passes the host's pause on to the Instagram view. onResume below does the same for
        // resume.
        binding.chViewHomeScreenInstagram.onPause()
    }

    override fun onReadingChange(isReading: Boolean) {
        with(binding.chStackHomeScreenUnreadChats) {
            // Sets the reading flag on the unread stack.
            setIsReading(isReading)
        }
    }

    override fun onResume() {
        binding.chViewHomeScreenInstagram.onResume()
    }

    override fun onWamActionHandled(result: ActionHandledResult.Success.Wam) {
        val appId = result.appId
        val wamDataRequestBody = result.wamDataRequestBody
        // A new sheet is built for every WAM action. The file chooser is routed through the
        // delegate, so the activity receives the result and returns it via handleFileUploadIntent.
        // Events from the sheet go to the presenter along with their app id.
        wamControllerWebViewBottomSheet =
            WamControllerWebViewBottomSheet(
                context = context,
                appId = appId,
                wamDataRequestBody = wamDataRequestBody,
                onShowFileChooser = { intent ->
                    loungeActivityDelegate.showFileChooser(intent)
                },
                onEventAsync = { event, appId ->
                    presenter.handleWamEvent(
                        event,
                        appId,
                    )
                },
            )
        // Shown under BindAction.SHOW_WAM_CONTROLLER, the same action that onWamCloseHandled
        // unbinds.
        wamControllerWebViewBottomSheet?.show(view = this, showAction = BindAction.SHOW_WAM_CONTROLLER)
    }

    override fun onWamCloseHandled() {
        // Unbinds the sheet's show action before clearing the reference, so later file results are
        // ignored.
        unbind(action = BindAction.SHOW_WAM_CONTROLLER)
        wamControllerWebViewBottomSheet = null
    }

    override fun onWebActionHandled(url: String) {
        // Builds a view intent for the URL and starts it from this context.
        IntentUtils
            .setUrl(context, url)
            .startActivity()
    }

    override fun scrollToTop() {
        // Jumps straight to the top without animation. The scroll listener then restores the
        // cover's alpha to 1.
        binding.chScrollHomeScreen.scrollTo(0, 0)
    }

    /**
     * Inflated with a null parent and attachToRoot set to false. onInitialized attaches it with
     * addView.
     */
    override fun initBinding(): ChViewHomeScreenBinding = ChViewHomeScreenBinding.inflate(LayoutInflater.from(context), null, false)

    fun updateLoungeDataState(state: LoungeBundleState) {
        // Forwards the lounge bundle state to the presenter, which then drives the callbacks
        // above.
        presenter.updateLoungeDataState(state)
    }
}
