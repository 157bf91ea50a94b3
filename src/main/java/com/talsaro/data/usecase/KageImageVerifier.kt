/*
 * Compares a source image's dimensions with those recorded in an image dto. When they differ, it
 * sends a crash report with the access key and both dimensions.
 */
package com.talsaro.data.usecase

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.model.kage.KageImageDto
import logging.LazyLogFacade

internal class KageImageVerifier(private val sourceImageDimension: ImageDimension) {

    companion object {
    }

    fun verifyDimension(kageDto: KageImageDto?, message: String) {
        val accessKey = kageDto?.accessKey
        // Only a dto that carries an access key is compared
        val kageImageDimension = kageDto?.takeIf { !accessKey.isNullOrEmpty() }?.info?.img?.let {
            // A missing length becomes 0L, while width and height are taken as given.
            ImageDimension(it.width, it.height, it.length ?: 0L)
        }

        // The value passed here is null when the dto, its access key or its image info is missing.
        if (!sourceImageDimension.equalsSize(kageImageDimension)) {
            LazyLogFacade.report(
                CrashlyticsKey.CORRUPTED_KAGE_IMAGE,
                message,
                "The image size is not the same",
                "accessKey : $accessKey",
                "origin : $sourceImageDimension",
                "kage : $kageImageDimension"
            )
        }
    }
}
