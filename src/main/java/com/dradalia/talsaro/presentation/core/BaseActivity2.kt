package com.dradalia.talsaro.presentation.core

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.talsaro.common.ext.repeatOnStarted

/**
 * Activity base that inflates its view binding as the content view (the activity counterpart of
 * BaseFragmentB): subclasses name the binding's inflate function, then fill the screen in
 * initializeData, initializeViews and initializeListener, in that order.
 */
abstract class BaseActivity2<VB : ViewBinding> : TemplateAppCompatActivity() {

    private var _binding: VB? = null

    /**
     * Set by bindContentView, which TemplateAppCompatActivity.onCreate calls right after
     * super.onCreate; reading it before that fails the cast of null to VB.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = _binding as VB

    abstract val bindingInflater: (LayoutInflater) -> VB

    override fun bindContentView() {
        val inflated = bindingInflater.invoke(layoutInflater)
        _binding = inflated
        // Data bindings need a lifecycle owner to update LiveData-bound views.
        if (inflated is ViewDataBinding) {
            inflated.lifecycleOwner = this
        }
        setContentView(inflated.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeData()
        initializeViews()
        initializeListener()
        observeViewModel()
        // Restarts each time the activity reaches STARTED.
        repeatOnStarted(TemplateAppCompatActivityBOnCreateClosure(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        (_binding as? ViewDataBinding)?.unbind()
    }

    open fun initializeData() {}

    open fun initializeViews() {}

    open fun initializeListener() {}

    open fun observeViewModel() {}

    /**
     * Runs in repeatOnStarted, so it restarts each time the activity reaches STARTED.
     */
    open suspend fun uiEventCollect() {}
}
