package app.collections

interface MutableSetBuilder<E> : MutableSet<E>, MutableCollectionBuilder<E> {
    /**
     * Same pair as the list builder, but buildTyped() here returns ApiResponseHandler rather than
     * BabyRegisterCompanion.
     */
    override fun build(): FcmResponse

    /**
     * Returns this builder's elements as an [ApiResponseHandler].
     */
    fun buildTyped(): ApiResponseHandler
}
