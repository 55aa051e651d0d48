package com.zennotor.vcc.testing

import java.lang.reflect.Proxy

/** java.lang.reflect.Proxy fakes of the SDK's interfaces, for Kotlin and Java tests. */
object Fakes {
    /**
     * A fake [type]: each call goes to [answer] (the method's name and its arguments, never null); where that gives
     * null the method returns no/zero/null. equals and hashCode are the fake's identity, toString the type's name.
     */
    @JvmStatic @JvmOverloads
    fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
            when (m.name.takeIf { m.declaringClass == Any::class.java }) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> type.simpleName
                else -> answer(m.name, args ?: arrayOfNulls(0)) ?: m.returnType.takeIf { it.isPrimitive && it != Void.TYPE }
                    ?.let { java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(it, 1), 0) }
            }
        })

    inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T = fake(T::class.java, answer)
}
