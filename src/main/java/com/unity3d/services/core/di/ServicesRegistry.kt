/* Builds each registered service on its first resolve and hands out that instance after. */
package com.unity3d.services.core.di

import java.util.concurrent.ConcurrentHashMap

class ServicesRegistry {
    private val services = ConcurrentHashMap<ServiceKey, Lazy<Any>>()

    fun updateService(key: ServiceKey, factory: () -> Any) {
        services.putIfAbsent(key, lazy(factory))
    }

    inline fun <reified T : Any> single(named: String = "", noinline factory: () -> T) {
        updateService(ServiceKey(named, T::class), factory)
    }

    fun resolveService(key: ServiceKey): Any {
        val service = services[key] ?: throw IllegalStateException("No service registered for $key")
        return service.value
    }
}
