/*
 * Wraps a class or an object so that its fields and methods can be reached by name through
 * reflection, whatever their visibility. Lookups first try public members, which includes
 * inherited ones, and then walk the declared members of each class up the superclass chain, making
 * each member found accessible. call invokes the method it finds on target and wraps the outcome
 * in a new Reflector, so calls can be chained. Lookup and invocation failures surface as
 * ConfigException.
 */
package app.config7

import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier

internal class Reflector {
    // the target class
    @JvmField
    var targetClass: Class<*>? = null

    // the target object
    @JvmField
    var target: Any? = null

    /**
     * True when target is the Class itself, as set by the Class constructor, rather than an
     * instance of it.
     */
    @JvmField
    var targetIsClass = false

    constructor(clazz: Class<*>) {
        targetClass = clazz
        target = clazz
        targetIsClass = true
    }

    /**
     * A null obj leaves targetClass null, so the lookups have no class to start from.
     */
    constructor(obj: Any?) {
        if (obj != null) targetClass = obj.javaClass
        target = obj
        targetIsClass = false
    }

    fun call(name: String): Reflector {
        return call(name, *arrayOf<Any?>())
    }

    @Throws(ConfigException::class)
    fun findField(name: String): Field {
        // A null class makes the !! below throw; with a null target both lookups fail and
        // findField ends in ConfigException.
        var clazz = getTargetClass()
        try {
            // getField only sees public fields, but includes those inherited from supertypes.
            val field = clazz!!.getField(name)
            if (field.isAccessible == false) {
                field.setAccessible(true)
            }
            if (Member::class.java.isInstance(field) && Modifier.isPublic(field.modifiers)) {
                if (!Modifier.isPublic(
                        field.declaringClass.modifiers
                    )
                ) {
                    // do nothing
                }
            }
            return field
        } catch (e: Exception) {
            // Fallback: getDeclaredField sees private and protected fields of one class only, so
            // each superclass is tried in turn; a private field in a parent class is found on the
            // second pass.
            while (true) {
                try {
                    val field = clazz!!.getDeclaredField(name)
                    if (field.isAccessible == false) {
                        field.setAccessible(true)
                    }
                    if (Member::class.java.isInstance(field) && Modifier.isPublic(
                            field.modifiers
                        )
                    ) {
                        if (!Modifier.isPublic(
                                field.declaringClass.modifiers
                            )
                        ) {
                            // do nothing
                        }
                    }
                    return field
                } catch (e1: Exception) {
                    // After Object the superclass is null, and the first lookup failure becomes
                    // the cause of the ConfigException.
                    clazz = clazz?.getSuperclass()
                    if (clazz == null) {
                        throw ConfigException(null, e, 1)
                    }
                }
            }
        }
    }

    fun setField(name: String, value: Any?) {
        val field = findField(name)
        // A Reflector passed as the value is unwrapped, so the result of call can be stored
        // directly.
        field.set(this.target, if (value is Reflector) value.target else value)
    }

    @Throws(ConfigException::class)
    fun findMethod(name: String, paramTypes: Array<Class<*>>): Method {
        var clazz = getTargetClass()
        try {
            val method = clazz!!.getMethod(name, *paramTypes)
            if (method.isAccessible == false) {
                method.setAccessible(true)
            }
            if (Member::class.java.isInstance(method) && Modifier.isPublic(method.modifiers)) {
                if (!Modifier.isPublic(
                        method.declaringClass.modifiers
                    )
                ) {
                    // do nothing
                }
            }
            return method
        } catch (e: Exception) {
            while (true) {
                try {
                    // Only NoSuchMethodException moves the search on to the superclass; any other
                    // exception from this lookup escapes the loop.
                    val method = clazz!!.getDeclaredMethod(name, *paramTypes)
                    if (method.isAccessible == false) {
                        method.setAccessible(true)
                    }
                    if (Member::class.java.isInstance(method) && Modifier.isPublic(method.modifiers)) {
                        if (!Modifier.isPublic(
                                method.declaringClass.modifiers
                            )
                        ) {
                            // do nothing
                        }
                    }
                    return method
                } catch (e1: NoSuchMethodException) {
                    clazz = clazz?.getSuperclass()
                    if (clazz == null) {
                        throw ConfigException(e.message, null, 2)
                    }
                }
            }
        }
    }

    fun getTargetClass(): Class<*>? {
        return targetClass ?: if (targetIsClass) target as Class<*> else target?.javaClass
    }

    fun call(name: String, vararg args: Any?): Reflector {
        // Parameter types come from the runtime classes of the arguments, so call("setX", 5) looks
        // for setX(Integer) and not setX(int).
        return call(name, typesOf(args), *args)
    }

    @Throws(ConfigException::class)
    fun call(name: String, paramTypes: Array<Class<*>>, vararg args: Any?): Reflector {
        val argsTypes = typesOf(args)

        // try the given parameter types first, then the runtime types of the arguments
        val method = try {
            // The declared parameter types are tried first; the second lookup uses the argument
            // classes, and only its failure is reported.
            findMethod(name, paramTypes)
        } catch (e: Exception) {
            try {
                findMethod(name, argsTypes)
            } catch (e1: Exception) {
                throw ConfigException(null, e1, 1)
            }
        }

        try {
            // A void method gives nothing to wrap, so the result wraps target again.
            return if (method.returnType == Void.TYPE) {
                method.invoke(target, *args)
                Reflector(target!!)
            } else {
                // A null return value gives a Reflector whose targetClass is null.
                Reflector(method.invoke(target, *args))
            }
        } catch (e: Exception) {
            // Failures during invoke, including an exception thrown by the method itself, are
            // rethrown as ConfigException.
            throw ConfigException(null, e, 1)
        }
    }

    // null arguments are matched by the Sentinel type
    private fun typesOf(args: Array<out Any?>): Array<Class<*>> = args.map<Any?, Class<*>> { arg ->
        arg?.javaClass ?: Sentinel::class.java
    }.toTypedArray()

    /**
     * typesOf uses this class for null arguments, so a lookup only matches a method declaring a
     * Sentinel parameter at that position.
     */
    inner class Sentinel

    companion object
}
