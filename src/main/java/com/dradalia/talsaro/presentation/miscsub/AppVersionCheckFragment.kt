/*
 * The screen shows the installed version and contact details, and offers a store update when a
 * newer build exists. The newest build number comes from the mobile config use case, and
 * updateUIVersion compares it with MyApp.mVersionCode. initializeViews sets one click listener on
 * five views and a long-click listener on the update button. onClick then picks a destination by
 * view id: the store, a map screen, or a web view. The clickCount field is shared by both
 * listeners, because any short click restarts the long-press count that triggers a direct
 * download.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import com.google.android.gms.maps.model.LatLng
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.data.VersionManager
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.ContactInfoProvider
import com.talsaro.data.usecase.MobileConfigUseCase
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.presentation.MyMapActivity
import com.dradalia.talsaro.presentation.WebviewActivity
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.dradalia.talsaro.util.FileUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAppVersionCheckBinding
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.local.RemoteConfig
import app.url.ServiceUrls
import util.StringHelper

@AndroidEntryPoint
class AppVersionCheckFragment :
    HiltAppVersionCheckFragmentB<FragmentAppVersionCheckBinding>(), View.OnClickListener, View.OnLongClickListener {

    @Inject
    lateinit var appService: AppConfig

    @Inject
    lateinit var cdnGlobalUseCase: MobileConfigUseCase

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var contactUseCase: ContactInfoProvider

    private var clickCount = 0

    private val viewModel: MiscSubListViewModel by activityViewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppVersionCheckBinding =
        FragmentAppVersionCheckBinding::inflate

    override fun initializeViews() {
        viewModel.updateToolbarCapWords(getString(R.string.app_version_info))


        with(binding) {
            // The terms, privacy and location links built in onClick are read from this same
            // remoteConfig.
            remoteConfig.refreshRemoteConfig()

            lblVersion.text = "${getString(R.string.current_version)} ${MyApp.mVersionName}"
            // Stays empty until updateUIVersion fills it, so it remains blank if the fetch fails,
            // latest is null or the build is negative.
            lblUpdateDesc.text = ""
            lblEmail.text = contactUseCase.talsaroEmailInfo
            Linkify.addLinks(lblEmail, Linkify.EMAIL_ADDRESSES)

            // The phone row shows for every country code except jp, and the use case does the
            // comparison; the map check below compares an uppercased code instead.
            if (!allInfoUseCase.isEqualCountryCode("jp")) {
                binding.lblPhoneNumber.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.product_info_contact, contactUseCase.talsaroTelInfo)
                    Linkify.addLinks(binding.lblPhoneNumber, Linkify.PHONE_NUMBERS)
                }
            }
            btnUpdate.setOnClickListener(this@AppVersionCheckFragment)
            imgLogo.setOnClickListener(this@AppVersionCheckFragment)
            layoutTermsOfService.setOnClickListener(this@AppVersionCheckFragment)
            layoutPrivacyPolicy.setOnClickListener(this@AppVersionCheckFragment)
            layoutLocationTermsOfService.setOnClickListener(this@AppVersionCheckFragment)
            btnUpdate.setOnLongClickListener(this@AppVersionCheckFragment)


            // A null result means the fetch failed and shows a connectivity toast. A non-null
            // result whose latest is null leaves the version UI untouched.
            lifecycleScope.launch {
                val versionInfo = cdnGlobalUseCase.fetchVersionInfo()
                if (versionInfo != null) {
                    versionInfo.latest?.let {
                        updateUIVersion(it.build)
                    }
                } else {
                    PopupToastHelper.showLong(requireActivity(), R.string.internet_connection_unstable)
                }
            }

            // 일본 사용자는 지도 보이지 않도록 함 {{
            // Hide the map for Japanese users {{
            val countryCode = allInfoUseCase.getCountryCode().uppercase(Locale.getDefault())
            if (countryCode == "JP") {
                layoutGroupLocation.visibility = View.GONE
            }
        }
    }


    /**
     * A negative build is treated as a failed check: it only shows a toast and changes nothing.
     * Otherwise the "latest installed" state is applied first and then overridden when the remote
     * build is newer. For example, installed 120 and latest 125 shows an enabled "update now"
     * button. A latest of 120 or lower keeps the button hidden and disabled.
     */
    private fun updateUIVersion(newVersion: Long) {

        if (newVersion < 0) {
            showToast(R.string.failed_to_check_version, 3)
            return
        }

        binding.apply {
            btnUpdate.visibility = View.GONE
            btnUpdate.isEnabled = false
            btnUpdate.setText(R.string.latest_version_installed)
            lblUpdateDesc.setText(R.string.latest_talsaro_version_installed)

            if (newVersion > MyApp.mVersionCode) {
                btnUpdate.visibility = View.VISIBLE
                btnUpdate.isEnabled = true
                btnUpdate.setText(R.string.update_now)
                lblUpdateDesc.setText(R.string.update_plz_for_good_use)
            }

            btnUpdate.setPadding(btnUpdate.paddingLeft, btnUpdate.paddingTop, btnUpdate.paddingRight, btnUpdate.paddingBottom)
        }
    }

    override fun onClick(v: View?) {
        // Every short click on any of the five views restarts the long-press count, so only
        // uninterrupted long presses add up to three. A consumed long press does not reach this
        // method.
        clickCount = 0

        when (v?.id) {
            R.id.btnUpdate -> {
                // Opens the store listing for this app's own package name, and failures go to
                // AppLinkErrorCallback.
                activity?.safeStartActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${requireContext().packageName}")
                    ),
                    onError = AppLinkErrorCallback(this)
                )
                // The analytics label carries the current user from CurrentUserHolder.
                reportGaEvent("appVersion", "click", "update|mb_1:${CurrentUserHolder.whoAmI()}", 0L)
            }
            R.id.imgLogo -> {
                // Both coordinates come from MyMapActivity helpers that read location data through
                // the child use case.
                val latitude = MyMapActivity.getLocationTalsaroLat(requireContext(), allInfoUseCase)
                val longitude = MyMapActivity.getLocationTalsaroLng(requireContext(), allInfoUseCase)

                // The list holds a single marker bundle with position, title and snippet. The same
                // LatLng is also passed as the screen's own "latlng" extra, with mode 0.
                val markerList: ArrayList<Bundle> = ArrayList()
                val aBundle = Bundle()
                aBundle.putParcelable("latlng", LatLng(latitude, longitude))
                aBundle.putString("title", getString(R.string.app_name))
                aBundle.putString("snippet", getString(R.string.talsaro_desc))
                aBundle.putString("title", getString(R.string.app_name))
                markerList.add(aBundle)

                val myMapActivity = Intent(requireActivity(), MyMapActivity::class.java)
                myMapActivity.putExtra("mode", 0)
                myMapActivity.putExtra("latlng", LatLng(latitude, longitude))
                myMapActivity.putExtra("markerList", markerList)
                startActivity(myMapActivity)
            }
            R.id.layoutTermsOfService -> {
                val i = Intent(requireActivity(), WebviewActivity::class.java)
                // All three web view rows use mode 7. Each URL is built by remoteConfig from the
                // service web base for appService.scheme.
                i.putExtra("mode", 7)
                i.putExtra("title", StringHelper.toCapWords(getString(R.string.terms_of_service)))
                i.putExtra("url", remoteConfig.termsLinkTermsOfService(ServiceUrls.getServiceWeb(appService.scheme)))
                startActivity(i)
                reportGaEvent("appVersion", "click", "termOfService|mb_1:${CurrentUserHolder.whoAmI()}", 0L)
            }
            R.id.layoutPrivacyPolicy -> {
                val i = Intent(requireActivity(), WebviewActivity::class.java)
                i.putExtra("mode", 7)
                i.putExtra("title", StringHelper.toCapWords(getString(R.string.privacy_policy)))
                i.putExtra(
                    "url",
                    remoteConfig.termsLinkPrivacyPolicy(ServiceUrls.getServiceWeb(appService.scheme))
                )
                startActivity(i)
                reportGaEvent("appVersion", "click", "privacyAgreement|mb_1:${CurrentUserHolder.whoAmI()}", 0L)
            }
            // Unlike the other two web rows, this one sends no analytics event.
            R.id.layoutLocationTermsOfService -> {
                val intent = Intent(requireActivity(), WebviewActivity::class.java)
                intent.putExtra("mode", 7)
                intent.putExtra("title", StringHelper.toCapWords(getString(R.string.location_terms_of_service)))
                intent.putExtra("url", remoteConfig.termsLinkLocationTermsOfService(ServiceUrls.getServiceWeb(appService.scheme)))
                startActivity(intent)
            }
        }
    }


    /**
     * Returns true, consuming the press, only for the update button; long presses on any other
     * view are not handled.
     */
    override fun onLongClick(v: View): Boolean {
        if (v == binding.btnUpdate) {
            // Every third long press on the update button downloads the latest build directly
            clickCount++
            if (clickCount >= 3) {
                val versionCode = VersionManager.getLatestVersionCode()

                // When the version code is not positive, nothing is downloaded and clickCount is
                // not reset. Each later long press therefore retries at once until a valid code
                // appears.
                if (versionCode > 0) {
                    // The file name embeds the version code and is reused as the download target
                    // name inside FileUtil.ROOT_TALSARO_NAME.
                    val fileName = "Example_3.0_build_${versionCode}_google.apk"
                    KDownloadManager.download(
                        requireActivity(),
                        "https://downloads.example/app/download/" + fileName,
                        fileName,
                        FileUtil.ROOT_TALSARO_NAME,
                        0
                    )

                    clickCount = 0
                }
            }
            return true
        }
        return false
    }
}
