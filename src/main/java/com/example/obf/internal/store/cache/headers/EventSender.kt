package com.example.obf.internal.store.cache.headers

/**
 * Reports events: a named event with its parameters, or a plain message.
 */
interface EventSender {
    fun report(event: String, action: Map<String, String>)

    fun send(message: String)
}
