/*
 * Turns a JSON array response into NewsMainData entities: mapper parses the text and appends one
 * entity per array element to result, which RetrieveList hands to its caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.news.response.news

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.news.entity.NewsMainData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until

import org.json.JSONArray
import org.json.JSONException

internal class ResNewsMain : BehaviorFactory() {

    /**
     * mapper never clears this list, so each call appends to what earlier calls added.
     */
    val result: MutableList<NewsMainData> = mutableListOf()

    @Throws(exceptionClasses = [JSONException::class])
    override fun mapper(responseValue: String) {
        // Text that is not a JSON array makes JSONArray throw the declared JSONException; each
        // element's ten fields are read by key with toStringValue.
        JSONArray(responseValue).until { item ->
            this.result.add(
                NewsMainData(
                    rcID = item.toStringValue("rcID"),
                    title = item.toStringValue("title"),
                    description = item.toStringValue("description"),
                    content = item.toStringValue("content"),
                    image = item.toStringValue("image"),
                    link = item.toStringValue("link"),
                    icon = item.toStringValue("icon"),
                    category = item.toStringValue("category"),
                    author = item.toStringValue("author"),
                    pubDate = item.toStringValue("pubDate")
                )
            )
        }
    }

}
