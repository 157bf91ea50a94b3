/*
 * Request body with entry ids and an optional date_medicated string.
 */
package com.dradalia.talsaro.network.model.draftbox

import json.JsonField

class ArchiveSend(
  @JsonField var id: ArrayList<Long>? = null,
  @JsonField var date_medicated: String? = null
)
