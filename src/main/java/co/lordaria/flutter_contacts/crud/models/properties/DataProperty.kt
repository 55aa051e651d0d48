package co.lordaria.flutter_contacts.crud.models.properties

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.provider.ContactsContract.Data

/** A contact property stored as one row of the contacts provider's data table. */
abstract class DataProperty {
    abstract val label: Label?

    /** The row's columns, as ContactBuilder builds them (empty when it builds no row). */
    protected abstract fun addTo(rows: ArrayList<ContentValues>)

    private fun values(): ContentValues = ArrayList<ContentValues>().also { addTo(it) }.firstOrNull() ?: ContentValues()

    fun label(): Label? = label

    /** Insert into the raw contact that the batch's operation at [rawContactIndex] creates. */
    fun toInsertOperation(rawContactIndex: Int, yieldAllowed: Boolean): ContentProviderOperation =
        ContentProviderOperation.newInsert(Data.CONTENT_URI)
            .withValueBackReference(Data.RAW_CONTACT_ID, rawContactIndex)
            .withValues(values())
            .withYieldAllowed(yieldAllowed)
            .build()

    fun insertOperation(rawContactId: Long): ContentProviderOperation =
        ContentProviderOperation.newInsert(Data.CONTENT_URI)
            .withValue(Data.RAW_CONTACT_ID, rawContactId)
            .withValues(values())
            .build()

    fun updateOperation(): ContentProviderOperation =
        ContentProviderOperation.newUpdate(Data.CONTENT_URI)
            .withSelection(Data._ID + "=?", arrayOf(label?.id))
            .withValues(values())
            .build()

    fun deleteOperation(): ContentProviderOperation =
        ContentProviderOperation.newDelete(Data.CONTENT_URI)
            .withSelection(Data._ID + "=?", arrayOf(label?.id))
            .build()
}
