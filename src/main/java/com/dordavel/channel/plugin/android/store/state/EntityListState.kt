package com.dordavel.channel.plugin.android.store.state

import io.channel.plugin.android.model.entity.Entity

/**
 * Entities a store keeps as a list (the operators). [addAll] adds to those held, an entity with an
 * id already held replacing the one before, in the order first added.
 */
class EntityListState<V : Entity> : State<List<V>>(emptyList()) {

    fun addAll(entities: Collection<V>) {
        val byId = LinkedHashMap<String, V>()
        get().forEach { byId[it.id] = it }
        entities.forEach { byId[it.id] = it }
        set(byId.values.toList())
    }
}
