/*
 * Wraps an object and calls its methods by name through reflection, returning a new wrapper each
 * time so calls can be chained. A call looks the method up first with the given parameter types,
 * then with the arguments' runtime classes. findMethod tries public methods, then declared methods
 * up the superclass chain.
 */
package app.devicecheck

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * 反射解析器，反射调用方法
 */
class ReflectiveInvoker(target: Any?) {

	inner class ClassRef {}

	@JvmField
	var target: Any?
	@JvmField
	var targetClass: Class<*>?

	init {
		this.target = target
		this.targetClass = target?.javaClass
	}

	/**
	 * 调用方法，不传参数
	 * @param methodName 方法名
	 */
	fun call(methodName: String): ReflectiveInvoker {
		return call(methodName, *arrayOf<Any?>())
	}

	/**
	 * 查找指定的方法，如果找不到在父类递归查找
	 * @param methodName 方法名
	 * @param argTypes 方法参数类型
	 */
	@Throws(java.lang.Exception::class)
	fun findMethod(methodName: String, argTypes: Array<Class<*>>): Method {
		var clazz: Class<*>? = targetClass
		if (clazz == null) {
			clazz = target?.javaClass
		}
		try {
			// getMethod also finds inherited public methods; any failure here falls through to the
			// declared-method search below.
			val methods: Method = clazz!!.getMethod(methodName, *argTypes)
			if (!methods.isAccessible) {
				methods.isAccessible = true
			}
			// 可见性检查，结果未使用
			if (methods is Member && Modifier.isPublic(methods.modifiers)) {
				Modifier.isPublic(methods.declaringClass.modifiers)
			}
			return methods
		} catch (e: Exception) {
			while (true) {
				try {
					val methods: Method = clazz!!.getDeclaredMethod(methodName, *argTypes)
					if (!methods.isAccessible) {
						methods.isAccessible = true
					}
					// 可见性检查，结果未使用
					if (methods is Member && Modifier.isPublic(methods.modifiers)) {
						Modifier.isPublic(methods.declaringClass.modifiers)
					}
					return methods
				} catch (ex: NoSuchMethodException) {
					// Non-public methods may sit in a superclass; once the chain runs out, the
					// first lookup's message is rethrown.
					clazz = clazz?.superclass
					if (clazz == null) {
						throw Exception(e.message)
					}
				}
			}
		}
	}

	/**
	 * 调用方法
	 * @param methodName 方法名
	 * @param args 参数
	 */
	fun call(methodName: String, vararg args: Any?): ReflectiveInvoker {
		// The empty type array makes the first lookup target a zero-parameter method, so calls
		// with arguments resolve through the runtime-type fallback.
		return call(methodName, arrayOf<Class<*>>(), *args)
	}

	/**
	 * 调用方法
	 */
	@Throws(java.lang.Exception::class)
	fun call(methodName: String, argTypes: Array<Class<*>>, vararg args: Any?): ReflectiveInvoker {
		val classTypes = arrayListOf<Class<*>>()
		for (arg in args) {
			// null 参数用 ClassRef 占位
			classTypes.add(arg?.javaClass ?: ClassRef::class.java)
		}
		val argTypes2 = classTypes.toTypedArray()
		val method: Method
		method = try {
			try {
				findMethod(methodName, argTypes)
			} catch (e: Exception) {
				// The fallback uses exact runtime classes, so a method declared with a supertype
				// or primitive parameter is not matched.
				findMethod(methodName, argTypes2)
			}
		} catch (e: Exception) {
			throw Exception(e)
		}
		try {
			if (method.returnType == Void.TYPE) {
				method.invoke(target, *args)
				// Void methods keep the chain on the same object.
				return ReflectiveInvoker(target!!)
			} else {
				val result = method.invoke(target, *args)
				// The result may be null, giving a wrapper whose target and targetClass are both
				// null.
				return ReflectiveInvoker(result)
			}
		} catch (e: Exception) {
			throw Exception(e)
		}
	}

	
	companion object {

	}
}
