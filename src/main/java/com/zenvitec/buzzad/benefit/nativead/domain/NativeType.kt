package com.zenvitec.buzzad.benefit.nativead.domain

/**
 * Which native ad view shows the ad: the standard native view or the NATIVE2 one. The key is the
 * value tracked under the native_type event attribute.
 */
enum class NativeType(val key: String) {
    STANDARD("native"),
    NATIVE2("native2"),
    ;

    override fun toString(): String = key
}
