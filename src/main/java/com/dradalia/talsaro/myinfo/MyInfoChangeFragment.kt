/*
 * Hosts the screen for changing one piece of the user's info, with behavior driven by
 * MyInfoChangeViewModel. After the view is built it initializes the view model and then reads its
 * type to pick an analytics event and, for one type, extra input filters. UI events from the view
 * model go to a MyInfoChangeEventCollector that holds this fragment, so it can call back into it.
 */
package com.dradalia.talsaro.myinfo

import com.dradalia.talsaro.myinfo.MyInfoChangeNavDirections

import analytics.GoogleAnalyticsTracker
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.safeNavigate
import com.talsaro.common.ext.showSoftInput
import app.databinding.MyInfoDefaultFragmentBinding
import com.dradalia.talsaro.widget.CancelEventListener

class MyInfoChangeFragment : HiltMyInfoChangeFragment<MyInfoDefaultFragmentBinding, MyInfoChangeViewModel>(), CancelEventListener {

    override val viewModel: MyInfoChangeViewModel by viewModels()

    private val inputFilter = MyInfoChangeInputFilter(this)

    // Used by MyInfoChangeEventCollector to open the verification code screen
    fun moveVerificationFragment(target: String, isEmail: Boolean) {
        val directions = MyInfoChangeNavDirections.actionMyInfoChangeFragmentToVerificationCodeFragment(target, isEmail, "myinfo")
        findNavController().safeNavigate(directions)
    }

    override fun getBindingInflater() = { inflater: LayoutInflater, container: ViewGroup?, b: Boolean -> MyInfoDefaultFragmentBinding.inflate(inflater, container, b) }

    /**
     * The item is ignored, so any data change leads back to the previous screen.
     */
    override fun apiFragmentDataChanged(item: Any?) {

        handleOnBackPressed()
    }

    /**
     * The view and focus state are ignored, so the result comes only from the view model's own
     * check.
     */
    override fun onValidate(v: View, hasFocus: Boolean): Boolean {

        return viewModel.validateValues()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.edtText.setTextChangedValidateCheck(true)
        binding.edtText.setMyCanCelEventListener(this)

        // This must run before the when block below, which reads viewModel.type.
        viewModel.init()

        // A type other than 1, 2 or 3 sends no analytics event and adds no filters.
        when (viewModel.type) {
            1 -> GoogleAnalyticsTracker.trackEvent("myInfo", "view", "nameChange")
            2 -> GoogleAnalyticsTracker.trackEvent("myInfo", "view", "emailChange")
            3 -> {
                // Phone numbers are limited to 15 characters
                binding.edtText.filters = arrayOf<InputFilter>(inputFilter, InputFilter.LengthFilter(15))
                GoogleAnalyticsTracker.trackEvent("myInfo", "view", "numberChange")
            }
        }

        binding.edtText.showSoftInput()
    }

    override suspend fun uiEventCollect() {
        with(viewModel) {
            // This suspends while the flow collects, and every event goes to a collector built
            // with this fragment.
            uiEvent.collect(MyInfoChangeEventCollector(this@MyInfoChangeFragment))
        }
    }

    override fun afterTextChanged(view: View, s: Editable?) {
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
    }

    override fun onTextChanged(view: View, s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
