/*
 * Declares an empty class that code outside it cannot instantiate.
 */
package com.dradalia.talsaro.upload

class UploadMarker private constructor()
