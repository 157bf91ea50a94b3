/*
 * A base fragment that gives subclasses lifecycle-bound coroutine scopes, a progress dialog,
 * snackbar, toast and popup helpers, analytics screen reporting and lifecycle logging. The UI
 * helpers launch on mainCoroutineScope, so they run on the main thread and read the shared
 * mProgress when the coroutine runs rather than when the call is made. mProgress is obtained in
 * onViewCreated and hidden and nulled in onDestroyView, so progress calls only do anything while a
 * view exists. Screen names and tiara page data go to the host activity when it is a
 * TemplateAppCompatActivity and otherwise stay local or are dropped.
 */
package com.dradalia.talsaro.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import analytics.GoogleAnalyticsTracker
import app.tiara.TiaraPageInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import logging.LazyLogFacade
import com.dradalia.talsaro.presentation.FragmentCallbacks
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog
import util.StringHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.permission.DebugMessageSupplier
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class BaseFragment : Fragment(), FragmentCallbacks {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    val TAG: String = javaClass.simpleName

    /**
     * This one handler instance goes into both scopes and into any replacement scope built by the
     * getters.
     */
    private val coroutineExceptionHandler = FragmentExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * Both scopes join lifecycleScope's context, so their jobs are cancelled with the fragment's
     * lifecycle and uncaught failures go to coroutineExceptionHandler. Use apiCoroutineScope and mainCoroutineScope, not these
     * fields, since a cancelled scope is replaced there.
     */
    private var apiScope = CoroutineScope(coroutineExceptionHandler + lifecycleScope.coroutineContext + Dispatchers.IO)
    private var mainScope = CoroutineScope(coroutineExceptionHandler + lifecycleScope.coroutineContext + Dispatchers.Main)
    open fun exceptionHandler(t: Throwable) {}

    /**
     * The default argument calls getScreenName() at call time. requireActivity() throws if the
     * fragment is detached. The name is stored on the host only when the host is a
     * TemplateAppCompatActivity.
     */
    fun analyticsManualReportScreen(screenName: String = getScreenName()) {
        if (!StringHelper.isNull(screenName)) {
            GoogleAnalyticsTracker.reportUsageAndScreen(screenName)
            val activity = requireActivity() as? TemplateAppCompatActivity
            activity?.childScreenName = screenName
        }
    }

    fun clearToast() {
        mainCoroutineScope.launch(block = BaseFragmentClearToastClosure())
    }

    /**
     * mProgress is read when the coroutine runs, so this does nothing if onDestroyView has already
     * nulled it.
     */
    fun closeProgress() {
        mainCoroutineScope.launch {
            mProgress?.hide()
        }
    }

    /**
     * Returns "" when the host is not a TemplateAppCompatActivity or when its getTrackScreenName()
     * gives null.
     */
    fun resolveScreenName(): String {
        val activity = requireActivity() as? TemplateAppCompatActivity
        return activity?.getTrackScreenName() ?: ""
    }

    /**
     * An empty name makes onPause and onResume skip their screen reporting.
     */
    open fun getScreenName(): String = ""

    /**
     * Nothing in this class assigns it, so reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorHandler: KApiErrorHandler

    var mProgress: CustomProgressDialog? = null

    // Cleared each time the view is destroyed
    private val objectCreator by lazy {
        // CompositeDisposable.clear() disposes the held items but keeps the container usable for
        // the next view, unlike dispose().
        CompositeDisposable()
    }

    val apiCoroutineScope: CoroutineScope
        get() {
        // The replacement is rebuilt from the same three context elements as the initializer.
        if(!apiScope.isActive) {
            apiScope = CoroutineScope(coroutineExceptionHandler + lifecycleScope.coroutineContext + Dispatchers.IO)
        }
        return apiScope
    }

    val mainCoroutineScope: CoroutineScope
        get() {
        // Same rule as apiCoroutineScope: an inactive scope is replaced, so callers always get
        // one whose isActive held at the time of the call.
        if(!mainScope.isActive) {
            mainScope = CoroutineScope(coroutineExceptionHandler + lifecycleScope.coroutineContext + Dispatchers.Main)
        }
        return mainScope
    }

    override fun apiFragmentDataChanged(item: Any?) {}
    open fun isAttachedView(): Boolean {
        // True only when an activity is present, the fragment is added, and that activity is not
        // finishing.
        return activity != null && isAdded && !isFinishing()
    }

    open fun isFinishing(): Boolean {
        // The null check short-circuits, so requireActivity() is never reached without an activity
        // and cannot throw here.
        return activity == null || requireActivity().isFinishing
    }

    fun isProgressShowing(): Boolean {
        return mProgress != null && mProgress!!.isShowing()
    }

    override fun notifyDataChanged() {
        // FragmentCallbacks
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Each lifecycle override logs a LifecycleLogMessage before delegating to super.
        LazyLogFacade.v(TAG, LifecycleLogMessage(2))
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        LazyLogFacade.v(TAG, LifecycleLogMessage(3))
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LazyLogFacade.v(TAG, LifecycleLogMessage(4))
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LazyLogFacade.v(TAG, LifecycleLogMessage(9))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        LazyLogFacade.v(TAG, LifecycleLogMessage(14))
        super.onDestroy()

    }

    override fun onDestroyView() {
        LazyLogFacade.v(TAG, LifecycleLogMessage(10))
        // Pending Rx work is disposed before the view goes away.
        objectCreator.clear()
        // The hide runs here on the main thread, before mProgress is set to null on the next line.
        mProgress?.hide()
        mProgress = null
        super.onDestroyView()

    }

    override fun onDetach() {
        LazyLogFacade.v(TAG, LifecycleLogMessage(13))
        super.onDetach()

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // FragmentCallbacks
    }

    override fun onPause() {
        LazyLogFacade.i(TAG, LifecycleLogMessage(12))
        // Usage is reported before super.onPause(), and only for a non-empty screen name with a
        // TemplateAppCompatActivity host.
        val screenName = getScreenName()
        if (screenName.isNotEmpty()) {
            val activity = requireActivity() as? TemplateAppCompatActivity
            activity?.reportUsage()
        }
        super.onPause()
    }

    override fun onResume() {
        // With a non-empty name and a TemplateAppCompatActivity host, this sets the child screen
        // name, calls super.onResume(), reports the page view, then returns so the later
        // super.onResume() is skipped.
        LazyLogFacade.i(TAG, BaseFragmentTask(this, 1))
        val className = getScreenName().takeIf { it.isNotEmpty() }
        if (className != null) {
            val activity = requireActivity() as? TemplateAppCompatActivity
            activity?.childScreenName = className
            super.onResume()
            val templateAppCompatActivity = requireActivity() as? TemplateAppCompatActivity
            if (templateAppCompatActivity != null) {
                templateAppCompatActivity.onResumeReportPageView()
                return
            }
        }
        super.onResume()
    }

    override fun onStart() {
        LazyLogFacade.v(TAG, LifecycleLogMessage(11))
        super.onStart()

    }

    override fun onStop() {
        LazyLogFacade.v(TAG, LifecycleLogMessage(8))
        super.onStop()

    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        LazyLogFacade.d(TAG, DebugMessageSupplier(menuVisible, 7))
        super.setMenuVisibility(menuVisible)
    }

    override fun onVisible(isVisible: Boolean) {
        // FragmentCallbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LazyLogFacade.v(TAG, LifecycleLogMessage(5))
        // Runs once per view because onDestroyView resets mProgress to null. A
        // TemplateAppCompatActivity host supplies its own dialog. Any other host gets a new dialog
        // whose cancel runs BaseFragmentTask(this, 0).
        if (mProgress == null) {
            if (requireActivity() is TemplateAppCompatActivity) {
                mProgress = (requireActivity() as TemplateAppCompatActivity).getProgress()
            } else {
                mProgress = CustomProgressDialog.newInstance(requireActivity())
                mProgress?.setCancelListener { BaseFragmentTask(this, 0)() }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    open fun onReady() {
    }

    fun queryPopup(whichApi: Int = -1, showCancel: Boolean? = null) {
        // Defaults pass whichApi -1 and a null showCancel on to the closure.
        mainCoroutineScope.launch(block = BaseFragmentQueryPopupClosure(this, whichApi, showCancel))
    }


    fun reportGaEvent(category: String?, action: String?, label: String?, value: Long?) {
        LazyLogFacade.v(TAG, UrlLogMessage(label, 0))
        // A null category or action throws NullPointerException. A null label is sent as "".
        GoogleAnalyticsTracker.trackEvent(category!!, action!!, label ?: "")
    }

    /**
     * Not assigned in this class; reading it before a subclass does throws.
     */
    lateinit var rootView: View

    fun showProgress() {
        // Passes -1 and null on to setData through the three-argument overload.
        showProgress(-1, null)
    }

    fun showProgress(resMsg: Int) {
        showProgress(resMsg, null)
    }

    fun showProgress(resMsg: Int, showCancel: Boolean?) {
        mainCoroutineScope.launch {
            // setData is applied before show, and both are skipped if mProgress is null when the
            // coroutine runs.
            mProgress?.setData(resMsg, showCancel)
            mProgress?.show()
        }
    }

    fun showSnackBar(coordinatorLayout: CoordinatorLayout?, strMsg: String) {
        // Every String overload ends at the View/String version below; CoordinatorLayout is a
        // View, so it is passed through as is.
        showSnackBar(coordinatorLayout, strMsg, -1, "", null)
    }

    fun showSnackBar(
        coordinatorLayout: CoordinatorLayout?,
        strMsg: String,
        actionStr: String?,
        listener: View.OnClickListener?
    ) {
        showSnackBar(coordinatorLayout, strMsg, -1, actionStr, listener)
    }

    fun showSnackBar(
        coordinatorLayout: CoordinatorLayout?,
        strMsg: String,
        customIcon: Int,
        actionStr: String?,
        listener: View.OnClickListener?
    ) {
        // 0 is the value of Gravity.NO_GRAVITY.
        showSnackBar(coordinatorLayout, strMsg, customIcon, actionStr, 0, listener)
    }

    fun showSnackBar(
        view: View?,
        resMsg: Int,
        customIcon: Int = -1,
        actionStr: String?,
        gravity: Int = Gravity.NO_GRAVITY,
        listener: View.OnClickListener?
    ) {
        // A zero or negative resource id shows nothing. A positive id is resolved with getString,
        // which throws if the id does not exist.
        if (resMsg <= 0) {
            return
        }

        showSnackBar(view, requireActivity().getString(resMsg), customIcon, actionStr, gravity, listener)
    }

    fun showSnackBar(view: View?, msg: String, customIcon: Int = -1, actionStr: String?, gravity: Int = Gravity.NO_GRAVITY, listener: View.OnClickListener?) {
        // requireActivity() throws if the fragment is detached; a finishing activity makes this
        // return without launching.
        if (requireActivity().isFinishing) return
        mainCoroutineScope.launch(block = BaseFragmentShowSnackBarClosure(view, msg, this, customIcon, actionStr, gravity, listener))
    }

    fun showToast(resMsg: Int, whichIcon: Int = 0, length: Int = -1) {
        mainCoroutineScope.launch {
            // requireContext() is evaluated when the coroutine runs, so detaching before then
            // makes it throw inside the scope.
            PopupToastHelper.show(requireContext(), resMsg, whichIcon, length)
        }
    }

    fun showToast(strMsg: String, whichIcon: Int = 0, length: Int = -1) {
        mainCoroutineScope.launch {
            PopupToastHelper.show(requireContext(), strMsg, whichIcon, length)
        }
    }

    fun updateToolbar(title: String, homeAsUpIndicator: Int = R.drawable.btn_title_back_xml) {
        // The hard cast throws ClassCastException for any other host. Title and indicator are set
        // only when an action bar exists.
        val supportActionBar = (requireActivity() as TemplateAppCompatActivity).supportActionBar
        if (supportActionBar != null) {
            supportActionBar.title = title
            supportActionBar.setHomeAsUpIndicator(homeAsUpIndicator)
        }
    }

    // Used only when the host activity is not a TemplateAppCompatActivity
    private var tiaraPageInfo: TiaraPageInfo? = null
    fun getTiaraPage(): String {
        // A TemplateAppCompatActivity host keeps the page itself. Otherwise the local
        // tiaraPageInfo is used, giving "" when it or its page is null.
        return if (requireActivity() is TemplateAppCompatActivity) {
            (requireActivity() as TemplateAppCompatActivity).tiaraPage
        } else {
            if (tiaraPageInfo == null || tiaraPageInfo!!.page == null) "" else tiaraPageInfo!!.page!!
        }
    }

    fun setTiaraPage(page: String, section: String) {
        // Writes to the same place getTiaraPage reads from, so a set followed by a get on the same
        // host returns the page.
        if (requireActivity() is TemplateAppCompatActivity) {
            (requireActivity() as TemplateAppCompatActivity).setTiaraPageInfo(page, section)
        } else {
            tiaraPageInfo = TiaraPageInfo(page, section)
        }
    }




}
