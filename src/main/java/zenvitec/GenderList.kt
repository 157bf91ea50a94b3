package zenvitec

data class GenderList(
    var female: List<String> = emptyList(),
    var male: List<String> = emptyList(),
) {
    /**
     * Replaces the data class default, so the printed name is ZenvitecGenderList, not GenderList.
     */
    override fun toString(): String {
        return "ZenvitecGenderList(female=$female, male=$male)"
    }
}
