/*
 * Loads the partner list through the use case, looks up the partner with the given id, and fires
 * events telling the screen whether the confirm button is enabled and which sorted list and
 * selection to show. selectedPartner keeps the partner found at load and is later compared with
 * the one the user confirms, and a null on either side counts as id 1. Choosing a different
 * partner updates it either at once or after a confirm dialog. A successful update fires
 * Finish(true), while keeping the current choice fires Finish(false).
 */
package com.dradalia.talsaro.autoattd.partner

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.attendance.electronic.Partner
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.usecase.AttdSettingUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.launch

class AttdSettingPartnerViewModel(
    private val usecase: AttdSettingUseCase
) : BaseViewModel() {

    var selectedPartner: Partner? = null

    fun load(selectedPartnerId: Long) {
        apiCoroutineScope.launch {
            val result = usecase.getPartnerList()
            (result as? ApiSuccess<*>)?.let { apiSuccess ->
                val partnerList = apiSuccess.body as List<Partner>?
                if (selectedPartnerId > -1) {
                    // Only ids of 0 or more are looked up. With -1, or an id not in the list,
                    // selectedPartner stays null on a first load, so the button starts disabled.
                    selectedPartner = partnerList?.find { it.id == selectedPartnerId }
                }
                // The button state is sent before the list, and both events are sent only when the
                // call returns ApiSuccess.
                fireEvent(
                    ChangeConfirmButton(
                        enabled = selectedPartner != null
                    )
                )
                fireEvent(
                    UpdatePartner(
                        sortPartnerList(partnerList),
                        selectedPartner
                    )
                )
            }
        }
    }

    // The partner with id 1 is always placed at the end of the sorted list
    private fun sortPartnerList(list: List<Partner>?): List<Partner>? {
        // An empty list comes back as null rather than as an empty list, so the screen gets the
        // same value as for a missing body.
        return list?.let {
            if (it.isNotEmpty()) {
                val result = mutableListOf<Partner>()
                var temp: Partner? = null

                it.forEach { partner ->
                    if (partner.id == 1L) {
                        temp = partner
                    } else {
                        result.add(partner)
                    }
                }
                // Example: partners named C, B (id 1) and A become A, C, B, because id 1 is held
                // aside, the rest are sorted by name, and B is appended.
                result.sortWith { first, second -> compareValues(first.name, second.name) }
                temp?.let { partner: Partner ->
                    result.add(partner)
                }
                result.toList()
            } else {
                null
            }
        }
    }

    fun onChooseItem(partner: Partner?) {
        fireEvent(
            ChangeConfirmButton(
                enabled = partner != null
            )
        )
    }

    fun onClickConfirm(partner: Partner?) {
        apiCoroutineScope.launch {
            // A null choice or a null loaded partner is treated as id 1 in the comparison below.
            val partnerId = partner?.id ?: 1L
            val oldPartnerId = selectedPartner?.id ?: 1L

            // Branch order matters, because the old id is tested against 1 first. Example: old 1
            // and new 5 updates at once. Old 1 and new 1 finishes without an update. Old 5 and new
            // 5 asks about keeping the same partner. Old 5 and new 7, or old 5 and new 1, asks
            // about removal before updating.
            when (oldPartnerId) {
                1L -> {
                    if (partnerId != 1L) {
                        changeCenterPartner(partnerId)
                    } else {
                        fireEvent(
                            Finish(false)
                        )
                    }
                }
                partnerId -> {
                    showConfirm1Partner(partner?.name)
                }
                else -> {
                    showConfirm2RemovePartner(partnerId)
                }
            }
        }
    }

    private fun showConfirm1Partner(name: String?) {
        showConfirmDialog(
            name,
            ViewUtils.getString(R.string.attd_show_confirm_1_partner),
            ConfirmAction(
                R.string.confirm_yes
            ) {
                // Confirming keeps the current partner, so the screen closes without calling the
                // API.
                fireEvent(Finish(false))
            },
            CancelAction(R.string.cancel)
        )
    }

    private fun showConfirm2RemovePartner(partnerId: Long) {
        showConfirmDialog(
            R.string.confirm_title,
            R.string.attd_show_confirm_2_remove_partner,
            ConfirmAction(R.string.confirm_yes) {
                changeCenterPartner(partnerId)
            },
            CancelAction(R.string.cancel)
        )
    }

    private fun changeCenterPartner(selectedPartnerId: Long) {
        apiCoroutineScope.launch {
            val result = usecase.updateCenterPartner(selectedPartnerId)
            // Only success fires Finish(true). On failure no event is sent from here and the
            // screen stays open.
            result.onSuccess {
                fireEvent(Finish(true))
            }
        }
    }
}
