/*
 * Parses a JSON array response into OfwTabData entries and keeps them in a list that callers read
 * through result. mapper fills the list from the JSON, so result is only meaningful after mapper
 * has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwTabData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until

import org.json.JSONArray

internal class ResOfwTabs : BehaviorFactory() {
    private val tabs = arrayListOf<OfwTabData>()
    /**
     * Returns the backing list itself, not a copy, so a reader sees entries added later. mapper
     * never clears it, so a second mapper call appends to what is already there.
     */
    val result: List<OfwTabData> get() = this.tabs

    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until {
            // split(",") turns "a,b" into ["a","b"]; an empty string gives a one-element list
            // holding "".
            this.tabs.add(
                OfwTabData(
                    it.toStringValue("tabID"),
                    it.toStringValue("tabName"),
                    it.toIntValue("listType"),
                    it.toIntValue("sortOrder"),
                    it.toStringValue("sectionList").split(",")
                )
            )
        }
    }
}
