/*
 * Shows a bottom sheet where the user picks one of two resolution codes and one of two sorting
 * codes. Both start from the values stored in the preference object and change only in local
 * fields while the user taps. Save writes both codes back, dismisses the sheet, then runs
 * onSavedCallback; Cancel dismisses without writing anything.
 */
package com.dradalia.talsaro.presentation.mediaselect

import app.databinding.DialogMediaOptionSettingBinding
import android.content.Context
import app.prefs.UserPrefStore
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import com.dradalia.talsaro.AppStyles
import board.cache.AppPreference

class ImageOptionDialog(context: Context, appPreference: AppPreference, themeResId: Int = AppStyles.BottomSheet_Dialog) : LifecycleBottomSheetDialog(context, themeResId) {
    private val appPreference: AppPreference
    var onSavedCallback: (() -> Unit)? = null

    private var sortingType: Int
    private var resolutionType: Int
    private val binding: DialogMediaOptionSettingBinding
    /**
     * Codes other than 1 or 2 are stored but leave both options unchecked.
     */
    fun setResolutionType(type: Int) {
        resolutionType = type
        binding.tvCropType.isChecked = resolutionType == 1
        binding.tvOriginType.isChecked = resolutionType == 2
    }

    fun setSortingType(type: Int) {
        sortingType = type
        binding.tvSortingModifiedDate.isChecked = sortingType == 1
        binding.tvSortingCreatedDate.isChecked = sortingType == 2
    }

    init {
        // The binding must be assigned before the setters run, since they update its checked
        // views.
        binding = DialogMediaOptionSettingBinding.inflate(layoutInflater)
        this.appPreference = appPreference
        resolutionType = 1
        sortingType = 1
        window?.setDimAmount(0.3f)
        setContentView(binding.root)
        setOnShowListener(BottomSheetShowListener(this))
        // Smart-casts the preference for the reads below; a preference that is not a UserPrefStore
        // throws here, during construction.
        appPreference as UserPrefStore
        setResolutionType(appPreference.resolutionType)
        setSortingType(appPreference.sortingType)
        binding.tvCropType.setOnClickListener {
            setResolutionType(1)
        }
        binding.tvOriginType.setOnClickListener {
            setResolutionType(2)
        }
        binding.tvSortingModifiedDate.setOnClickListener {
            setSortingType(1)
        }
        binding.tvSortingCreatedDate.setOnClickListener {
            setSortingType(2)
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSaveOption.setOnClickListener {
            (appPreference as UserPrefStore?)?.let {
                it.setResolutionType(resolutionType)
                it.setSortingType(sortingType)
            }
            // The callback runs after both values are written, so it can read the saved codes.
            dismiss()
            onSavedCallback?.invoke()
        }
    }
}
