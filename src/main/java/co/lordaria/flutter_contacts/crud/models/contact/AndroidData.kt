package co.lordaria.flutter_contacts.crud.models.contact

/** The Android-only values of a contact (its aggregate row in the contacts provider). */
data class AndroidData(
    val starred: Boolean? = null,
    val displayName: String? = null,
    val sendToVoicemail: Boolean? = null,
)
