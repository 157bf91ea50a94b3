package tiara

/**
 * A screen that names its analytics (Tiara) page; TemplateAppCompatActivity reports its own.
 */
interface TiaraPageProvider {
    val tiaraPage: String
}
