package com.dradalia.talsaro.presentation.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.talsaro.common.ext.repeatOnStarted
import com.talsaro.common.ext.throttleFirstOptionsItem
import com.dradalia.talsaro.fragment.BaseFragment
import logging.LazyLogFacade

abstract class BaseFragmentB<VB : ViewBinding> :
    BaseFragment() {
    private var _binding: VB? = null
    private val backPressedCallback =
        lazy {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@BaseFragmentB.handleOnBackPressed()
                }
            }
        }

    // Menu item clicks are throttled to one per 2 seconds.
    val optionsItemHandler = throttleFirstOptionsItem(
            2000L,
            mainCoroutineScope
        ) { menuItem: MenuItem ->
            menuItemSelected(menuItem)
        }


    /**
     * Runs in repeatOnStarted, so it restarts each time the fragment reaches STARTED.
     */
    open suspend fun uiEventCollect() {
    }

    open fun handleOnBackPressed() {
        onBackPressed()
    }

    fun invalidateMenu() {
        requireActivity().invalidateMenu()
    }

    /**
     * Only valid between onCreateView and onDestroyView; before that the cast of null to VB fails.
     */
    val binding: VB
        get() = _binding as VB

    abstract fun getBindingInflater(): (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB

    fun onBackPressed() {
        try {
            LazyLogFacade.d("handleOnBackPressed") { "${javaClass.simpleName} navigateUp" }
            val controller = NavHostFragment.findNavController(this)
            // With an empty back stack there is nothing to pop, so the activity is closed instead
            // of navigating up.
            if (parentFragmentManager.backStackEntryCount == 0) {
                requireActivity().finish()
            } else {
                controller.navigateUp()
            }
        } catch (e: Exception) {
            LazyLogFacade.d("handleOnBackPressed") { "${javaClass.simpleName} popBackStack" }
            if (requireActivity().supportFragmentManager.backStackEntryCount == 0) {
                requireActivity().finish()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as owner, so back presses reach handleOnBackPressed only
        // while the fragment is at least STARTED.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback.value)
        this.repeatOnStarted {
            uiEventCollect()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = getBindingInflater().invoke(inflater, container, false)
        // Data bindings need a lifecycle owner to update LiveData-bound views.
        if (_binding is ViewDataBinding) {
            (_binding as ViewDataBinding).lifecycleOwner = this
        }
        initializeNavArgs()
        // Tied to the view lifecycle and RESUMED, so the menu exists only while this view is
        // resumed; onDestroyView also removes it.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading value here creates the callback if onCreate did not, so remove() never sees an
        // uninitialized lazy.
        backPressedCallback.value.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().removeMenuProvider(menuProvider)
        closeProgress()
        // The binding reference is cleared after unbind, so binding is null until the next
        // onCreateView.
        if (_binding is ViewDataBinding) {
            (_binding as ViewDataBinding).unbind()
        }
        _binding = null
    }

    override fun onStop() {
        LazyLogFacade.d(TAG) { "onStop" }
        super.onStop()
        clearToast()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        initializeListener()
        observeViewModel()
    }

    open fun initializeNavArgs() {
    }

    open fun initializeViews() {}

    open fun observeViewModel() {}

    open fun initializeListener() {}


    /**
     * Creating the menu. If not set, nothing will be displayed.
     */
    open fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        // 아무것도 하지 않음
    }

    /**
     * Pretreatment before displaying the menu.
     * Disable or show the menu items according to the internal logic.
     */
    open fun prepareMenu(menu: Menu) {
        // 아무것도 하지 않음
    }

    /**
     * If the menu item is selected, please define the action.
     */
    open fun menuItemSelected(menuItem: MenuItem): Boolean {
        // 아무것도 하지 않음
        return false
    }

    val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            createMenu(menu, menuInflater)
        }

        override fun onPrepareMenu(menu: Menu) {
            prepareMenu(menu)
        }

        // An item that menuItemSelected does not handle goes on to the fragment's other menu
        // providers (e.g. the simple attendance pages' toolbar menus); within the throttle window
        // the click counts as handled.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return optionsItemHandler(menuItem)
        }
    }
}
