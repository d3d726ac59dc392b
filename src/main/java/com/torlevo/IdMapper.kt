package com.torlevo

/**
 * The key under which the ad SDK reports the loads of a slot. The SDK keys its requests by the
 * slot's name, so the key is the slot id itself; an empty id has no key.
 */
object IdMapper {

    @JvmStatic
    fun mapId(id: String?): String = id.orEmpty()
}
