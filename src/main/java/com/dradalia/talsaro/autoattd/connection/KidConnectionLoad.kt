/*
 * Reloads the connection list, then the child counts. Server kid rows go ahead of the current
 * list's last two items, which alone remain on failure or a null list. The result reaches the
 * adapter as a diff event.
 */
package com.dradalia.talsaro.autoattd.connection

import com.talsaro.data.model.attendance.connection.KidConnectionCountResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

internal suspend fun KidConnectionManagementViewModel.loadConnections() {
  loadingStart(-1)
  centerSupportSystemUseCase.getChildCareChildren(
    onSuccess = { kids ->
      swipeLoading.value = false
      val models = kids?.map { ConnectionAdapterItem(ViewType.KID_CONNECTION, it) }?.plus(items.takeLast(2))
        ?: items.takeLast(2)
      fireEvent(UpdateAdapterEvent(updateTo(models)))
    },
    onFailure = {
      swipeLoading.value = false
      fireEvent(UpdateAdapterEvent(updateTo(items.takeLast(2))))
    },
  )
  val result = centerSupportSystemUseCase.getChildCareChildrenCount()
  result.onSuccess {
    loadingCompleted(true)
    (it.body as? KidConnectionCountResponse)?.let {
      totalChildrenCount.value = it.total
      connectedChildCount = it.linked
    }
    // Example: total 10 and linked 7 leave 3 unlinked, so the count shows if checkGuidePopup also
    // returns false.
    if (shownGuidePopupCount >= 1 && totalChildrenCount.value - connectedChildCount > 0 && !disconnectPending) {
      if (!checkGuidePopup()) {
        showDisconnectedChildrenCount()
      }
    }
  }.onFailure { false }
}
