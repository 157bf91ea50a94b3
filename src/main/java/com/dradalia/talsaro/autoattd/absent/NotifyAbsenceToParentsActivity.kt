/*
 * Hosts the screen for notifying parents of absences. onCreate binds the shared view model to the
 * layout, sets up the toolbar, a click handler and a vertical list whose adapter reads that same
 * view model, then asks the view model to load. Events from the view model are handled by a
 * collector given this activity, and activity results go to NotifyAbsenceCallbacks. The two show
 * methods open pickers whose results go back through callbacks, with the class choice passed to
 * the view model's onChooseClass.
 */
package com.dradalia.talsaro.autoattd.absent

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.ClassSelectDialogHelper
import app.databinding.NotifyAbsenceToParentsBinding
import com.dradalia.talsaro.picker.TimePickerDialog2
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.config.AppConfig
import androidx.activity.result.contract.ActivityResultContracts
import java.util.Calendar

class NotifyAbsenceToParentsActivity : NotifyAbsenceToParentsActivityBase() {

    /**
     * viewModels() only returns a Lazy, and the viewModel getter resolves it on first access, so
     * binding and adapter receive the same instance.
     */
    private val viewModelDelegate: Lazy<NotifyAbsenceToParentsViewModel> = viewModels()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NotifyAbsenceCallbacks(this)
    )

    override suspend fun uiEventCollect() = viewModel.uiEvent.collect(
        NotifyAbsenceUiEventCollector(this)
    )

    override val viewModel: NotifyAbsenceToParentsViewModel
        get() = viewModelDelegate.value

    override val bindingInflater: (LayoutInflater) -> NotifyAbsenceToParentsBinding
        get() = NotifyAbsenceToParentsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            viewModel = this@NotifyAbsenceToParentsActivity.viewModel
            updateUIToolbar(
                includedToolbar.toolbar,
                toCapWords(StringResourceIds.notify_absence_to_parent),
                ColorResourceIds.tool_bar_font_common,
                ColorResourceIds.tool_bar_background1,
                DrawableResourceIds.btn_title_back_xml
            )
            // A tap on sendingHarmony is handled by TalsaroSchemeClickListener, which is given this
            // activity.
            sendingHarmony.setOnClickListener(TalsaroSchemeClickListener(this@NotifyAbsenceToParentsActivity))
            NotifyAbsenceKidRecyclerView.apply {
                layoutManager = WrapLinearLayoutManager(
                    this@NotifyAbsenceToParentsActivity,
                    RecyclerView.VERTICAL,
                    false
                )
                // The adapter gets the view model itself, not a list, so it reads rows from the
                // view model.
                adapter = NotifyAbsenceAdapter(this@NotifyAbsenceToParentsActivity.viewModel)
            }
        }

        viewModel.load()
    }

    fun showAbsentTimePickerDialog(calendar: Calendar, onTimeSelected: (Calendar) -> Unit) {
        // The given calendar sets the picker's initial time, and the chosen time is handed back
        // through onTimeSelected.
        TimePickerDialog2(this, NotifyAbsenceCallbacks(onTimeSelected), calendar, false, 10, false).show()
    }

    fun showSelectClassBottomSheetDialog(classList: List<ClassModel>, selectedClass: ClassModel?) {
        ClassSelectDialogHelper.show(
            this,
            StringResourceIds.attd_man_tag_class_choose_dialog,
            classList,
            selectedClass,
            viewModel::onChooseClass
        )
    }

    companion object {
        /**
         * Built once from the configured app scheme, so the link changes with AppConfig's scheme.
         */
        val schemeBrowserUrl =
            AppConfig.instance.scheme + "://kbrowser?outer=n&url=https%3A%2F%2Flink.example%2Fnotice"
    }

}
