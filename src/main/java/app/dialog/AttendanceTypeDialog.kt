/*
 * Bottom sheet where the user picks simple or center attendance by tapping one of two layouts,
 * wired through binding.controller. The initial choice comes from the menu item's
 * isSimpleAttendance, or from a center-based default when that is null. selectedOption tracks the
 * chosen layout. Each tap toggles a layout, clears the other, then refreshes the check icons and
 * the confirm button. Confirm reports whether the simple layout is selected and closes the sheet.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.databinding.ButtonsBindingBase
import com.talsaro.data.model.center.CenterModel
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import kotlinx.coroutines.flow.MutableStateFlow

class AttendanceTypeDialog(
        context: Context,
        centerMenuItem: CenterMenuItem,
        model: CenterModel?,
        private val onConfirmClick: (Boolean) -> Unit = {}
) : LifecycleBottomSheetDialog(context, AppStyles.BottomSheet_Dialog) {
    val binding = ButtonsBindingBase.inflate(layoutInflater)
    // Holds the currently chosen layout, or null after the user untaps it; the check icons compare
    // against this value.
    private val selectedOption = MutableStateFlow<View?>(null)

    init {
        setContentView(binding.root)
        binding.controller = this@AttendanceTypeDialog

        val isSimpleAttd = centerMenuItem.isSimpleAttendance?.let { it }
                ?: centerMenuItem.getDefaultSimpleAttdTypeByCenter(model)

        binding.layoutSimpleAttendance.isSelected = isSimpleAttd
        binding.layoutCenterAttendance.isSelected = !isSimpleAttd

        // 초기 상태 설정
        selectedOption.value = if (isSimpleAttd) {
            binding.layoutSimpleAttendance
        } else {
            binding.layoutCenterAttendance
        }

        refreshCheckIcons()
        refreshConfirmButton()
    }

    fun refreshConfirmButton() {
        // Disabled only when neither layout is selected, which makes the button 0.54 alpha.
        binding.btnConfirm.isEnabled = binding.layoutCenterAttendance.isSelected || binding.layoutSimpleAttendance.isSelected
        binding.btnConfirm.alpha = if (binding.btnConfirm.isEnabled) 1f else 0.54f
    }

    fun refreshCheckIcons() {
        binding.ivTypeCenterCheck.visibility = if (selectedOption.value == binding.layoutCenterAttendance) View.VISIBLE else View.GONE
        binding.ivTypeSimpleAttdCheck.visibility = if (selectedOption.value == binding.layoutSimpleAttendance) View.VISIBLE else View.GONE
    }

    fun onConfirmClick() {
        // Passes true for simple attendance and false for center attendance, then dismisses.
        onConfirmClick(binding.layoutSimpleAttendance.isSelected)
        dismiss()
    }

    fun updateConfirmButton(v: View) {
        // Example: with simple selected, tapping center selects it, deselects simple and stores
        // center. Tapping center again deselects it and stores null, so the confirm button is
        // disabled.
        v.isSelected = !v.isSelected

        // 중복 선택 방지: 현재 선택된 것 외의 다른 옵션은 해제
        val previous = selectedOption.value
        if (previous != null && previous != v) {
            previous.isSelected = false
        }
        selectedOption.value = if (v.isSelected) v else null

        refreshCheckIcons()
        refreshConfirmButton()
    }
}
