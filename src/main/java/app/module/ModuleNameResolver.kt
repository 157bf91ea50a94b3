/*
 * Finds the Java module name of a coroutine continuation's class through reflection. The first
 * call looks up three reflective methods and keeps them in moduleCache. If that fails, the shared
 * fallbackCache sentinel is stored instead, and later calls return null without retrying.
 */
package app.module

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object ModuleNameResolver {

    @JvmField
    val fallbackCache =
        ModuleLookup(null, null, null,)
    @JvmField
    var moduleCache: ModuleLookup? = null

    // Reads the module name of the continuation's class by reflection; null where modules are not supported.
    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val cache = moduleCache
            ?: try {
                val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
                val moduleClass = continuation.javaClass.classLoader.loadClass("java.lang.Module")
                val getDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")
                val moduleDescriptorClass = continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
                val getNameMethod = moduleDescriptorClass.getDeclaredMethod("name")
                ModuleLookup(getModuleMethod, getDescriptorMethod, getNameMethod,).apply { moduleCache = this }
            } catch (e: Exception) {
                // Any failure selects the sentinel, for example when Class.getModule is missing on
                // older JVMs. The check below tells the sentinel apart by identity.
                fallbackCache.apply { moduleCache = this }
            }
        return if (cache === fallbackCache) {
            null
        } else {
            val module = cache.getModuleMethod?.invoke(continuation.javaClass) ?: return null
            // A class in an unnamed module has no descriptor, so a null here ends the lookup with
            // null.
            val moduleDescriptor = cache.getDescriptorMethod?.invoke(module) ?: return null
            val name = cache.nameMethod?.invoke(moduleDescriptor)
            name as? String
        }
    }


}
