package constants

object AppConstants {
    /**
     * The most times the teacher-cheers banner is shown; the saved count is set to it once a
     * cheer is sent, so the banner counts as used up. No reader of the count stands in this
     * version, so the number is chosen here.
     */
    const val TEACHER_CHEERS_BANNER_MAX = 3
}
