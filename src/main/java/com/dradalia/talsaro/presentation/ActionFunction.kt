/*
 * Runs one deferred action chosen by an integer kind, so a single Function0 class can stand in for
 * many small lambdas. The caller supplies a target and a kind; invoke casts the target to the type
 * that kind expects and passes it to the matching overload. A few actions have side effects, such
 * as reporting analytics events or launching another app. Most return a value instead, such as a
 * message string, a view binding, a spinner view or a layout manager. Kind and target must agree,
 * or the cast throws before any work runs, and any kind outside 0..24 falls to the last case.
 */
package com.dradalia.talsaro.presentation

import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.libraries.places.api.model.Place
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.databinding.CommentModifyBinding
import app.databinding.FragmentContainerToolbarBinding
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * kind is fixed at construction, so each instance performs the same action every time it is
 * invoked.
 */
class ActionFunction(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    // Runs the action selected by kind against target
    override fun invoke(): Any? = when (kind) {
        0 -> invokeImpl(target as InstructorRegisterActivity)
        1 -> invokeImpl(target as JoinAbroadAdminActivity)
        2 -> invokeImpl(target as JoinAdminActivity)
        3 -> invokeImpl(target as JSONObject)
        4 -> invokeImpl(target as PhotoChooser)
        5 -> invokeImpl(target as PreviewMovieActivity)
        6 -> invokeImpl(target as CommentModifyBinding)
        7 -> invokeImpl(target as ArrayList<*>)
        // Kinds 8 and 21 cast to nullable types, so they accept a null target; every other kind
        // needs a non-null target of the exact type.
        8 -> invokeImpl(target as VideoInfo?)
        9 -> invokeImpl(target as ConsBoardDetailActivity)
        10 -> invokeImpl(target as ConsBoardListActivity)
        11 -> invokeImpl(target as HttpErrorResponse)
        12 -> invokeImpl(target as DeliveredAlbumListActivity)
        13 -> invokeImpl(target as DeliveredListActivity)
        14 -> invokeImpl(target as BitmapFactory.Options)
        15 -> invokeImpl(target as FilterClassChildActivity)
        16 -> invokeImpl(target as GalleryDirectoryActivity)
        17 -> invokeImpl(target as AtomicReference<*>)
        18 -> invokeImpl(target as NullPointerException)
        19 -> invokeImpl(target as JoinAdminDetailActivity)
        20 -> invokeImpl(target as ConnectionResult)
        21 -> invokeImpl(target as Bundle?)
        22 -> invokeImpl(target as Place)
        23 -> invokeImpl(target as IllegalArgumentException)
        24 -> invokeImpl(target as SchemeActivity)
        else -> invokeImpl(target as SelectChildFromInvitationActivity)
    }

    /**
     * Like several kinds below, this one only forwards the target to a closure object's
     * invokeAction and returns its result.
     */
    private fun invokeImpl(activity: InstructorRegisterActivity) =
        InstructorRegisterActivityOnClickClosure1x2.invokeAction(activity)

    private fun invokeImpl(activity: JoinAbroadAdminActivity) =
        JoinAbroadAdminActivityApiCenterExistClosure.invokeAction(activity)

    /**
     * Reports the click, starts the local logout, and then tries to open the other app, falling
     * back to its store page.
     */
    private fun invokeImpl(activity: JoinAdminActivity) {
        activity.reportGaEvent("popup", "click", "classnote", 0L)
        // getLaunchIntentForPackage returns null when the package has no launchable activity; the
        // catch below handles any exception thrown while starting it.
        val launchIntent =
            activity.packageManager.getLaunchIntentForPackage("com.classnote.android.release")
        // The logout coroutine is launched but not awaited, so it runs whether or not the app
        // launch below succeeds.
        activity.apiCoroutineScope.launch(block = JoinAdminActivityLocalLogoutClosure(activity))
        // If the store intent also cannot be started, safeStartActivity hands the error to
        // ActivityCallbackDispatcher with kind 8.
        try {
            activity.startActivity(launchIntent)
        } catch (e: Exception) {
            // Not installed: fall back to the store page
            activity.safeStartActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.classnote.android.release")
                ),
                onError = { ActivityCallbackDispatcher(activity, 8)(it) }
            )
        }
    }

    private fun invokeImpl(jsonObject: JSONObject) =
        KBrowserActivityThrottleFirstSaveImageClosure.invokeAction(jsonObject)

    private fun invokeImpl(activity: PhotoChooser) = PhotoChooserTakePictureClosure.invokeAction(activity)

    private fun invokeImpl(activity: PreviewMovieActivity) = PreviewMovieActivityOnClickClosure2.invokeAction(activity)

    private fun invokeImpl(binding: CommentModifyBinding) {
        binding.edtMultiline.showSoftInput(delay = 100L)
    }

    /**
     * Only size is read, so the list may hold elements of any type.
     */
    private fun invokeImpl(images: ArrayList<*>) = text.StringFormatter.concatInt(images.size.toLong(), "[CommentModifyActivity_Comment_attached] images.size : ")

    /**
     * A null videoInfo passes null as the file name instead of failing.
     */
    private fun invokeImpl(videoInfo: VideoInfo?) = text.StringFormatter.concat("[CommentModifyActivity_Comment_attached] videoInfo : ", videoInfo?.original_file_name)

    /**
     * Returns the spinner view from the binding without changing its visibility; the caller
     * decides what to do with it.
     */
    private fun invokeImpl(activity: ConsBoardDetailActivity) = activity.binding.loadingSpinner

    private fun invokeImpl(activity: ConsBoardListActivity) = activity.binding.loadingSpinner

    private fun invokeImpl(response: HttpErrorResponse) = text.StringFormatter.concat("[fail] LoginResponse =", response.errorBodyString)

    private fun invokeImpl(activity: DeliveredAlbumListActivity) = WrapLinearLayoutManager(activity)

    private fun invokeImpl(activity: DeliveredListActivity) {
        activity.reportGaEvent("popup", "ok", "readCheckTip|notice", 0L)
    }

    private fun invokeImpl(options: BitmapFactory.Options) = androidx.collection.p0_2.l(options.outWidth, options.outHeight, "checkMinimumDIPOver() width=", " height=")

    private fun invokeImpl(activity: FilterClassChildActivity) = FragmentContainerToolbarBinding.inflate(activity.layoutInflater)

    private fun invokeImpl(activity: GalleryDirectoryActivity) = PopupCompanion(activity)

    /**
     * The reference is read when invoked, so the message shows its latest value, and a null value
     * is concatenated as "null".
     */
    private fun invokeImpl(ref: AtomicReference<*>) = "[clipData] getContentFilePathLocalN : " + ref.get()

    private fun invokeImpl(e: NullPointerException) = text.StringFormatter.concat("[clipData] getContentFilePathLocalN e:", e.message)

    private fun invokeImpl(activity: JoinAdminDetailActivity) = text.StringFormatter.concat("updateGatheringData() centerItem=", activity.center.toJson())

    private fun invokeImpl(connectionResult: ConnectionResult) = text.StringFormatter.concat("googleApiClient connected fail ", connectionResult.errorMessage)

    /**
     * Example: a null bundle yields "onCreate(), " and a non-null one yields "onCreate(),  has
     * savedInstanceState", with two spaces after the comma.
     */
    private fun invokeImpl(savedInstanceState: Bundle?): String =
        "onCreate(), " + (if (savedInstanceState == null) "" else " has savedInstanceState")

    private fun invokeImpl(place: Place) = text.StringFormatter.concat("Place found: ", place.name)

    private fun invokeImpl(e: IllegalArgumentException) = text.StringFormatter.concat("takePictureLauncher, IllegalArgumentException e:", e.message)

    /**
     * Sends an ad-request event tagged with the activity's screen name and a fixed label; returns
     * Unit.
     */
    private fun invokeImpl(activity: SchemeActivity) {
        GoogleAnalyticsTracker.reportEventAdRequest(
            activity.getTrackScreenName(),
            ParamAdEvent("스킴_종료팝업")
        )
    }

    private fun invokeImpl(activity: SelectChildFromInvitationActivity) = text.StringFormatter.concat("apiCreateEnrollment(), item=", activity.enrollment.toJson())
}
