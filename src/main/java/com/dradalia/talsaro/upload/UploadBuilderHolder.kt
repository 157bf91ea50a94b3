/*
 * A class that cannot be instantiated from outside and exposes only an empty companion object.
 */
package com.dradalia.talsaro.upload

class UploadBuilderHolder private constructor() {

    companion object
}
