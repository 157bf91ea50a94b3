/*
 * Receives shared media URIs through an intent, asks for the needed storage or media permissions,
 * and then hands the URIs to BelvoRaViewModel for processing. Once permission is granted, the
 * media directory is set up and initialize passes the URIs to the view model, provided needsInit
 * is set. A new intent sets needsInit again and repeats the whole permission and initialize path.
 * While processing runs, updateProcessViews shows only the progress text. When it ends, the menu
 * list and the role views appear, and view model events are collected by BelvoRaEventCollector.
 */
package com.dradalia.talsaro.presentation.belvora.view

import app.belvora.BelvoRaMenuAdapter
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.R
import app.databinding.BelvoRaBinding
import com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BelvoRaActivity : BelvoRaActivityBase() {

    val viewModel: BelvoRaViewModel by viewModels()

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var centerInfoRepository: CenterCache

    /**
     * initialize passes the intent's URIs to the view model only while this is true, and
     * onNewIntent sets it back to true.
     */
    private var needsInit = true

    override val bindingInflater: (LayoutInflater) -> BelvoRaBinding
        get() = BelvoRaBinding::inflate

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var roleUseCase: RoleUseCase

    /**
     * Created in onCreate and read by updateProcessViews, so processing views must not be updated
     * before onCreate has run.
     */
    internal lateinit var belvoRaMenuAdapter: BelvoRaMenuAdapter

    companion object {
        const val TAG = "BelvoRaActivity"
        /**
         * initialize reads a serializable ArrayList stored in the intent under this key.
         */
        const val SHARED_MEDIA_URIS_KEY = "sharedMediaUris"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.belvoRaViewModel = viewModel
        // Set once at creation; later role changes reach the screen through the texts refreshed in
        // updateRoleViews.
        binding.currentRole = roleInfoRepository.getRole()
        // Each menu click is passed to the view model together with this activity and the clicked
        // menu name.
        belvoRaMenuAdapter = BelvoRaMenuAdapter { menuName -> viewModel.userClickMenu(this, menuName) }
        binding.selectMenuRecyclerView.adapter = belvoRaMenuAdapter
        binding.selectMenuRecyclerView.layoutManager = LinearLayoutManager(this@BelvoRaActivity, LinearLayoutManager.VERTICAL, false)
        // Read once here and captured by the click listener, so every role dialog shows the
        // "title" and "sub_title" entries from creation time.
        val customTitle = viewModel.getCustomTitleText(baseContext)
        binding.changeRoleButton.setOnClickListener {
            RoleSelectDialog(this, this, customTitle["title"], customTitle["sub_title"]).show()
        }

        binding.changeAccountButton.setOnClickListener { finish() }
        binding.belvoRaBackButton.setOnClickListener { finish() }
        // Nothing is loaded until the permission request completes.
        checkRequirePermission()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        needsInit = true
        checkRequirePermission()
    }

    private fun checkRequirePermission() {
        lifecycleScope.launch {
            // A fresh array is built on each call, so the media permissions are not appended twice
            // across repeated new intents.
            var permissions: Array<String> = PermissionUtil.getTalsaroRequiredPermissions(this@BelvoRaActivity)
            // From Android 13 (TIRAMISU), reading images and videos needs the granular media
            // permissions; older versions use READ_EXTERNAL_STORAGE instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions += listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                ).toTypedArray()
            } else {
                permissions += listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).toTypedArray()
            }

            // On grant, the directory is created before initialize touches the URIs; on denial the
            // activity simply finishes.
            PermissionUtil.requestPermission(
                this@BelvoRaActivity,
                permissions,
                getString(R.string.require_permission_store),
                deniedMessage = getString(R.string.need_permission_storage),
                deniedSetting = getString(R.string.check_problem_btn_appinfo_talsaro),
                onGranted = {
                    FileUtil.initTalsaroDirectory(this@BelvoRaActivity)
                    initialize()
                }, onDenied = ::finish
            )
        }
    }

    private fun initialize() {
        // Uris of the shared media handed over in the intent
        val uris =
            intent?.getSerializableExtra(SHARED_MEDIA_URIS_KEY) as ArrayList<*>?

        // No shared media came with the intent
        if (uris == null) {
            // A missing extra shows a failure dialog, and confirming it closes the activity.
            showConfirmDialog(
                content = getString(R.string.picture_share_loading_fail),
                confirmMessage = getString(R.string.picture_share_return)
            ) {
                finish()
            }
            // Returning here keeps a null list from reaching the view model.
            return
        }

        if (needsInit) {
            viewModel.initData(this, uris)

            // The URIs are always loaded, but processing starts only if the account check returns
            // true.
            if (viewModel.checkAccountState()) {
                viewModel.startProcessingUris()
            }
        }
    }

    /**
     * title defaults to -1 when no title resource is given, and the value is passed to the builder
     * unchanged.
     */
    internal fun showConfirmDialog(
        @StringRes title: Int = -1,
        content: String,
        confirmMessage: String,
        onConfirmed: () -> Unit
    ) {
        ConfirmDialogBuilder()
            .with(with(ActivityUtil) { this@BelvoRaActivity.getActivity() })
            .title(title)
            .content(content)
            .confirm(confirmMessage)
            .onConfirmed { onConfirmed() }
            .build()
            .show()
    }

    // Closes every activity of the task and ends the process.
    private fun exitApp() {
        // finishAffinity runs only when getActivity returns non-null, but exitProcess(0) ends the
        // process either way.
        with(ActivityUtil) { this@BelvoRaActivity.getActivity() }?.let { ActivityCompat.finishAffinity(it) }
        exitProcess(0)
    }

    /**
     * Switches between the processing text with a progress and the menu and role views.
     * @param isProcessing whether the shared media are still being processed
     */
    internal fun updateProcessViews(isProcessing: Boolean) {
        if (isProcessing) {
            showProgress()
        } else {
            closeProgress()
            // The menu list is refreshed from the view model only when processing has finished.
            belvoRaMenuAdapter.setData(viewModel.menuList)
        }
        // Only the processing text is visible during processing, and the views below use the
        // opposite rule.
        binding.sharedMediaProcessTextView.visibility = if (isProcessing) View.VISIBLE else View.GONE
        binding.belvoRaTitleTextView.visibility = if (!isProcessing) View.VISIBLE else View.GONE
        binding.belvoRaBackButton.visibility = if (!isProcessing) View.VISIBLE else View.GONE
        binding.changeAccountButton.visibility = if (!isProcessing) View.VISIBLE else View.GONE
        binding.changeAccountInfoTextview.visibility = if (!isProcessing) View.VISIBLE else View.GONE
        binding.selectMenuRecyclerView.visibility = if (!isProcessing) View.VISIBLE else View.GONE
        binding.selectMenuTitleTextview.visibility = if (!isProcessing) View.VISIBLE else View.GONE
        binding.currentRoleNameTextview.visibility = if (!isProcessing) View.VISIBLE else View.GONE
        binding.currentRoleCenterNameTextview.visibility = if (!isProcessing) View.VISIBLE else View.GONE
        binding.currentRoleProfileImageView.visibility = if (!isProcessing) View.VISIBLE else View.GONE
        binding.currentRoleTypeNameTextview.visibility = if (!isProcessing) View.VISIBLE else View.GONE
        // Role views are updated last so that they follow the same processing flag.
        updateRoleViews(isProcessing)
    }

    /**
     * Shows or hides the role controls and refreshes the role texts and the profile image.
     * @param isProcessing whether the shared media are still being processed
     */
    internal fun updateRoleViews(isProcessing: Boolean) {
        // A null role counts as not admin.
        val isAdmin = roleInfoRepository.getMyRole()?.amIAdmin() == true
        // The button needs all three conditions. For example, a non-admin with exactly one role in
        // the list never sees it, because 1 is not greater than 1.
        binding.changeRoleButton.visibility =
            if (!isProcessing && !isAdmin && roleUseCase.getRoleList().size > 1) View.VISIBLE else View.GONE
        binding.currentRoleClassNameTextview.visibility =
            if (isProcessing || isAdmin) View.GONE else View.VISIBLE
        binding.currentRoleTypeNameTextview.text = viewModel.getTypeNameText()
        binding.currentRoleNameTextview.text = viewModel.getRoleNameText()
        binding.changeRoleButton.text = viewModel.getRoleButtonText()
        viewModel.updateProfileImage(baseContext, binding.currentRoleProfileImageView)
    }

    /**
     * Collection runs in lifecycleScope, so it stops when the activity is destroyed, and each
     * event goes to a collector bound to this activity.
     */
    override suspend fun uiEventCollect() {
        lifecycleScope.launch {
            viewModel.uiEvent.collect(BelvoRaEventCollector(this@BelvoRaActivity))
        }
    }
}
