/*
 * Tests ContactBuilder's create, update, android-data and value-building operations, plus
 * PropertyUtils.sortPhones, under Robolectric. Batches go through the application's content
 * resolver to MemoryContacts, an in-memory provider registered under ContactsContract.AUTHORITY.
 * The tests then read the provider's raw, data and contacts maps, either directly or through the
 * query helper. Each provider-backed test registers its own provider before its first batch. The
 * update tests take the raw contact id from the provider after the create batch and pass it to
 * buildUpdateOperations.
 */
package co.lordaria.flutter_contacts.crud.utils

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.Data
import app.accounts.AccountInfo
import co.lordaria.flutter_contacts.crud.models.contact.AndroidData
import co.lordaria.flutter_contacts.crud.models.contact.Contact
import co.lordaria.flutter_contacts.crud.models.properties.Email
import co.lordaria.flutter_contacts.crud.models.properties.Label
import co.lordaria.flutter_contacts.crud.models.properties.Name
import co.lordaria.flutter_contacts.crud.models.properties.Note
import co.lordaria.flutter_contacts.crud.models.properties.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A contact written to the contacts provider, read back, and updated, through ContactBuilder's operations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactBuilderTest {
    /**
     * applyBatch and query go through this resolver to whichever provider the current test
     * registered under the contacts authority.
     */
    private val resolver = RuntimeEnvironment.getApplication().contentResolver

    @Test
    fun insertReadBackAndUpdate() {
        // A fresh provider is registered in each test, so its id counter starts again at 1 and its
        // maps start empty.
        val provider = Robolectric.setupContentProvider(MemoryContacts::class.java, ContactsContract.AUTHORITY)
        val contact = Contact(
            name = Name(givenName = " Ann ", familyName = "Lee"),
            phones = listOf(Phone("123", Label("s26874")), Phone("456", Label("mobile", "Mob"))),
            emails = listOf(Email("a@b.c", Label("home"))),
            notes = listOf(Note(""), Note("hi")),
        )
        // The predicate is asked about operation positions, and only position 2 passes. The
        // account's "ann" is read back from the raw contact row further down.
        val ops = ContactBuilder.buildCreateOperations(contact, AccountInfo("com.example", "ann"), includePredicate = { it == 2 })
        // Raw contact, name, two phones, one email, one non-empty note; only the operation at position 2 may yield.
        assertEquals(listOf(false, false, true, false, false, false), ops.map { it.isYieldAllowed })
        // applyBatch takes an ArrayList, so the returned list is copied into one.
        resolver.applyBatch(ContactsContract.AUTHORITY, ArrayList(ops))

        // Read back: every data row belongs to the raw contact the batch created.
        val rawId = provider.raw.keys.single()
        // single() also asserts that the batch inserted exactly one raw contact.
        assertEquals("ann", provider.raw[rawId]!!.getAsString("s31576"))
        val rows = query(Data.CONTENT_URI)
        // Five rows are the name, two phones, one email and the note "hi". The empty note writes
        // nothing.
        assertEquals(5, rows.size)
        rows.forEach { assertEquals(rawId, it.getAsLong(Data.RAW_CONTACT_ID)) }
        // Phone rows are told apart by holding "s31551". Insert copies only the columns an
        // operation put, plus _id.
        val phones = rows.filter { it.containsKey("s31551") }
        assertEquals(listOf("123", "456"), phones.map { it.getAsString("s31551") })
        // A known label is stored by its code alone; an unknown one as the custom type with its custom text.
        assertEquals(19, phones[0].getAsInteger("s31552"))
        assertEquals(listOf(null, "Mob"), phones.map { it.getAsString("s31553") })
        // The given name " Ann " is stored trimmed, as "Ann".
        assertEquals("Ann", rows.single { it.containsKey("s31530") }.getAsString("s31530"))

        // Update: the first phone (keyed by its row id) changes, the second is dropped, a new one is added,
        // and the contact is starred.
        val stored = phones.map { Phone(it.getAsString("s31551"), Label("mobile", id = it.getAsString(Data._ID))) }
        // Contact id "1" is also the key the starred flag lands under in provider.contacts.
        val existing = Contact(id = "1", phones = stored, android = AndroidData(starred = false))
        val updated = Contact(id = "1", phones = listOf(stored[0].copy(number = "789"), Phone("000", Label("work"))),
            android = AndroidData(starred = true))
        resolver.applyBatch(ContactsContract.AUTHORITY, ArrayList(
            ContactBuilder.buildUpdateOperations(resolver, existing, updated, setOf("s31584", "s31595"), rawId)))

        // The updated row keeps its place in the insertion-ordered map, the dropped row is
        // removed, and the added row is appended. That gives "789" then "000".
        assertEquals(listOf("789", "000"), query(Data.CONTENT_URI).filter { it.containsKey("s31551") }.map { it.getAsString("s31551") })
        // The starred change reaches the contacts map through an update on the Contacts URI for id
        // 1.
        assertEquals(1, provider.contacts[1L]!!.getAsInteger("s31594"))
    }

    @Test
    fun aNameGivenToAContactWithoutOneIsStored() {
        val provider = Robolectric.setupContentProvider(MemoryContacts::class.java, ContactsContract.AUTHORITY)
        // The created contact has only a phone and no account, so no name row exists before the
        // update.
        resolver.applyBatch(ContactsContract.AUTHORITY, ArrayList(
            ContactBuilder.buildCreateOperations(Contact(phones = listOf(Phone("123", Label("mobile")))), null)))
        val rawId = provider.raw.keys.single()

        // The existing contact has no name and the updated one has, so the name must be written as
        // a new row, not an update.
        resolver.applyBatch(ContactsContract.AUTHORITY, ArrayList(ContactBuilder.buildUpdateOperations(
            resolver, Contact(id = "1"), Contact(id = "1", name = Name(givenName = "Ann")), setOf("s31583"), rawId)))

        val names = query(Data.CONTENT_URI).filter { it.containsKey("s31530") }
        assertEquals(listOf(rawId to "Ann"), names.map { it.getAsLong(Data.RAW_CONTACT_ID) to it.getAsString("s31530") })
    }

    @Test
    fun androidDataOperationOnlyWhenSomethingIsSet() {
        // An all-default AndroidData gives no operation at all.
        assertNull(ContactBuilder.buildAndroidDataOperation(7, Contact(android = AndroidData())))
        // One set flag is enough for an operation, aimed at contact 7 on the Contacts URI.
        assertEquals(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7),
            ContactBuilder.buildAndroidDataOperation(7, Contact(android = AndroidData(sendToVoicemail = true)))!!.uri)
    }

    @Test
    fun blankPartsWriteNoRows() {
        // The blank given name and the empty note each produce no values.
        val values = ContactBuilder.buildDataValues(Contact(name = Name(givenName = "  "), notes = listOf(Note(""))))
        assertEquals(0, values.size)
    }

    @Test
    fun primaryPhonesSortFirstThenById() {
        // "b" is primary, so it sorts first. The rest go by Label.id, "1" before "2", giving c
        // then a.
        val phones = listOf(Phone("a", Label("x", id = "2")), Phone("b", Label("x", id = "3"), isPrimary = true),
            Phone("c", Label("x", id = "1")))
        assertEquals(listOf("b", "c", "a"), PropertyUtils.sortPhones(phones).map { it.number })
    }

    /**
     * Reads every row into ContentValues, skipping null cells, so containsKey is true only for
     * columns that row actually has. The cursor is closed by use.
     */
    private fun query(uri: Uri): List<ContentValues> = resolver.query(uri, null, null, null, null)!!.use { c ->
        generateSequence { if (c.moveToNext()) ContentValues().apply {
            // MatrixCursor rows carry every column seen in any row. Columns a row lacks come back
            // null and are left out here.
            for (i in 0 until c.columnCount) c.getString(i)?.let { put(c.getColumnName(i), it) }
        } else null }.toList()
    }

    /** The contacts provider's raw contact, data and contact tables, in memory; data rows are found by _id or raw contact. */
    class MemoryContacts : ContentProvider() {
        /**
         * Keyed by the id that insert assigns, in insertion order.
         */
        val raw = linkedMapOf<Long, ContentValues>()
        val data = linkedMapOf<Long, ContentValues>()
        val contacts = linkedMapOf<Long, ContentValues>()
        private var next = 1L

        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // One counter serves raw and data rows, so no id repeats across the two tables.
            val id = next++
            val row = ContentValues(values).apply { put(Data._ID, id) }
            (if (uri == ContactsContract.RawContacts.CONTENT_URI) raw else data)[id] = row
            return ContentUris.withAppendedId(uri, id)
        }
        /**
         * Uri, projection, selection and order are ignored: every data row is returned, with the
         * union of all their columns.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val columns = data.values.flatMap { it.keySet() }.distinct()
            return MatrixCursor(columns.toTypedArray()).apply { data.values.forEach { r -> addRow(columns.map { r.get(it) }) } }
        }
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?): Int {
            // Updates on the Contacts URI merge into that contact's entry, creating it if absent,
            // and always report one row.
            if (uri.toString().startsWith(ContactsContract.Contacts.CONTENT_URI.toString())) {
                contacts.getOrPut(ContentUris.parseId(uri)) { ContentValues() }.putAll(v)
                return 1
            }
            // Other updates change every data row the selection matches and return how many there
            // were.
            return matching(s, a).onEach { it.putAll(v) }.size
        }
        override fun delete(uri: Uri, s: String?, a: Array<String>?): Int =
            matching(s, a).onEach { row -> data.values.remove(row) }.size
        override fun getType(uri: Uri): String? = null

        private fun matching(s: String?, a: Array<String>?): List<ContentValues> {
            // The selection must be non-null and of the form "a=? AND b=?", which gives the
            // columns a and b. Arguments pair up with columns by position and are compared as
            // strings.
            val columns = s!!.split(" AND ").map { it.removeSuffix("=?") }
            return data.values.filter { row -> columns.indices.all { row.getAsString(columns[it]) == a!![it] } }
        }
    }
}
