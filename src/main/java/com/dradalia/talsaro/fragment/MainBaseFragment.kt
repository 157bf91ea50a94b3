/*
 * Base fragment for main screens that answers main-data change notifications by calling
 * refreshMainData, either at once when resumed or through a lazy coroutine that runs when the
 * fragment next resumes. It registers itself as its own lifecycle observer in onCreateView and
 * unregisters in onDestroyView, which also cancels any pending refresh. The other adapter
 * callbacks are empty defaults or calls to super, for subclasses to override.
 */
package com.dradalia.talsaro.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import maindata.MainDataAdapter

open class MainBaseFragment : BaseFragment(), MainDataAdapter, LifecycleEventObserver {
    /**
     * Holds at most one pending refresh, so a later notification while not resumed replaces it and
     * the earlier lazy job never starts.
     */
    private var loadJob: Deferred<Unit>? = null
    var mainActivity: MainActivity? = null
    var needsRefresh = false

    open fun refreshMainData() {

    }

    override fun notifyPartnerListChanged() {
    }

    override fun notifyMainDataChanged() {
        // With a lazy start the block does nothing until onStateChanged awaits it on ON_RESUME.
        if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
            refreshMainData()
        } else {
            // Defer the refresh until the fragment is resumed again
            loadJob = CoroutineScope(Dispatchers.Main).async(start = CoroutineStart.LAZY) { refreshMainData() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the host is any other activity type.
        mainActivity = context as? MainActivity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Each view creation adds the observer once, which pairs with the removal in
        // onDestroyView.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            this@MainBaseFragment.lifecycle.addObserver(this@MainBaseFragment)
        }
    }

    override fun onDestroyView() {
        loadJob?.apply {
            if (isActive) {
                cancel()
            }
        }
        loadJob = null
        this@MainBaseFragment.lifecycle.removeObserver(this@MainBaseFragment)
        super.onDestroyView()
    }

    override fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override suspend fun onMainBackPressed(): Flow<Boolean> {
        return flow { emit(false) }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                source.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        // await starts the lazy job and suspends until refreshMainData returns,
                        // and with no pending job it does nothing.
                        loadJob?.await()
                        loadJob = null
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun scrollToTop() {
        super.scrollToTop()
    }

    override fun showMainMenuTutorial() {
        super.showMainMenuTutorial()
    }

}
