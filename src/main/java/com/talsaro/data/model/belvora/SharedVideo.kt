/*
 * Pairs a uriJson string with a file path for one shared video.
 */
package com.talsaro.data.model.belvora

import java.io.Serializable

data class SharedVideo(var uriJson: String, var filePath: String) : Serializable
