/*
 * Bridges a WebView's browser-side events to the host screen: popup windows open in dialogs,
 * JavaScript alerts and confirms show app dialogs, the progress bar fades with page progress, and
 * file inputs are served from the camera or a document picker. The host builds the client from an
 * activity or a fragment. It must register two activity-result launchers before any file chooser
 * can open, and it forwards each launcher's result back to onResultLauncherCamera or
 * onResultLauncherFileChooser. Between those calls, mFilePathCallback and takePictureUri hold the
 * pending request, and each finishing path clears them.
 */
package com.dradalia.talsaro.webview

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.databinding.DialogPhotoChooserBinding
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.util.PermissionUtil
import util.StringHelper
import com.dradalia.talsaro.widget.BottomSheetBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import logging.LazyLogFacade

open class KWebChromeClient : WebChromeClient
{
    // Stays null until setFullScreenChromeClient is called, so custom-view show and hide reach the
    // helper only after that call.
    private var mFullScreenChromeClient: FullscreenVideoHelper? = null
    val activity: FragmentActivity
    // Taken from the platform's short animation time, and used for both the progress fade-in and
    // the fade-out.
    private val mShortAnimationDuration: Int
    val progressView: ProgressBar
    // Optional view that onProgressChanged makes visible when the bar fades in.
    val loadingView: ProgressBar?

    var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    // Both launchers must be set through setFileChooserActivityResultLauncher, or
    // onShowFileChooser returns false and leaves file inputs to WebView's default handling.
    private var resultLauncherCamera: ActivityResultLauncher<Intent>? = null
    private var resultLauncherFileChooser: ActivityResultLauncher<Intent>? = null

    // MediaStore row created just before the camera launch; onResultLauncherCamera either hands it
    // to the page or deletes it, then resets it to null.
    private var takePictureUri: Uri? = null

    // Null when built from an activity, which makes isActivityAlive check only whether the
    // activity is finishing.
    private var fragment: Fragment? = null

    // Log tag made of the host's class name and this class's name, so log lines from several hosts
    // can be told apart.
    val TAG: String

    constructor(activity: FragmentActivity, loadingView: ProgressBar?, progressView: ProgressBar) : super()
    {
        this.activity = activity
        this.loadingView = loadingView
        this.progressView = progressView

        mShortAnimationDuration = activity.resources.getInteger(android.R.integer.config_shortAnimTime)

        TAG = "${activity.javaClass.simpleName}.${javaClass.simpleName}"
    }

    // requireActivity throws if the fragment is not attached, so this constructor must run after
    // attachment.
    constructor(fragment: androidx.fragment.app.Fragment, loadingView: ProgressBar?, progressView: ProgressBar) : super()
    {
        this.fragment = fragment
        this.activity = fragment.requireActivity()
        this.loadingView = loadingView
        this.progressView = progressView

        mShortAnimationDuration = activity.resources.getInteger(android.R.integer.config_shortAnimTime)
        TAG = "${fragment.javaClass.simpleName}.${javaClass.simpleName}"
    }

    // With a fragment, both the fragment must be added and its activity must not be finishing;
    // dialogs and view updates are skipped when this returns false.
    fun isActivityAlive(): Boolean
    {
        val isActivityAlive =
            when (fragment)
            {
                null -> activity.isFinishing.not()

                else -> fragment?.isAdded == true && activity.isFinishing.not()
            }

        return isActivityAlive
    }

    // The closed window is hidden before it is destroyed, so nothing draws it while it is torn
    // down.
    override fun onCloseWindow(window: WebView)
    {
        window.visibility = View.GONE
        window.destroy()
        super.onCloseWindow(window)
    }

    // The new WebView gets JavaScript, multi-window and pinch zoom without on-screen zoom buttons.
    // When isWindowMode is false it is shown in a full-screen dialog whose back key goes to the
    // new WebView; otherwise it uses the default dialog theme stretched to match the parent.
    override fun onCreateWindow(view: WebView?, isWindowMode: Boolean, isUserGesture: Boolean, message: Message?): Boolean
    {
        val newWebView = WebView(activity)
        val settings = newWebView.settings
        settings.setJavaScriptEnabled(true)
        settings.setSupportZoom(true)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.setSupportMultipleWindows(true)

        settings.setLoadWithOverviewMode(true)
        settings.setUseWideViewPort(true)

        settings.builtInZoomControls = true
        settings.setDisplayZoomControls(false)

        val dialog =
            if (false == isWindowMode)
            {
                val currentDialog = LifecycleDialog2(activity, AppStyles.AppTheme_NoTitleBar_Fullscreen)
                currentDialog.setContentView(newWebView)
                currentDialog.setOnKeyListener(WebViewBackKeyListener(newWebView))
                currentDialog.show()
                currentDialog
            }
            else
            {
                val currentDialog = LifecycleDialog2(activity)
                currentDialog.setContentView(newWebView)
                currentDialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                currentDialog.window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
                currentDialog.show()
                currentDialog
            }

        // The popup gets its own clients; DialogWebChromeClient receives the dialog so that the
        // popup's own events can act on it.
        newWebView.webViewClient = BaseWebViewClient(activity, loadingView, progressView, null)
        newWebView.webChromeClient = DialogWebChromeClient(dialog, activity, loadingView, progressView)

        // The message's obj is expected to be a WebViewTransport; setting its webView and sending
        // the message is what connects the opened page to the new view. Returning true tells
        // WebView that a window was created.
        message?.let { msg ->
            val webViewTransport = msg.obj as WebView.WebViewTransport
            webViewTransport.webView = newWebView
            msg.sendToTarget()
        }

        return true
    }

    // Forwarded to the fullscreen helper only when one was set; the base handler runs in either
    // case.
    override fun onHideCustomView()
    {
        if (null != mFullScreenChromeClient)
            mFullScreenChromeClient?.onHideCustomView()

        super.onHideCustomView()
    }

    // When the host is gone this returns false, which leaves the alert to WebView's default
    // handling. Otherwise both the OK button and cancelling resolve the JsResult, so the page's
    // script is not left waiting.
    override fun onJsAlert(view: WebView, url: String, message: String?, result: JsResult?): Boolean
    {
        LazyLogFacade.v(TAG, { "onJsAlert ------------ >>" })
        if (false == isActivityAlive())
            return false

        val dialog = ConfirmDialogBuilder().with(activity)
            .content(message)
            .confirm(android.R.string.ok) {
                result?.confirm()
            }
            .onCancelled{
                result?.cancel()
            }
            .build()

        LazyLogFacade.v(TAG, { "openDialog, url:$url, message:$message" })
        dialog.show()

        return true
    }

    // While the host is closing, the unload is confirmed so navigation continues without a dialog;
    // otherwise false gives the default behaviour.
    override fun onJsBeforeUnload(view: WebView, url: String, message: String?, result: JsResult?): Boolean
    {
        LazyLogFacade.v(TAG, { "onJsBeforeUnload ------------ >>" })

        if (false == isActivityAlive())
        {
            result?.confirm()
            return true
        }

        return false
    }

    // Same liveness rule as onJsAlert; Cancel maps to result.cancel(), so the page's confirm()
    // returns false.
    override fun onJsConfirm(view: WebView, url: String, message: String?, result: JsResult?): Boolean
    {
        LazyLogFacade.v(TAG, { "onJsConfirm ------------ >>" })

        if (false == isActivityAlive())
            return false

        val dialog = ConfirmDialogBuilder().with(activity)
            .content(message)
            .cancel(android.R.string.cancel){
                result?.cancel()
            }
            .confirm(android.R.string.ok){
                result?.confirm()
            }
            .build()

        LazyLogFacade.v(TAG, { "openDialog, url:$url, message:$message" })
        dialog.show()

        return true
    }

    // Returning false leaves prompt() to WebView's default handling.
    override fun onJsPrompt(view: WebView, url: String, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean
    {
        return false
    }

    // With the bar GONE, a progress of 30 resets alpha to 0, shows the bar and the loading view,
    // and fades the bar in. A later 60 only updates the value, because the bar is already visible.
    override fun onProgressChanged(view: WebView, progress: Int)
    {
        if (!isActivityAlive())
            return

        progressView.progress = progress

        if (progress < 100 && progressView.visibility == ProgressBar.GONE)
        {
            LazyLogFacade.v(TAG, { "ProgressBar must get GONE !!!" })

            progressView.alpha = 0.0f
            progressView.visibility = ProgressBar.VISIBLE
            if (null != loadingView)
                loadingView.visibility = View.VISIBLE

            progressView.animate()
                .alpha(1.0f)
                .setDuration(mShortAnimationDuration.toLong())
                .setListener(null)
        }

        // At 100 the bar fades out; ProgressHideListener hides the views when the animation finishes.
        if (progress >= 100)
        {
            progressView.animate()
                .alpha(0.0f)
                .setDuration(mShortAnimationDuration.toLong())
                .setListener(ProgressHideListener(this))
        }
    }

    // Adds nothing to the base behaviour.
    override fun onReceivedTitle(view: WebView, title: String?)
    {
        super.onReceivedTitle(view, title)
    }

    // The fullscreen helper, when set, sees the custom view before the base handler does.
    override fun onShowCustomView(view: View, callback: CustomViewCallback)
    {
        if (null != mFullScreenChromeClient)
            mFullScreenChromeClient?.onShowCustomView(view, callback)

        super.onShowCustomView(view, callback)
    }

    /**
     * @param webView WebView which request it
     * @param filePathCallback Invoke this callback to supply the result of the dialog.
     * @param fileChooserParams Describes the mode of file chooser to be opened, and parameters specified by (for example) the webview's 'accept' attribute
     * @return boolean Return true if filePathCallback will be invoked, false to use default handling
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean
    {
        // Without both launchers nothing could return a result, so false is returned to let
        // WebView handle the input itself.
        if (resultLauncherCamera == null || resultLauncherFileChooser == null)
        {
            LazyLogFacade.w(TAG, { "resultLauncher is null !!" })
            return false
        }

        // A missing fileChooserParams counts as capture enabled, so both the camera and gallery
        // paths are offered.
        val isCaptureEnabled = fileChooserParams?.isCaptureEnabled?: true

        // Returning true commits this client to invoking filePathCallback. The work runs in the
        // activity's lifecycle scope, so it is cancelled if that lifecycle is destroyed first.
        activity.lifecycleScope.launch {

            // Any pending chooser gets an empty result before the new callback takes its place
            mFilePathCallback?.onReceiveValue(null)
            // WebView accepts only one pending chooser, so an earlier callback is answered with
            // null before it is replaced.
            mFilePathCallback = filePathCallback

            // The camera permissions are requested only when capture can be offered.
            val requiredPermissions =
                if (isCaptureEnabled)
                {
                    (PermissionUtil.permissionsForGallery + PermissionUtil.permissionsForCamera)
                }
                else
                {
                    PermissionUtil.permissionsForGallery
                }

            // When permission is granted, capture mode asks the user to choose camera or gallery,
            // and plain mode goes straight to the picker. A denial or a cancelled choice answers
            // the page with null and clears the callback.
            PermissionUtil.requestPermission(
                context = activity,
                permissions = requiredPermissions,
                rationaleMessage = activity.getString(StringResourceIds.require_permisison_upload_image),
                onGranted = {
                    if (isCaptureEnabled)
                        showPickModeChooser(
                            onCamera = {
                                openPhotoCamera(activity)
                            },
                            onGallery = {
                                openPhotoPicker(fileChooserParams)
                            },
                            onCancel = {
                                mFilePathCallback?.onReceiveValue(null)
                                mFilePathCallback = null
                            }
                        )
                    else
                        openPhotoPicker(fileChooserParams)
                },
                onDenied = {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
            )
        }

        return true
    }

    // Must be called before the first file input; the launchers' results must be routed to the two
    // onResultLauncher methods below.
    fun setFileChooserActivityResultLauncher(resultLauncherCamera: ActivityResultLauncher<Intent>, resultLauncherFileChooser: ActivityResultLauncher<Intent>)
    {
        this.resultLauncherCamera = resultLauncherCamera
        this.resultLauncherFileChooser = resultLauncherFileChooser
    }

    // The page receives a one-element array only when a row was created and the camera reported
    // RESULT_OK. A failed or cancelled capture deletes the empty MediaStore row and sends null.
    // Both fields are cleared in every case.
    fun onResultLauncherCamera(result: ActivityResult)
    {
        LazyLogFacade.v(TAG, { "onResultLauncherCamera ------------ >>" })

        val takePictureUri = this.takePictureUri
        val uriList: Array<Uri>? =
            if (takePictureUri != null)
            {
                LazyLogFacade.v(TAG, { describeTakePictureState(this) })
                if (result.resultCode == Activity.RESULT_OK)
                {
                    arrayOf(takePictureUri)
                }
                else
                {
                    activity.contentResolver.delete(takePictureUri, null, null)
                    null
                }
            }
            else
            {
                null
            }

        LazyLogFacade.v(TAG, { "mFilePathCallback, uri(${uriList?.size}), ${uriList?.contentToString()}" })
        mFilePathCallback?.onReceiveValue(uriList)
        mFilePathCallback = null
        this.takePictureUri = null
    }

    // A single pick arrives in data.data and is parsed by FileChooserParams.parseResult. A
    // multiple pick arrives in clipData: three items become an array of three URIs.
    fun onResultLauncherFileChooser(result: ActivityResult)
    {
        mFilePathCallback?.also { fPathCallback ->

            val data = result.data
            val uris: Array<Uri>? =
                if (data == null)
                {
                    null
                }
                else if (data.data != null)
                {
                    FileChooserParams.parseResult(result.resultCode, data)
                }
                else if (data.clipData != null)
                {
                    val clipDataCount = data.clipData?.itemCount?: 0
                    Array(clipDataCount) { i -> data.clipData!!.getItemAt(i).uri }
                }
                else
                {
                    null
                }

            // No usable data is reported as an empty array, not null. The callback is cleared
            // afterwards whether or not one was pending.
            fPathCallback.onReceiveValue(uris?:arrayOf())
        }

        mFilePathCallback = null
    }

    /**
     * Fullscreen
     *
     * @param activity which calls it
     */
    fun setFullScreenChromeClient(activity: Activity)
    {
        // The helper is created and prepared before it is stored, so the custom-view forwards only
        // ever see a ready helper.
        val client = FullscreenVideoHelper(activity)
        client.setFullscreenableChromeClient()
        mFullScreenChromeClient = client
    }

    // Creates the MediaStore image row first and passes its URI as EXTRA_OUTPUT, so the camera app
    // writes into that row. The name follows the pattern yyyyMMdd_HHmmss with a .jpg suffix.
    private fun openPhotoCamera(activity: Activity)
    {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoName: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".jpg"
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, photoName)
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, IMAGE_MIME_TYPE)
        takePictureUri = this.activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri)

        // When no app can handle the capture intent, the page is answered with null and the row
        // just inserted is removed, so no empty image is left behind.
        if (intent.resolveActivity(activity.packageManager) == null)
        {
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null

            takePictureUri?.also{
                activity.contentResolver.delete(it, null, null)
            }
            takePictureUri = null
        }
        else
        {
            resultLauncherCamera?.let { launcher ->
                launcher.launch(intent)
            }
        }
    }

    // Uses ACTION_GET_CONTENT limited to openable items. The MIME filter travels in
    // EXTRA_MIME_TYPES, while the type stays a wildcard.
    private fun openPhotoPicker(fileChooserParams: FileChooserParams?)
    {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "*/*"

        val acceptTypes = fileChooserParams
            ?.acceptTypes
            ?.takeIf { it.isNotEmpty() }
            ?.takeIf { false == with(StringHelper) { it.isAllEmpty() } }
            ?: arrayOf("*/*") // image 관련 타입만 필터링 필요 시 "image/*"

        intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
        // Only MODE_OPEN_MULTIPLE allows several selections, and those come back through clipData
        // in onResultLauncherFileChooser.
        if (null != fileChooserParams && FileChooserParams.MODE_OPEN_MULTIPLE == fileChooserParams.mode)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        resultLauncherFileChooser?.also {
            it.launch(Intent.createChooser(intent, "File Chooser"))
        }
    }

    // Shows a bottom sheet with camera and gallery rows. Touching outside or pressing back cancels
    // the sheet and calls onCancel. A row click dismisses the sheet first, and since dismissing
    // does not fire the cancel listener, only the chosen action runs.
    private fun showPickModeChooser(onCamera: () -> Unit, onGallery: () -> Unit, onCancel: () -> Unit)
    {
        val activity = this.activity
        val binding = DialogPhotoChooserBinding.inflate(LayoutInflater.from(activity))

        val bottomSheetDialog =
            BottomSheetBuilder(activity)
                .setTopIndicator(false)
                .setTitle(StringResourceIds.select_menu)
                .setSkipCollapsed(true)
                .addContentView(binding.root)
                .show()

        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setOnCancelListener {
            onCancel()
        }

        binding.layoutCamera.setOnClickListener {
            bottomSheetDialog.dismiss()
            onCamera()
        }

        binding.layoutGallery.setOnClickListener {
            bottomSheetDialog.dismiss()
            onGallery()
        }
    }

    companion object
    {
        // MIME type written into the MediaStore row created for a camera capture.
        private const val IMAGE_MIME_TYPE = "image/jpeg"
        // Builds the camera log text; it is called inside the logging lambda, so the string is
        // built only when that lambda runs.
        private fun describeTakePictureState(client: KWebChromeClient) = with(client){ "resultLauncherCamera, takePictureUri:$takePictureUri" }
    }
}
