/*
 * Reacts to a tap in a list dialog, where which is the tapped row index, for two class pickers and
 * one address picker. In the class pickers, target is the activity and extra is the array of row
 * labels. The same index reads both classList and that array, so the two must line up row for row.
 * The address picker swaps the roles: target is the address list and extra is the map activity.
 */
package com.dradalia.talsaro.presentation

import android.content.DialogInterface
import android.location.Address
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import app.databinding.ActivityRegisterChildBinding

@Suppress("UNCHECKED_CAST")
class SelectionDialogClickListener(val caseIndex: Int, val target: Any, val extra: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (caseIndex) {
            0 -> with((target as BabyRegisterActivity)) {
                // A null entry stands for a row with no class model. Example: which 0 with
                // classList[0] null sets classNo to -1 and shows extra[0] as the label.
                when (val classModel = classList[which]) {
                    null -> {
                        classNo = -1L
                        (binding as ActivityRegisterChildBinding).lblClassName.text = (extra as Array<String>)[which]
                    }
                    else -> {
                        classNo = classModel.id
                        (binding as ActivityRegisterChildBinding).lblClassName.text = classModel.name
                        // Only this branch copies the name into childModel; the null path leaves
                        // class_name unchanged.
                        childModel.class_name = classModel.name
                    }
                }
                // Runs after either path, so the screen state reflects the new selection.
                refreshState()
            }
            1 -> with(MyMapActivity.Companion) {
                (target as ArrayList<Address>)[which].let { address ->
                    if (address.hasLatitude() && address.hasLongitude()) {
                        val latLng = LatLng(address.latitude, address.longitude)
                        with((extra as MyMapActivity)) {
                            addMapMarker(address.countryCode, null, address.getAddressLine(0), latLng, true)
                            // If googleMap is null, the marker call still runs but the camera does
                            // not move.
                            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
                        }
                    }
                }
            }
            else -> with((target as TeacherRegisterActivity)) {
                when (val classModel = classList[which]) {
                    null -> {
                        classId = -1L
                        binding.lblClassName.text = (extra as Array<String>)[which]
                    }
                    else -> {
                        classId = classModel.id
                        binding.lblClassName.text = classModel.name
                    }
                }
                // Runs after either path so the OK button reflects the new classId.
                updateOkButton()
            }
        }
    }
}
