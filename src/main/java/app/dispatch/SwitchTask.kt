/*
 * Runs one of several unrelated actions chosen by the integer type given at construction, with
 * target plus up to three arguments cast inside the matching branch. A mismatched type and
 * argument set therefore fails with ClassCastException only when run() executes. Branches share no
 * state; each reads and changes only the objects it was handed. Some branches hand their arguments
 * straight to helper methods, while others do the work here, such as scheduling a transport event
 * with a callback or adding a text badge to a bottom navigation item. Any type outside 0..7 goes
 * to the final else branch.
 */
package app.dispatch

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import backends.BackendRegistryImpl
import callback.ScheduleCallback
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.menu.MenuModel
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.internal.SendBirdCallMain
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.presentation.main.MainBottomNavigationViewController
import com.dradalia.talsaro.presentation.main.MenuBadgeLogMessageSupplier
import com.dordavel.com.google.android.exoplayer2.source.MediaSource
import com.dordavel.com.google.android.exoplayer2.source.MediaSourceEventListener
import decorators.EventDecorator
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import io.adrop.ads.splash.AdropSplashAdActivity
import logging.LazyLogFacade
import android.view.MenuItem
import navigation.MenuItemView
import navigation.NavigationMenuView
import persistence.EventStore
import scheduling.EventScheduler
import tasks.ScheduleRunnable
import transport.EventPayload
import transport.ReadRequest
import util.DisplayUtils
import videoplayer.VideoPlayerAdapter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max

/**
 * The type value selects the branch in run(); the three arguments are cast differently in each
 * branch, so their order matters per type.
 */
class SwitchTask(
    val type: Int,
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> {
                val _si = target as SourceWindowInfo
                val _data = arg1 as UpstreamDiscardListener
                val _opType = arg3 as LoadEventInfo
                // The window index comes from target, and arg2 is passed on as an AlbumEditEvent.
                _data.onUpstreamDiscarded(_si.windowIndex, arg2 as AlbumEditEvent, _opType)
            }
            1 -> {
                val _self = target as VideoPlayerAdapter
                val _url = arg1 as String
                // No view changes happen when no holder matches the URL, but the media callback is
                // still invoked below.
                val _holder = _self.findViewHolder(_url)
                _holder?.binding?.progress0?.let {
                    it.visibility = View.GONE
                }
                _holder?.binding?.tvDuration?.let {
                    it.visibility = View.GONE
                }
                _holder?.binding?.imgPlay?.let {
                    it.visibility = View.VISIBLE
                }
                _holder?.binding?.imgThumb0?.let {
                    it.alpha = 1f
                }
                // The callback receives both URIs, the fixed label "onPass" and the URL.
                _self.mediaCallback.invoke(null, arg2 as Uri, arg3 as Uri, "onPass", _url, null)
            }
            2 -> {
                val _readRequest = arg1 as ReadRequest
                val _callback = arg2 as ScheduleCallback
                val _payload = arg3 as EventPayload
                val _self = target as EventScheduler

                try {
                    val backend =
                        (_self.backendRegistry as BackendRegistryImpl).get(_readRequest.backendName)
                    // An unregistered backend logs a warning and reports an
                    // IllegalArgumentException to the callback without storing anything.
                    if (backend == null) {
                        val message =
                            "Transport backend '" + _readRequest.backendName + "' is not registered"
                        EventScheduler.LOGGER.warning(message)
                        _callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The decorated payload is stored inside the store's critical section
                        // through a ScheduleRunnable given the value 5.
                        val recorded = (backend as EventDecorator).decorate(_payload)
                        (_self.guard as EventStore).runCriticalSection(
                            ScheduleRunnable(
                                _self,
                                _readRequest,
                                5,
                                recorded
                            )
                        )
                        // Success is reported only after the critical section call returns.
                        _callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    EventScheduler.LOGGER.warning("Error scheduling event " + e.message)
                    _callback.onSchedule(e)
                }
            }
            3 -> {
                val _lg = target as List<Scheduler>
                val _lst = arg1 as WorkGenerationalId
                // The work is cancelled in every scheduler before the same scheduler list is
                // handed back for scheduling.
                _lg.forEach {
                    it.cancel(_lst.workSpecId)
                }
                Schedulers.schedule(
                    arg2 as Configuration,
                    arg3 as WorkDatabase,
                    _lg
                )
            }
            4 -> {
                val _type = arg1 as AdropMetricCode
                val _errorCode = arg2 as AdropErrorCode
                val _orEntrustAdsPus = arg3 as Boolean
                AdropSplashAdActivity.a(target as AdropSplashAdActivity, _type, _errorCode, _orEntrustAdsPus)
            }
            5 -> {
                val _errorRef = target as AtomicReference<*>
                val _ctx = arg1 as Context
                val _webView = arg2 as WebView
                val _lch = arg3 as CountDownLatch
                com.kakao.adfit.m.k_2.b(_errorRef, _ctx, _webView, _lch)
            }
            6 -> {
                val _self = target as String
                val _sendBirdCallMain = arg2 as SendBirdCallMain
                val _params = arg1 as AuthenticateParams
                val _handler = arg3 as AuthenticateHandler
                SendBirdCallMain.d(_self, _params, _sendBirdCallMain, _handler)
            }
            7 -> {
                val _menu = target as NavigationMenuView
                (0 until _menu.childCount).forEach {
                    val view = _menu.getChildAt(it)
                    val item: MenuItem?
                    if (view is MenuItemView)
                        item = view.itemData
                    else
                        return@forEach
                    item?.let {
                        if ((arg1 as MenuModel).menu == (arg2 as MainBottomNavigationViewController).getCurrentLabel(
                                it.itemId
                            )
                        ) {
                            val text = TextView((arg2 as MainBottomNavigationViewController).navigationView.context)
                            text.text = arg3 as String
                            // Text longer than one character gets a rounded rectangle, while a
                            // single character gets a circle.
                            text.background = if ((arg3 as String).length > 1) {
                                ViewUtils.getDrawable(DrawableResourceIds.shape_rounded_rectangle_r500)
                            } else {
                                ViewUtils.getDrawable(DrawableResourceIds.shape_circle_r500)
                            }
                            text.ellipsize = TextUtils.TruncateAt.END
                            text.maxLines = 1
                            val horizontalPadding = DisplayUtils.dp2px(4)
                            val verticalPadding = DisplayUtils.dp2px(2)
                            text.setPadding(
                                horizontalPadding, verticalPadding,
                                horizontalPadding, verticalPadding
                            )
                            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                            text.setTextColor(ColorStateList.valueOf(ViewUtils.getColor(ColorResourceIds.white)))
                            text.visibility = View.VISIBLE
                            text.gravity = Gravity.CENTER

                            text.tag = "customBadge"

                            // Measuring with 0 for both specs leaves the text unconstrained, so
                            // the measured sizes are its natural size.
                            text.measure(0, 0)
                            val textWidth = text.measuredWidth
                            val textHeight = text.measuredHeight
                            // The larger side is kept so a one-character badge can be square; for
                            // example, 20 by 28 pixels gives 28 by 28.
                            val bounds = max(textWidth, textHeight)
                            // longer badge texts wrap in both directions instead of forming a square
                            val width = if ((arg3 as String).length > 1) {
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                bounds
                            }

                            val lp =
                                FrameLayout.LayoutParams(width, width)
                            lp.gravity = Gravity.CENTER_HORIZONTAL
                            // The left margin of half the text width shifts the badge right of the
                            // horizontal center; the top margin of 14 is in raw pixels.
                            lp.leftMargin = textWidth / 2
                            lp.topMargin = 14

                            // Any badge already added with the same tag is removed first, so
                            // repeated calls do not stack badges.
                            val oldBadge: TextView? =
                                (view as MenuItemView).findViewWithTag(
                                    "customBadge"
                                )
                            oldBadge?.let {
                                (view as MenuItemView).removeView(oldBadge)
                            }
                            (view as MenuItemView).itemData?.let {
                                // The log message is passed as a supplier built from the
                                // controller, item id, menu model and badge text.
                                LazyLogFacade.d(
                                    (arg2 as MainBottomNavigationViewController).TAG,
                                    MenuBadgeLogMessageSupplier(
                                        arg2 as MainBottomNavigationViewController,
                                        it.itemId,
                                        arg1 as MenuModel,
                                        arg3 as String
                                    )
                                )
                            }
                            (view as MenuItemView).addView(text, lp)
                        }
                    }
                }
            }
            else -> {
                // All other type values forward the dispatcher, listener, period id and load data
                // to the dispatcher's static helper.
                MediaSourceEventListener.EventDispatcher.h(
                    target as MediaSourceEventListener.EventDispatcher,
                    arg1 as MediaSourceEventListener,
                    arg2 as MediaSource.MediaPeriodId,
                    arg3 as MediaSourceEventListener.MediaLoadData
                )
            }
        }
    }
}
