/*
 * Event carrying the saved login entries for the recently used ID list dialog.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.presentation.core.StableConstants
import app.model.LoginData

data class ShowRecentlyIdListDialog(
  public val saveTokenIdList: List<LoginData>,
) : StableConstants()
