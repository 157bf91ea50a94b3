package com.dradalia.talsaro.presentation.education

/**
 * Keys of the extras that the favorite program list reads from its material screen's
 * results and passes on to its own caller.
 */
object IntentExtraIds {
    const val MAPPING_KEY = "mapping_key"
    const val PRONOUNCE = "pronounce"
    const val MEANING = "meaning"
    const val KEYWORD = "keyword"
    const val EXAMPLES = "examples"
    const val APPLY_KEYWORD = "apply_keyword"
    const val APPLY_EXAMPLE = "apply_example"
    const val IS_NEW_IMAGE = "is_new_image"
    const val UNSPLASH_URL = "unsplash_url"
}
