package util

// The extension forms of StringHelper's checks: blank text counts as null.

fun String?.isNotNull(): Boolean = StringHelper.isNotNull(this)

fun String?.isNull(): Boolean = StringHelper.isNull(this)

@get:JvmName("isNotNullValue")
val String?.isNotNull: Boolean
    get() = StringHelper.isNotNull(this)

@get:JvmName("isNullValue")
val String?.isNull: Boolean
    get() = StringHelper.isNull(this)
