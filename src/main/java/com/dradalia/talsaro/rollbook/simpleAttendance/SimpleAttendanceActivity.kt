/*
 * Sets up the simple attendance screen of the rollbook: it shows the binding's layout, sets the
 * toolbar title, font, background and back icon, and finishes the activity when the back icon is
 * tapped. It then inflates the attendance navigation graph, picks the parent screen or the class
 * list as the start destination according to the injected role state, and attaches that graph to
 * the fragment container's NavController.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.NavGraphIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import app.databinding.ActivitySimpleAttendanceBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SimpleAttendanceActivity :
    Hilt_SimpleAttendanceActivity() {

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    override val bindingInflater: (LayoutInflater) -> ActivitySimpleAttendanceBinding
        get() = ActivitySimpleAttendanceBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            toCapWords(StringResourceIds.rollbook),
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml,
        )
        binding.includedToolbar.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
        }

        val fragmentContainer = binding.fragmentContainer.getFragment<NavHostFragment>()
        val navController = fragmentContainer.navController
        val graph =
            navController.navInflater.inflate(NavGraphIds.simple_attd_nav_graph)
        // The injected UserRoleState must be a MyRoleRepositoryImpl, since amIParent is reached
        // only through this cast, and any other implementation would throw ClassCastException
        // here.
        if ((roleInfoRepository as MyRoleRepositoryImpl).amIParent()) {
            graph.setStartDestination(ViewIds.fragment_simple_attd_parent)
        } else {
            graph.setStartDestination(ViewIds.fragment_simple_attd_class_list)
        }
        // The start destination has to be set before setGraph, because setGraph navigates to it
        // straight away; the intent extras reach it only when a notification_id extra is present,
        // and otherwise it gets no arguments.
        navController.setGraph(
            graph,
            // Navigate to start destination and pass arguments.
            if (intent.hasExtra("notification_id")) intent.extras else null,
        )
    }
}
