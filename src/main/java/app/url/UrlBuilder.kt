/*
 * Builds and rewrites URL strings for web pages and file downloads. An Android Uri is cut down to
 * its scheme, host, port and path, and its query is read into a map. That map is merged with new
 * values and written back as a UTF-8-encoded query. The addParamsToUrl overloads drive this path
 * through getSimpleUrl, mergeQueryParams and makeParamString. The page and download builders join
 * ServiceUrls bases with fixed paths, and the object keeps no fields of its own.
 */
package app.url

import android.net.Uri
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import logging.LazyLogFacade
import util.isNotNull
import util.isNull

internal object UrlBuilder {

    fun Uri.getSimpleUrl(withPath: Boolean = true): String {
        val sb = StringBuilder().append(
            scheme
        ).append("://").append(
            host
        )
        if (port != -1) {
            sb.append(":").append(port)
        }
        if (withPath && path != null) {
            sb.append(path)
        }
        return sb.toString()
    }

    /**
     * A null uri gives an empty map. For a key repeated in the query, only the value returned by
     * getQueryParameter is kept.
     */
    fun getQueryParams(uri: Uri?): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()
        uri?.queryParameterNames?.let {
            for (key: String in it) {
                uri.getQueryParameter(key)?.let { value: String ->
                    params[key] = value
                }
            }
        }
        return params
    }


    /**
     * Values from newParams overwrite existing ones with the same key. The result follows HashMap
     * order, not the order of the original query.
     */
    fun mergeQueryParams(uri: Uri?, newParams: HashMap<String, String>?): HashMap<String, String> {
        val queryParams: HashMap<String, String> = getQueryParams(uri)
        newParams?.let {
            if (newParams.isNotEmpty()) {
                for (key: String? in newParams.keys) {
                    if (key.isNotNull()) {
                        queryParams.remove(key)
                        queryParams[key!!] = newParams[key]!!
                    }
                }
            }
        }
        return queryParams
    }

    // With isHttpOnly set, only "http" counts; otherwise "https" does too.
    fun String?.isHttpProtocol(isHttpOnly: Boolean = false): Boolean {
        var result = false
        this?.let {
            Uri.parse(it).scheme?.lowercase().orEmpty().apply {
                if (this == "http" || (!isHttpOnly && this == "https")) {
                    result = true
                }
            }
        }
        return result
    }

    /**
     * Each key and value is encoded separately and the pairs are joined with "&", so {"a b": "c"}
     * gives "a%20b=c". A null map, or an exception, returns null.
     */
    fun makeParamString(params: HashMap<String, String>?): String? {
        var result: String? = null
        try {
            params?.let {
                val entryList: ArrayList<String> = arrayListOf()
                val keys: MutableSet<String> = params.keys
                for (key: String in keys) {
                    entryList.add(UrlBuilder.encodeUrlUtf8(key) + "=" + UrlBuilder.encodeUrlUtf8(params[key]))
                }
                result = entryList.joinToString(separator = "&")
            }
            LazyLogFacade.d(this.javaClass.simpleName) { result.orEmpty() }
        } catch (ex: Exception) {
            LazyLogFacade.e(UrlBuilder::class.java.simpleName, ex) {
                "UrlBuilder.makeParamString() exception: ${ex.message}"
            }
        }
        return result
    }

    fun addParamsToUrl(sourceUrl: String, sourceParams: HashMap<String, String>): String {
        if (sourceUrl.isEmpty()) {
            return sourceUrl
        }
        val sourceUri: Uri? = Uri.parse(sourceUrl)
        var resultUrl: String = sourceUri!!.getSimpleUrl()

        val params: HashMap<String, String> = mergeQueryParams(
            uri = sourceUri,
            newParams = sourceParams
        )
        // With no parameters left, the result is the bare scheme, host and path, so any original
        // fragment is lost.
        if (params.isNotEmpty()) {
            if (resultUrl.endsWith("?").not()) {
                resultUrl += "?"
            }
            val queryParams: String? = makeParamString(params)
            resultUrl += queryParams
        } else {
            LazyLogFacade.w(UrlBuilder::class.java.simpleName) { "No query params after adding parameters!" }
        }
        LazyLogFacade.v(UrlBuilder::class.java.simpleName) { resultUrl }
        return resultUrl
    }

    /**
     * isServer1 adds childId as an extra path segment. The URL always gets a trailing slash before
     * redirectTo is added as an encoded "next" parameter. For example, center 5 and child 7 give
     * ".../5/7/?next=...".
     */
    fun getSchoolBusUrl(
        isServer1: Boolean,
        centerId: String,
        childId: String,
        redirectTo: String? = null
    ): String {
        var schoolBusUrl: String = if (isServer1) {
            "${ServiceUrls.sBusWeb}/${centerId}/${childId}"
        } else {
            "${ServiceUrls.sBusWeb}/${centerId}"
        }

        if (schoolBusUrl.endsWith("/").not()) {
            "$schoolBusUrl/".apply { schoolBusUrl = this }
        }

        if (redirectTo != null && redirectTo.isNotNull()) {
            val schoolBusParams = HashMap<String, String>()
            schoolBusParams["next"] = redirectTo
            schoolBusUrl = addParamsToUrl(schoolBusUrl, schoolBusParams)
        }

        LazyLogFacade.v(UrlBuilder::class.java.simpleName) { schoolBusUrl }
        return schoolBusUrl
    }


    /**
     * isGet selects the request menu page; otherwise the document list for formId is used. Either
     * path is given a trailing slash.
     */
    fun getConsentFormUrl(scheme: String, isGet: Boolean, formId: Long): String {
        var consentFormUrl: String = ServiceUrls.getServiceWeb(
            scheme
        )
        consentFormUrl += if (isGet) {
            "/inapp/webview/request-menu"
        } else {
            "/inapp/webview/request-form/${formId}/documents/list"
        }
        if (consentFormUrl.endsWith("/").not()) {
            consentFormUrl += "/"
        }
        LazyLogFacade.v(UrlBuilder::class.java.simpleName) { consentFormUrl }
        return consentFormUrl
    }


    /**
     * childId is inserted as given, without encoding.
     */
    fun getAdmissionUrl(serviceScheme: String, childId: String): String {
        val admissionUrl: String = ServiceUrls.getServiceWeb(
            serviceScheme
        ) + "/erp/admission-child/$childId"
        return admissionUrl
    }

    fun getFindPasswordUrl(serviceScheme: String, userName: String): String {
        // userName is encoded before it is inserted.
        return "${
            ServiceUrls.getServiceWeb(
                serviceScheme
            )
        }/account/find-password?username=${encodeUrlUtf8(userName)}"
    }


    /**
     * path is inserted as given into "{kageApi}/dn/{path}/{fileType}".
     */
    fun getDownLoadUrl(path: String?, fileType: String): String {
        return if (fileType.isNull()) {
            ""
        } else
            "${
                ServiceUrls.kageApi
            }/dn/$path/$fileType"
    }

    /**
     * Each wrapper below fixes only the file name placed after the path.
     */
    fun getVideoThumbnailOriginal(path: String?): String = getDownLoadUrl(path, "pre1.jpg")
    fun getVideoThumbnailUrl(path: String?): String = getDownLoadUrl(path, "pre1_small.jpg")
    fun getImageOriginalUrl(path: String?): String = getDownLoadUrl(path, "img.jpg")
    fun getImageThumbnailUrl(path: String?): String = getDownLoadUrl(path, "img_240x240.jpg")
    fun getImageUrl(path: String?): String = getDownLoadUrl(path, "img_l.jpg")
    fun getVideoUrl(path: String?, fileType: String): String = getDownLoadUrl(path, fileType)


    /**
     * Uses the same layout as getDownLoadUrl, but under "/streaming".
     */
    fun getStreamingUrl(path: String?, fileType: String): String {
        return if (fileType.isNull()) "" else "${ServiceUrls.kageApi}/streaming/$path/$fileType"
    }

    /**
     * A null input stays null. On a decoding failure, the input is returned unchanged.
     */
    fun decodeUrlUtf8(src: String?): String? {
        var result: String? = src
        if (src != null) {
            try {
                result = URLDecoder.decode(src, StandardCharsets.UTF_8.name())
            } catch (ex: Exception) {
                LazyLogFacade.e(src.javaClass.simpleName) {
                    "url decoding error:$src, ${ex.message}"
                }
                result = src
            }
        }
        return result
    }

    /**
     * URLEncoder writes spaces as "+", so they are turned into "%20", and "a b" gives "a%20b". A
     * literal "+" in the input is already encoded as "%2B", so the replace affects only spaces. On
     * failure, the raw input is returned.
     */
    fun encodeUrlUtf8(src: String?): String? {
        if (src == null) {
            return null
        }
        var result: String? = src
        try {
            var encoded: String = URLEncoder.encode(src, StandardCharsets.UTF_8.name())
            encoded = encoded.replace("+", "%20")
            result = encoded
        } catch (ex: Exception) {
            LazyLogFacade.e(src.javaClass.simpleName) {
                "url encoding error:$src, ${ex.message}"
            }
        }
        return result
    }

    /**
     * The existing query is merged with params here. The String overload then rebuilds the query
     * from this merged map, so params win over the original values.
     */
    fun addParamsToUrl(source: Uri, params: HashMap<String, String>): String {
        return addParamsToUrl(
            sourceUrl = source.getSimpleUrl(),
            sourceParams = mergeQueryParams(
                uri = source,
                newParams = params
            )
        )
    }

    /**
     * A null url gives null. Otherwise the value comes back decoded by Uri, or null if the key is
     * absent.
     */
    fun getUrlQueryParameter(url: String?, key: String): String? {
        return url?.let { Uri.parse(url).getQueryParameter(key) }
    }


    /**
     * The country value is appended without encoding, as it is in connectableThermometerUrl below.
     */
    fun exportingBodyTemperatureRecordUrl(myNurseryCountry: String): String {
        val myBaby: String =
            ServiceUrls.serviceInApp + "/erp/temperature/guide/health-records?country=" + myNurseryCountry
        return myBaby
    }

    fun connectableThermometerUrl(myNurseryCountry: String): String {
        val connectableThermometerUrl: String =
            ServiceUrls.serviceInApp + "/erp/temperature/guide/thermometers?country=" + myNurseryCountry
        return connectableThermometerUrl
    }
}
