package util

/** Unsigned views and hex forms of numbers, as the websocket frame code reads and reports them. */
object Numbers {
    fun byteAnd(value: Byte, mask: Int): Int = value.toInt() and mask

    fun shortAnd(value: Short, mask: Int): Int = value.toInt() and mask

    fun intToHexString(value: Int): String = Integer.toHexString(value)

    fun longToHexString(value: Long): String = java.lang.Long.toHexString(value)
}
