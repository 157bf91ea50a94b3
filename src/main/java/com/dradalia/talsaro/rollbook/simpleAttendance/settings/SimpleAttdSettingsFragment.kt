/*
 * Shows the attendance settings screen for one class and routes its taps to the matching settings
 * screen. The class id, name and date come from the navigation arguments. The class name is put
 * into the view model and the toolbar title is set before the base class builds the view. UI
 * events from the view model go through onUiEvent: the keypad option starts a separate activity,
 * the notification and rollbook options move through the navigation graph with the class data, and
 * any other event goes to the base class.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings

import app.databinding.FragmentSimpleAttdSettingsBinding
import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaro.common.ext.safeNavigate
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity

class SimpleAttdSettingsFragment : SimpleAttdSettingsFragmentBase<FragmentSimpleAttdSettingsBinding, SimpleAttdSettingsViewModel>() {

    override val viewModel by viewModels<SimpleAttdSettingsViewModel>()
    private val navArgs by navArgs<SimpleAttdSettingsFragmentArgs>()

    /**
     * These are lazy because navArgs reads the fragment's arguments, which exist only once the
     * fragment is attached; the first read must come after that.
     */
    val classId: Long by lazy { navArgs.classId }
    val className: String by lazy { navArgs.className }
    val date: Long by lazy { navArgs.date }

    override fun getBindingInflater(): (layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentSimpleAttdSettingsBinding =
        FragmentSimpleAttdSettingsBinding::inflate


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Set before super.onCreateView inflates the binding, so the layout already has the name
        // when it binds.
        viewModel.sfClassName.value = className
        updateToolbar(getString(StringResourceIds.settings))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initializeViews() {
        super.initializeViews()
        // Hands the view model to the data-binding layout, which reads sfClassName and sends the
        // settings taps that come back here as events.
        binding.viewModel = viewModel
    }

    override fun initializeListener() {
        super.initializeListener()
    }

    override suspend fun onUiEvent(event: StableConstants) {
        when (event) {
            is KeypadSettingEvent -> {
                // Logs an analytics event and then opens an activity outside the navigation graph.
                // No class id or date is passed to it.
                GoogleAnalyticsTracker.reportEvent(
                    "",
                    "\ucd9c\uc11d\ubd80_\uc804\uccb4_\uc124\uc815_\ud0a4\ud328\ub4dc\ucd9c\uacb0\uc124\uc815"
                )
                requireActivity().startActivity(Intent(requireActivity(), SimpleAttdSettingActivity::class.java))
            }
            is NotificationSettingEvent -> {
                GoogleAnalyticsTracker.reportEvent(
                    "",
                    "\ucd9c\uc11d\ubd80_\uc804\uccb4_\uc124\uc815_\ucd9c\uacb0\uc54c\ub9bc\uc124\uc815"
                )

                // The notification screen gets the class id and name but not the date.
                val directions =
                    SimpleAttdSettingsDirections.actionToNotificationSetting(classId, className)
                findNavController().safeNavigate(directions)
            }
            is RollbookSettingEvent -> {
                // Unlike the other two options, this one logs no analytics event, and it also
                // passes the date on to the rollbook screen.
                val directions = SimpleAttdSettingsDirections.actionToRollbookManage(
                    classId,
                    className,
                    date
                )
                findNavController().safeNavigate(directions)
            }
            else -> {
                // Events this screen does not handle fall through to the base class.
                super.onUiEvent(event)
            }
        }
    }

}
