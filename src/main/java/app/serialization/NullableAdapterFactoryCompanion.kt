package app.serialization

import com.talsaro.common.network.gson.NullableAdapterFactory

object NullableAdapterFactoryCompanion {
    /**
     * `serializeNullMembers`에 멤버들을 추가합니다.
     * @param strings fully qualified member name (클래스 이름 포함).
     */
    fun addSerializeNullMembers(vararg strings: String) {
        // Adds to a shared global set, so the names stay in effect for all later serialization
        // until cleared.
        NullableAdapterFactory.serializeNullMembers.addAll(strings.toList())
    }

    fun clearSerializeNullMembers() {
        NullableAdapterFactory.serializeNullMembers.clear()
    }

    fun setSerializeNullMembers(vararg strings: String) {
        // Clears first, so the set ends up holding exactly the given names.
        clearSerializeNullMembers()
        addSerializeNullMembers(*strings)
    }
}
