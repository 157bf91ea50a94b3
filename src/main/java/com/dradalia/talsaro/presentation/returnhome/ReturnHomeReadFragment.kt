/*
 * Shows one return-home record read-only and reacts to UI events that the base class passes to
 * onUiEvent. The view model is shared with the host activity and bound in onViewCreated. Before
 * the view model's init is called, a map is filled that turns the return method label in any of
 * three languages into the current locale's label. State events load the kid photo and the
 * signature thumbnails, set the translated method text and may scroll to the top. Other events
 * report a confirmation as the activity result, animate the confirm view or open the dialer.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.StableConstants
import util.DateHelper
import util.StringHelper
import java.util.Locale
import app.databinding.ReturnHomeReadBinding

class ReturnHomeReadFragment : ReturnHomeReadFragmentBase<ReturnHomeReadBinding, ReturnHomeReadViewModel>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ReturnHomeReadBinding = ReturnHomeReadBinding::inflate

    /**
     * activityViewModels scopes this instance to the host activity, so it outlives this fragment's
     * view and is shared with other fragments of that activity.
     */
    private val returnHomeReadViewModel : ReturnHomeReadViewModel by activityViewModels()
    public override val viewModel: ReturnHomeReadViewModel get() { return returnHomeReadViewModel }
    /**
     * Keys are a return method label as rendered in Japanese, Korean or English, and each value is
     * the same label in the current locale; filled once per onViewCreated.
     */
    private val returnMethodLabels: HashMap<String?, String?> = HashMap<String?, String?>()

    public override fun menuEditPost(): Boolean {
        return returnHomeReadViewModel.onClickMenuEdit()
    }

    public override fun menuDeletePost(): Boolean {
        return returnHomeReadViewModel.onClickMenuDelete(
            getString(R.string.returnhome_delete),
            getString(R.string.delete_cornfirm_msg),
            ""
        )
    }

    override suspend fun onUiEvent(event: StableConstants) {
        super.onUiEvent(event)

        when(event) {
            is PostConfirmSuccess -> {
                val wr_id = event.id

                // When the view is detached, no toast is shown and no activity result is set.
                if(!isAttachedView()) return
                showToast(R.string.return_confirmed, 1)

                val returnIntent = Intent()
                returnIntent.putExtra("wr_id", wr_id)
                returnIntent.putExtra("date_confirmed", DateHelper.getCurrentDateString())
                // The result carries wr_id and the current date string under result code 304; the
                // caller receives them when this activity finishes.
                requireActivity().setResult(304, returnIntent)
            }
            is ReturnHomeScreen -> {
                val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_from_bottom)
                // Overrides whatever duration the animation resource declares with 500 ms.
                anim.setDuration(500)
                binding.tvConfirm.startAnimation(anim)
            }
            is ReturnHomeUiState -> {
                val kidInfo = event.kidPhotoUrl
                val returnWay = event.returnMethod
                val signPhoto = event.signUrl
                val scrollTop = event.isScrollTop

                // The kid photo and the signature go through the same loader and differ only in
                // the last argument.
                GlideHelper.with(requireActivity()).safeGlide(ThumbnailLoader(kidInfo, this, 0))

                if(StringHelper.isNotNull(returnWay)) {
                    var returnWay: String? = returnWay
                    // The lookup is null when the stored value matches none of the 12 keys (4
                    // labels in 3 languages). For example, the Korean label for car maps to the
                    // current locale's car label.
                    val strMethod: String? = returnMethodLabels.get(returnWay!!)
                    val returnMethods = arrayOf<String?>(
                        getResources().getString(R.string.walk),
                        getResources().getString(R.string.car),
                        getResources().getString(R.string.bus),
                        getResources().getString(R.string.bike)
                    )

                    // A null lookup leaves the raw stored text in place. Otherwise the mapped
                    // label is compared case-insensitively with the four current-locale labels,
                    // and the text is blanked if none matches.
                    if (!StringHelper.isNull(strMethod)) {
                        if (strMethod.equals(returnMethods[0], ignoreCase = true)) {
                            returnWay = getResources().getString(R.string.walk)
                        } else if (strMethod.equals(returnMethods[1], ignoreCase = true)) {
                            returnWay = getResources().getString(R.string.car)
                        } else if (strMethod.equals(returnMethods[2], ignoreCase = true)) {
                            returnWay = getResources().getString(R.string.bus)
                        } else if (strMethod.equals(returnMethods[3], ignoreCase = true)) {
                            returnWay = getResources().getString(R.string.bike)
                        } else {
                            returnWay = ""
                        }
                    }
                    binding.tvWayToReturn.setText(returnWay)
                }

                GlideHelper.with(requireActivity()).safeGlide(ThumbnailLoader(signPhoto, this, 1))

                if(scrollTop) {
                    binding.scrollview.setScrollY(0)
                }
            }
            is GoCallPhoneParams -> {
                val phoneNumber = event.phoneNumber
                if(!isAttachedView()) return
                // With no host activity, nothing is dialed.
                val host = activity ?: return
                val callIntent = Intent()
                    .setAction(Intent.ACTION_DIAL)
                    .setData(Uri.parse("tel:${phoneNumber}"))

                host.safeStartActivity(callIntent, null, null) { ReturnHomeReadCallback(this, 2).invoke(it) }
            }
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skips binding and init when the activity is already finishing.
        if(isFinishing()) return

        binding.setViewModel(returnHomeReadViewModel)


        /**
         * Maps each return method label in Japanese, Korean and English
         * to the same label in the current locale.
         */
        val labels = intArrayOf(
            R.string.walk,
            R.string.car,
            R.string.bus,
            R.string.bike
        )

        // If two languages render a label the same way, the later put overwrites it with the same
        // value, so the map keeps one entry for that key.
        for (label in labels) {
            returnMethodLabels.put(getStringForLocale(label, Locale.JAPAN.getLanguage()), getResources().getString(label))
            returnMethodLabels.put(getStringForLocale(label, Locale.KOREA.getLanguage()), getResources().getString(label))
            returnMethodLabels.put(getStringForLocale(label, Locale.US.getLanguage()), getResources().getString(label))
        }
        returnHomeReadViewModel.init()
    }

    fun getStringForLocale(resId: Int, language: String): String {
        // Copying the configuration leaves the fragment's own resources in their current locale.
        // Each call creates a new context, so onViewCreated builds twelve of them.
        val configuration = Configuration(getResources().getConfiguration())
        //Set locale using the current configuration
        configuration.setLocale(Locale(language))
        val resources = requireContext().createConfigurationContext(configuration).getResources()
        return resources.getString(resId)
    }

    companion object
}
