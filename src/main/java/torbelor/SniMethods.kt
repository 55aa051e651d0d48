package torbelor

import java.lang.reflect.Method
import strings2.StringDecoder

/**
 * Reflection wrapper around three methods looked up on one class
 */
class SniMethods(
    val newInstanceMethod: Method?,
    val setHostnameMethod: Method?,
    val closeMethod: Method?
) {
    
    /**
     * Invokes the static factory method and passes [hostname] to the second method on the result
     */
    fun createWithHostname(hostname: String): Any? {
        // Without the factory method nothing is invoked and the result is null.
        newInstanceMethod?.let {
            try {
                // Null instance for static method
                val sniInstance = it.invoke(null)
                // A missing setter throws here inside the try, so callers get null rather than an
                // instance without the hostname.
                setHostnameMethod!!.invoke(sniInstance, hostname)
                return sniInstance
            } catch (e: Exception) {
                // Silently fail
            }
        }
        return null
    }
    
    /**
     * Invokes the third method on [sniInstance]; false when that fails
     */
    fun tryClose(sniInstance: Any?): Boolean {
        if (sniInstance != null) {
            try {
                // Use reflection to call close method
                closeMethod!!.invoke(sniInstance)
                return true
            } catch (e: Exception) {
                // Silently fail
            }
        }
        return false
    }
    
    companion object {
        /**
         * Load the methods via reflection; any failure leaves them null
         */
        fun load(): SniMethods {
            var newInstanceMethod: Method? = null
            var setHostnameMethod: Method? = null
            var closeMethod: Method? = null
            
            try {
                val sniClass = Class.forName(StringDecoder.decode(43308))
                newInstanceMethod = sniClass.getMethod(StringDecoder.decode(43309))
                setHostnameMethod = sniClass.getMethod(StringDecoder.decode(43310), String::class.java)
                closeMethod = sniClass.getMethod(StringDecoder.decode(43311))
            } catch (e: Exception) {
                // closeMethod is assigned last, so it is already null whenever a lookup fails.
                newInstanceMethod = null
                setHostnameMethod = null
            }
            
            // Never throws; when loading fails, the methods are null.
            return SniMethods(newInstanceMethod, setHostnameMethod, closeMethod)
        }
    }
}
