/*
 * Holds process-wide mutable state in one Kotlin object shared by every caller. This state covers
 * the Flutter MethodChannel, server and device details, PIN flags and tokens. Readers see whatever
 * value was last assigned.
 */
package cn.com.lorvatix.hke.model

import cn.com.lorvatix.sdk.hke.data.Token
import io.flutter.plugin.common.MethodChannel
import strings2.StringDecoder

object HKEConstants {

    // Registers this class with the string decoder
    init {
        StringDecoder.register(HKEConstants::class.java, 1383)
    }

    @JvmField
    val ORGANIZATION_CODE: String? = null
    @JvmField
    val APP_CODE: String? = null

    var isTestBuildType = false

    var gracePeriod:Any? = null
    var pinState = -1

    var isForQRLogin = false
    var forgetPinJourney = false

    var publicKeyList = listOf<String>()

    /**
     * Each lateinit field below throws UninitializedPropertyAccessException if read before
     * assignment, so setup code must assign it first.
     */
    lateinit var channel: MethodChannel

    lateinit var baseUrl: String
    lateinit var deviceId: String
    lateinit var osModel: String
    lateinit var deviceType: String
    lateinit var randomServerNumber:String

    lateinit var pub_key: String

    lateinit var accessToken: String
    lateinit var authToken: Token
    lateinit var user: User

}
