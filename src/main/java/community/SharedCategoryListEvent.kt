package community

/**
 * The category list as the JSON string the post-write route takes.
 */
data class SharedCategoryListEvent(val categoryListString: String) : SharedEvent()
