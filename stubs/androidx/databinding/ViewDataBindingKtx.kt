// Stand-in for androidx.databinding.ViewDataBindingKtx of the data-binding runtime (not the real
// library): lets a binding observe a Flow (the view models' StateFlows) while its lifecycle owner is
// started, re-running the binding's field-change check on each value.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {
    private val FLOW_REGISTRAR = ViewDataBinding.Registrar { binding, localFieldId, observable, owner ->
        if (owner == null) return@Registrar null
        val flow = observable as Flow<*>
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { binding.handleFieldChange(localFieldId, flow, 0) }
            }
        }
        Runnable { scope.cancel() }
    }

    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean =
        viewDataBinding.updateRegistration(localFieldId, observable, FLOW_REGISTRAR)
}
