/*
 * Shows a titleless, transparent dialog listing normal, mild-fever and high-fever temperature
 * ranges side by side for children and adults. The framework calls the overrides in order:
 * onCreate sets the style, onCreateDialog adds window animations to the dialog built from it, and
 * onCreateView inflates the binding, fills in the HTML-formatted range strings and wires the
 * toolbar back button to dismiss the dialog.
 */
package bodytemperature

import androidx.core.text.HtmlCompat
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.FeverStandardsBinding
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import androidx.core.content.ContextCompat

class FeverStandardsDialogFragment : DialogFragment() {
    companion object {
        val TAG: String = FeverStandardsBinding::class.java.simpleName
    }

    private lateinit var binding: FeverStandardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or it does not
        // affect that dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppStyles.Theme_Transparent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // If the dialog has no window yet, the safe calls skip the animation without failing.
        dialog.window?.attributes?.windowAnimations = AppStyles.FeverStandardsDialogFragment
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves the inflated layout unattached, so the framework adds binding.root
        // to container itself.
        binding = FeverStandardsBinding.inflate(inflater, container, false)
        // Both normal-range views use the same string, and flag 0 is the legacy HTML parsing mode,
        // so tags in the resource render as styled text.
        binding.normalTemperatureRangeForChildTextView.text = HtmlCompat.fromHtml(getString(StringResourceIds.normal_temperature_range), 0)
        binding.normalTemperatureRangeForAdultTextView.text = HtmlCompat.fromHtml(getString(StringResourceIds.normal_temperature_range), 0)
        binding.mildFeverRangeForChildTextView.text = HtmlCompat.fromHtml(getString(StringResourceIds.mild_fever_range_for_child), 0)
        binding.mildFeverRangeForAdultTextView.text = HtmlCompat.fromHtml(getString(StringResourceIds.mild_fever_range_for_adult), 0)
        binding.highFeverRangeForChildTextView.text = HtmlCompat.fromHtml(getString(StringResourceIds.high_fever_range_for_child), 0)
        binding.highFeverRangeForAdultTextView.text = HtmlCompat.fromHtml(getString(StringResourceIds.high_fever_range_for_adult), 0)

        binding.toolbarBinding.lblTitle.text = getString(StringResourceIds.fever_standards)
        // The drawable is resolved through the root view's context, so it follows the theme used
        // for inflation.
        binding.toolbarBinding.btnBack.background = ContextCompat.getDrawable(binding.root.context, DrawableResourceIds.vic_arrow_back_white)
        // Dismissing closes the dialog and removes this fragment.
        binding.toolbarBinding.btnBack.setOnClickListener { dismiss() }
        return binding.root
    }
}
