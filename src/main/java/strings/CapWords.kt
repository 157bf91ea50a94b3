package strings

import util.StringHelper

/** The title-case form of this text (StringHelper.toCapWords); null gives "". */
fun String?.toCapWords(): String = StringHelper.toCapWords(this)
