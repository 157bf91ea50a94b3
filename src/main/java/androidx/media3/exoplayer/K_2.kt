/*
 * Routes many unrelated callback interfaces through one object: each instance binds a target in b
 * and a selector in a, and each interface method casts b to the type it expects and forwards the
 * event. Methods serving several callbacks switch on a, with the last branch taking every
 * unmatched value; methods serving one callback ignore a. A mismatched pair of a and b surfaces as
 * a ClassCastException at the cast. The larger methods write a picked location into a photo's EXIF
 * data, handle Remote Config fetch completion, turn messaging registration responses into a token
 * and reload screens on swipe-to-refresh.
 */
package androidx.media3.exoplayer

import accessibility.TouchExplorationListener
import activityresult.ResultCallback
import android.content.Intent
import android.graphics.Canvas
import android.media.ExifInterface
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.view.ViewCompat
import androidx.fragment.app.G0_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import canvas.CanvasOperation
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.lib.auth.repo.AdIdDataSourceImpl
import com.google.android.gms.internal.ads.O9_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import com.sendbird.calls.ConnectionMetrics
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.custom.ItemMessage
import com.dradalia.talsaro.presentation.main.MainBottomNavigationViewController
import com.dradalia.talsaro.presentation.mediaselect.ConstantMessage
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersFragment
import com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivity
import com.dordavel.channel.plugin.android.activity.chat.dialog.OnReactionsTabChangeListener
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog
import com.dordavel.channel.plugin.android.activity.chat.model.UploadCountProgress
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HandlingButtonView
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.UserMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.UploadStateHolder
import com.dordavel.channel.plugin.android.base.AbstractPresenter
import com.dordavel.channel.plugin.android.component.bezier.BezierButton
import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.rx.functions.Action1
import io.channel.plugin.android.model.color.BubbleColorSet
import io.channel.plugin.android.view.base.ChProgressBar
import logging.AppLogger
import logmessages.DoubleValueMessage
import logmessages.SingleValueMessage
import mediacommon.DeviceInfo
import mediacommon.PlayerListener
import mediautil.ListenerEvent
import org.webrtc.audio.JavaAudioDeviceModule
import reactive.SingleEmitter
import reactive.SingleOnSubscribe
import textfields.EditTextUtils
import transport.EventTransformer
import utils.DateUtils
import util.FileUtils
import java.io.IOException
import java.util.Date
import java.util.concurrent.ScheduledFuture

// One class serving many callbacks; `a` selects the behaviour, `b` is the bound target.
class K_2(@JvmField val b: Any?, @JvmField val a: Int) : ListenerEvent<Any?>, h0_2, coil3.k_2,
    SwipeRefreshLayout.OnRefreshListener, ResultCallback<Any?>, SingleOnSubscribe<Any?>, TouchExplorationListener,
    EventTransformer<Any?, Any?>, OnSuccessListener<Any?>, Continuation<Any?, Any?>, OnCompleteListener<Any?>,
    CanvasOperation, ConnectionQualityListener, JavaAudioDeviceModule.SamplesReadyCallback,
    com.google.android.material.navigation.p_2, G0_2, OnReactionsTabChangeListener, Action1<Any?> {

    /**
     * Encodes the session event with SESSION_EVENT_ENCODER, logs the encoded string under the
     * EventGDTLogger tag and returns it as UTF-8 bytes; the cast of b only checks its type and
     * throws ClassCastException when another target was bound.
     */
    override fun apply(o: Any?): Any? {
        val event = o as com.google.firebase.sessions.D_2
        b as com.google.firebase.sessions.l_2
        val encoded = com.google.firebase.sessions.E_2.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event: $encoded")
        return encoded.toByteArray(Charsets.UTF_8)
    }

    /**
     * Dispatches on a for the values 24 to 28. Any other value reaches the BezierButton branch,
     * not only the one meant for it, so o must then be a Language.
     */
    override fun call(o: Any?) {
        when (a) {
            24 -> HandlingButtonView.a(b as HandlingButtonView, o as BubbleColorSet)
            25 -> UserMessageTextView.c(b as UserMessageTextView, o as BubbleColorSet)
            26 -> {
                val progress = o as Int
                (b as ChProgressBar).setProgress(progress)
            }
            27 -> UploadStateHolder.b(b as UploadStateHolder, o as UploadCountProgress)
            28 -> (b as AbstractPresenter).handleAction(o as ActionType)
            else -> BezierButton.a(b as BezierButton, o as Language)
        }
    }

    /**
     * Ignores the request and returns the bound target every time, which must already be a
     * coil3.l_2.
     */
    override fun create(request: coil3.request.s_2): coil3.l_2 {
        return b as coil3.l_2
    }

    /**
     * Pushes the bound DeviceInfo to whichever listener is handed in, so one instance can be
     * applied to each registered listener in turn.
     */
    override fun invoke(o: Any?) {
        (o as PlayerListener).onDeviceInfoChanged(b as DeviceInfo)
    }

    override fun onActivityResult(o: Any?) {
        val b = this.b
        val result = o as ActivityResult
        when (a) {
            // Selector 6 hands the result to a continuation the fragment parked in h_3, then
            // clears it so a second result cannot resume the same continuation twice; with nothing
            // parked, the result is dropped.
            6 -> {
                val fragment = b as BuzzBenefitHubFragment
                val continuation = fragment.h_3
                continuation?.resumeWith(Result.success(result))
                fragment.h_3 = null
            }
            else -> {
                // -1 is Activity.RESULT_OK, so a cancelled picker or one without data leaves the
                // photo untouched. Missing lat or lng extras read as 0.0, so a result carrying
                // only an address places the photo at 0,0.
                if (result.resultCode == -1 && result.data != null) {
                    val latitude = result.data?.getDoubleExtra("lat", 0.0) ?: 0.0
                    val longitude = result.data?.getDoubleExtra("lng", 0.0) ?: 0.0
                    var address = result.data?.getStringExtra("addr")
                    val activity = b as PhotoEditorActivity
                    // A null address is replaced by the looked-up fallback string.
                    if (address == null) {
                        address = activity.getString(R.string.no_address)
                    }
                    // The ImageView tagged with the current page index carries, under
                    // R.id.lblLocAddr, the TextView that shows that photo's address.
                    val tag = activity.binding.multiPhotoPager
                        .findViewWithTag<ImageView>(activity.currentIndex)
                        .getTag(R.id.lblLocAddr)
                    val view = tag as TextView
                    view.text = address
                    // Converted before the try, so the EXIF branch writes strings already derived
                    // from the picked coordinates.
                    val exifLatitude = PhotoEditorActivity.toExifCoordinate(latitude)
                    val exifLongitude = PhotoEditorActivity.toExifCoordinate(longitude)
                    // Only JPEG files can carry the GPS tags; other formats drop the stored location.
                    try {
                        val path = activity.getCurrentPhotoPath()!!
                        AppLogger.v(activity.TAG, SingleValueMessage(path, 24))
                        val extension = FileUtils.getExtFromFileName(path)
                        val isJpg = "jpg".equals(extension, ignoreCase = true)
                        val photoLocations = activity.photoLocations
                        // The extension check ignores case: JPG and jpeg both take the EXIF
                        // branch, while png clears the stored location for this index.
                        if (!isJpg && !"jpeg".equals(extension, ignoreCase = true)) {
                            photoLocations[activity.currentIndex] = null
                        } else {
                            val exif = ExifInterface(path)
                            exif.setAttribute("GPSLatitude", exifLatitude)
                            // Zero counts as north and east; for example, latitude -33.86 and
                            // longitude 151.2 are written with refs S and E next to the converted
                            // values.
                            if (latitude >= 0.0) {
                                exif.setAttribute("GPSLatitudeRef", "N")
                            } else {
                                exif.setAttribute("GPSLatitudeRef", "S")
                            }
                            exif.setAttribute("GPSLongitude", exifLongitude)
                            if (longitude >= 0.0) {
                                exif.setAttribute("GPSLongitudeRef", "E")
                            } else {
                                exif.setAttribute("GPSLongitudeRef", "W")
                            }
                            // After saving, the entry is re-read from the file through
                            // loadLocation instead of being built from the picked values.
                            exif.saveAttributes()
                            val index = activity.currentIndex
                            photoLocations[index] = activity.loadLocation(index)
                        }
                    } catch (e: IOException) {
                    }
                    // These run after the try, so an IOException from reading or saving EXIF still
                    // refreshes the page and stores the picked coordinates on the activity.
                    activity.refreshLocation(activity.currentIndex)
                    activity.latitude = latitude
                    activity.longitude = longitude
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Selectors 13 to 15 ignore the task's outcome. 13 passes the bound Intent to L_2.a. 14
        // completes O_2's task source with null, and trySetResult leaves an already completed task
        // as it is. 15 cancels the bound future without interrupting it if it is running. Every
        // other value treats the task as a Remote Config fetch.
        when (a) {
            13 -> com.google.firebase.messaging.L_2.a(b as Intent)
            14 -> (b as com.google.firebase.messaging.O_2).b.trySetResult(null)
            15 -> (b as ScheduledFuture<*>).cancel(false)
            else -> {
                val successful = task.isSuccessful
                val repository = b as RemoteConfigRepositoryImpl
                // A successful fetch is activated right away; a failed one is only logged here.
                if (successful) {
                    repository.remoteConfig.activate()
                } else {
                    val info = repository.remoteConfig.info
                    val lastFetchTime: String
                    // A fetch time of -1 means no fetch has happened; otherwise the logged time is
                    // the stored fetch time.
                    if (info.fetchTimeMillis == -1L) {
                        lastFetchTime = "Not yet"
                    } else {
                        // Any value other than -1 is taken as epoch milliseconds and formatted
                        // with the pattern given to DateUtils.format.
                        val date = Date()
                        date.time = info.fetchTimeMillis
                        lastFetchTime = DateUtils.format(date, "yyyy-MM-dd HH:mm:ss")
                    }
                    // Maps Remote Config's status codes to their constant names, where success is
                    // -1 and no fetch yet is 0; any other code logs an empty string.
                    val status = when (info.lastFetchStatus) {
                        -1 -> "LAST_FETCH_STATUS_SUCCESS"
                        0 -> "LAST_FETCH_STATUS_NO_FETCH_YET"
                        1 -> "LAST_FETCH_STATUS_FAILURE"
                        2 -> "LAST_FETCH_STATUS_THROTTLED"
                        else -> ""
                    }
                    AppLogger.i("RemoteConfigRepository", DoubleValueMessage(lastFetchTime, status, 5))
                }
            }
        }
    }

    /**
     * Forwards to DirectCallImpl.a with the bound listener. The tab, audio sample, canvas and
     * emitter callbacks further down follow the same forwarding pattern with their own targets.
     */
    override fun onConnectionQualityUpdate(metrics: ConnectionMetrics) {
        DirectCallImpl.a(b as ConnectionQualityListener, metrics)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        AppLogger.d("TeacherCheersFragment", ConstantMessage(1))
        // A missing key gives null for either field, and as? turns an index value of any other
        // type into null instead of throwing.
        val correct = bundle.getString("correct")
        val fragment = b as TeacherCheersFragment
        fragment.correct = correct
        val serializable = bundle.getSerializable("index")
        fragment.indexMap = serializable as? HashMap<*, *>
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val controller = b as MainBottomNavigationViewController
        // The menu item is logged first, and onSelectedMenu's answer is returned unchanged to the
        // navigation view.
        val tag = controller.TAG
        AppLogger.d(tag, ItemMessage(item, 11))
        return controller.onSelectedMenu(item)
    }

    override fun onRefresh() {
        val b = this.b
        // Selector 3 refreshes a HomeActivity, 4 refreshes an ExternalPointExchangeActivity, and
        // every other value refreshes a PointRedemptionHistoryActivity; each branch clears its own
        // spinner.
        when (a) {
            3 -> {
                val activity = b as HomeActivity
                // Fragments are looked up by tag and reloaded only if present and of the expected
                // class, so a screen holding just one of the two still refreshes that one.
                val fragment = activity.supportFragmentManager.findFragmentByTag("PointFragment")
                if (fragment != null && fragment is PointFragment) {
                    fragment.loadViewState()
                }
                val fragment1 = activity.supportFragmentManager.findFragmentByTag("MyRewardsFragment")
                if (fragment1 != null && fragment1 is MyRewardsFragment) {
                    fragment1.loadViewState()
                }
                // The spinner is cleared right after the reload calls return, not when any loading
                // they start completes.
                activity.r.swipeRefreshLayout.isRefreshing = false
            }
            4 -> {
                val activity = b as ExternalPointExchangeActivity
                // Reloads the web content in place, and the spinner is cleared immediately
                // afterwards.
                activity.r.webView.reload()
                activity.r.swipeRefreshLayout.isRefreshing = false
            }
            else -> {
                val activity = b as PointRedemptionHistoryActivity
                val fragment = activity.supportFragmentManager.findFragmentByTag("PointFragment")
                if (fragment != null && fragment is PointFragment) {
                    fragment.loadViewState()
                }
                val fragment1 = activity.supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment")
                if (fragment1 != null && fragment1 is PointRedemptionHistoryFragment) {
                    fragment1.loadViewState()
                }
                activity.r.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * f is called on the store from the success result only while auto-init is enabled on the
     * bound FirebaseMessaging; otherwise the result is ignored.
     */
    override fun onSuccess(o: Any?) {
        val store = o as com.google.firebase.messaging.I_2
        if ((b as FirebaseMessaging).isAutoInitEnabled) {
            store.f()
        }
    }

    override fun onTabChanged(index: Int) {
        ReactionsDialog.g(b as ReactionsDialog, index)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        // Selector 9 mirrors the touch exploration state into focusable-in-touch-mode on the
        // search view; every other value adjusts the text field delegate.
        when (a) {
            9 -> (b as com.google.android.material.search.d_2).setFocusableInTouchMode(enabled)
            else -> {
                val delegate = b as com.google.android.material.textfield.l_2
                val autoComplete = delegate.h
                // Only a non-null, non-editable h changes d's importance. It becomes 2,
                // ViewCompat's IMPORTANT_FOR_ACCESSIBILITY_NO, while exploration is on, and 1,
                // IMPORTANT_FOR_ACCESSIBILITY_YES, once it is off.
                if (autoComplete != null && !EditTextUtils.isEditable(autoComplete)) {
                    val importance = if (enabled) 2 else 1
                    ViewCompat.setImportantForAccessibility(delegate.d, importance)
                }
            }
        }
    }

    override fun onWebRtcAudioRecordSamplesReady(samples: JavaAudioDeviceModule.AudioSamples) {
        PeerConnectionClient.d(b as JavaAudioDeviceModule.SamplesReadyCallback, samples)
    }

    override fun run(canvas: Canvas) {
        NavigationView.b(b as NavigationView, canvas)
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        AdIdDataSourceImpl.a(b as AdIdDataSourceImpl, emitter)
    }

    /**
     * Turns a messaging registration Bundle into its token. getResult rethrows an IOException from
     * the task as is, and a null Bundle counts as SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        b as O9_2
        val result = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // registration_id wins; failing that, unregistered is returned as the value. For example,
        // a Bundle with only error=RST throws INSTANCE_ID_RESET, error=X throws IOException(X),
        // and a Bundle with none of the three keys is logged with a stack trace and throws
        // SERVICE_NOT_AVAILABLE.
        var string = result.getString("registration_id")
        if (string == null) {
            string = result.getString("unregistered")
            if (string == null) {
                val error = result.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    /**
     * Builds a new i0_2 on each call from the bound a0_2's fields plus the given offset and
     * periodInfo; the allocator is read from f, which must be an o_2 or the cast throws.
     */
    override fun create(periodInfo: j0_2, offset: Long): i0_2 {
        val internalPlayer = b as a0_2
        val allocator = (internalPlayer.f as o_2).allocator
        return i0_2(internalPlayer.c, offset, internalPlayer.d, allocator, internalPlayer.t, periodInfo, internalPlayer.e)
    }
}
