package app.collections

interface MutableListBuilder<E> : MutableList<E>, MutableCollectionBuilder<E> {
    /**
     * Redeclared so list builders keep the same build() as plain collection builders; buildTyped()
     * gives the other result type.
     */
    override fun build(): FcmResponse

    /**
     * Returns this builder's elements as a [BabyRegisterCompanion].
     */
    fun buildTyped(): BabyRegisterCompanion
}
