/*
 * Narrows List so that subList also returns a ReadOnlyList.
 */
package app.collections

interface ReadOnlyList<out E> : List<E>, ReadOnlyCollection<E> {
    /**
     * By default it returns an AdBenefitUseCaseCompanion built from this list and both bounds.
     */
    override fun subList(fromIndex: Int, toIndex: Int): ReadOnlyList<E> = AdBenefitUseCaseCompanion(this, fromIndex, toIndex)
}
