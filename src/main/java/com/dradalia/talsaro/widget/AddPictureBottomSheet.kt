/*
 * Shows a bottom sheet with a take-picture entry and a pick-picture entry, each wired to a
 * PhotoSourceClickListener, kind 0 for the camera and 1 for the gallery, and both share one
 * PhotoChooser intent. A click dismisses the sheet and launches through photoChoiceLauncher, so
 * the host assigns that launcher, and activity for event reporting, before the sheet is shown.
 */
package com.dradalia.talsaro.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.dradalia.talsaro.presentation.PhotoChooser
import com.dradalia.talsaro.presentation.core.BottomSheetDialogFragmentBase
import app.databinding.AddOnlyPictureDialogBinding

class AddPictureBottomSheet : BottomSheetDialogFragmentBase() {
    private lateinit var binding: AddOnlyPictureDialogBinding

    var activity: Activity? = null
    /** Launcher to start PhotoChooser by activity result */
    var photoChoiceLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both listeners get this same Intent, and each click sets its own action on it before
        // launching.
        val photoChooserIntent = Intent(requireContext(), PhotoChooser::class.java)
        binding = AddOnlyPictureDialogBinding.inflate(inflater, container, false)
        val camera: View = binding.lblTakePicture
        camera.setOnClickListener(PhotoSourceClickListener(this, photoChooserIntent, 0))
        val picture: View = binding.tvPickPicture
        picture.setOnClickListener(PhotoSourceClickListener(this, photoChooserIntent, 1))
        return binding.root
    }

    companion object {
        const val FRAGMENT_TAG_ADD_ONLY_PICTURE_BOTTOM_SHEET_DIALOG: String = "FRAGMENT_TAG_ADD_ONLY_PICTURE_BOTTOM_SHEET_DIALOG"
    }
}
