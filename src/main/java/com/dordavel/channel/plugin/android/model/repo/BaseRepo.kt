package com.dordavel.channel.plugin.android.model.repo

/**
 * A chat server response. [update] puts what it carries into the SDK's stores (the operators,
 * the channel operations, ...); a response that feeds no store leaves it as it is.
 */
abstract class BaseRepo {
    open fun update() {}
}
