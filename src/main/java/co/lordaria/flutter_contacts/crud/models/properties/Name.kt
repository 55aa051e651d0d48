/*
 * Turns a contact's structured name into provider operations: rows() collects whatever
 * ContactBuilder.addName adds. Each row becomes either an insert that back-references a raw
 * contact created earlier in the same batch, or, for an existing raw contact, a delete of all its
 * StructuredName rows followed by a fresh insert.
 */
package co.lordaria.flutter_contacts.crud.models.properties

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import co.lordaria.flutter_contacts.crud.utils.ContactBuilder

/** A contact's structured name: one data row, written only when some part is not blank. */
data class Name(
    val displayName: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val middleName: String? = null,
    val prefix: String? = null,
    val suffix: String? = null,
    val phoneticGivenName: String? = null,
    val phoneticFamilyName: String? = null,
) {
    private fun rows() = ArrayList<ContentValues>().also { ContactBuilder.addName(this, it) }

    /**
     * When ContactBuilder adds no row, map runs over an empty list and the caller gets no
     * operations at all.
     */
    fun toInsertOperations(rawContactIndex: Int, yieldAllowed: Boolean): List<ContentProviderOperation> =
        rows().map {
            // rawContactIndex is the position of the raw-contact insert in the same batch; the
            // provider puts that operation's resulting id here, e.g. index 0 for a batch that
            // starts with the raw contact.
            ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, rawContactIndex)
                .withValues(it)
                .withYieldAllowed(yieldAllowed)
                .build()
        }

    /** Replaces the raw contact's name row. */
    fun toUpdateOperations(rawContactId: Long): List<ContentProviderOperation> =
        rows().flatMap {
            // The delete comes first so the old name row is gone before the new one is inserted;
            // with no row built, nothing is deleted and the stored name stays.
            listOf(
                ContentProviderOperation.newDelete(Data.CONTENT_URI)
                    .withSelection(Data.RAW_CONTACT_ID + "=? AND " + Data.MIMETYPE + "=?",
                        arrayOf(rawContactId.toString(), StructuredName.CONTENT_ITEM_TYPE))
                    .build(),
                ContentProviderOperation.newInsert(Data.CONTENT_URI)
                    .withValue(Data.RAW_CONTACT_ID, rawContactId)
                    .withValues(it)
                    .build()
            )
        }
}
