/*
 * Request body pairing a required id list with an optional scheduled string.
 */
package com.dradalia.talsaro.network.model.draftbox

import json.JsonField

class IdList(
  @JsonField var id: ArrayList<Long>,
  @JsonField var scheduled: String? = null
)
