package util

// The extension forms of StringHelper's checks: blank text counts as null. Callers use both the
// function and the property form.

fun String?.isNotNull(): Boolean = StringHelper.isNotNull(this)

fun String?.isNull(): Boolean = StringHelper.isNull(this)

val String?.isNotNull: Boolean
    @JvmName("isNotNullValue") get() = StringHelper.isNotNull(this)

val String?.isNull: Boolean
    @JvmName("isNullValue") get() = StringHelper.isNull(this)
