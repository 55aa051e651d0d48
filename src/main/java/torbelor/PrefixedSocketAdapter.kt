/*
 * Builds a ClassSocketAdapter from three classes whose names are the package prefix joined to
 * decoded suffixes, keeping the second and third classes as fields.
 */
package torbelor

import platform.TlsPlatform
import strings2.StringDecoder

/**
 * Socket adapter for classes loaded under a package prefix
 */
class PrefixedSocketAdapter(
    matchClass: Class<*>,
    val socketClass: Class<*>,
    val paramsClass: Class<*>
) : ClassSocketAdapter(matchClass) {
    
    companion object {
        fun create(packagePrefix: String = StringDecoder.decode(39505)): SocketAdapter? {
            return try {
                val matchClass = Class.forName("${packagePrefix}${StringDecoder.decode(39507)}")
                val socketClass = Class.forName("${packagePrefix}${StringDecoder.decode(39509)}")
                val paramsClass = Class.forName("${packagePrefix}${StringDecoder.decode(39511)}")
                
                PrefixedSocketAdapter(matchClass, socketClass, paramsClass)
            } catch (e: Exception) {
                // Any lookup failure, such as a missing class, is logged at level 5 and returns
                // null instead of throwing.
                TlsPlatform.get().log(StringDecoder.decode(39513), 5, e)
                null
            }
        }
    }
}
