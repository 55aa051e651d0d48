package app.accounts

/** An Android account (type and name) as sent to the Dart side. */
data class AccountInfo(val type: String, val name: String) {
    fun serialize(): Map<String, String> = mapOf("type" to type, "name" to name)
}
