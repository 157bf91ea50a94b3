package com.dordavel.channel.plugin.android.store.state

import io.channel.plugin.android.model.entity.Entity

/**
 * The entities a store holds by id (managers, bots, teams). [add] puts entities in, an entity
 * with an id already held replacing the one before; its listeners are told of the new map.
 */
class EntityMapState<V : Entity> : State<Map<String?, V?>>(emptyMap()) {

    operator fun get(id: String?): V? = get()[id]

    fun add(entities: Collection<V>) {
        set(get() + entities.associateBy { it.id })
    }
}
