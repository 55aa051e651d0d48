/*
 * Turns a Contact model into Android contacts-provider writes in three forms: plain ContentValues
 * rows (buildDataValues and the add helpers), insert batches for a new raw contact
 * (buildCreateOperations), and update batches for an existing one (buildUpdateOperations,
 * buildAndroidDataOperation). Every ContentValues row begins with a fixed decoded key/value pair
 * and then copies property fields under decoded column keys. Typed properties take their type and
 * label from the pair returned by a code mapper's resolveCode. The create path threads a mutable
 * index through addOperation and addOperations, so each operation's absolute batch position is
 * known when its yieldAllowed flag is chosen. Update paths record writes in a Ref.BooleanRef flag
 * and emit the Contacts-row update only when some value was actually written.
 */
package co.lordaria.flutter_contacts.crud.utils

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.provider.ContactsContract

import app.database.codes.DirectionCodeMapper
import app.database.codes.ErrorCodeMapper
import app.database.codes.ModeCodeMapper
import app.database.codes.PriorityCodeMapper
import app.database.codes.SeverityCodeMapper
import app.database.codes.StatusCodeMapper
import codes.WebsiteCodeMapper

import co.lordaria.flutter_contacts.crud.models.contact.Contact
import co.lordaria.flutter_contacts.crud.models.properties.Address
import co.lordaria.flutter_contacts.crud.models.properties.Email
import co.lordaria.flutter_contacts.crud.models.properties.Event
import co.lordaria.flutter_contacts.crud.models.properties.Name
import co.lordaria.flutter_contacts.crud.models.properties.Note
import co.lordaria.flutter_contacts.crud.models.properties.Organization
import co.lordaria.flutter_contacts.crud.models.properties.Phone
import co.lordaria.flutter_contacts.crud.models.properties.Relation
import co.lordaria.flutter_contacts.crud.models.properties.SocialMedia
import co.lordaria.flutter_contacts.crud.models.properties.Website

import kotlin.jvm.internal.Ref

import strings2.StringDecoder

import app.accounts.AccountInfo

/**
 * Shared builder for converting Contact objects into ContactsContract data rows.
 */
object ContactBuilder {

    /**
     * Helper to put TYPE and optionally LABEL into ContentValues.
     * Simplifies the repetitive pattern of adding type/label pairs.
     */
    fun ContentValues.putTypeAndLabel(
            typeKey: String,
            labelKey: String,
            type: Int,
            label: String,
            customValue: Int? = null
    ) {
        // The type is always stored. The label is stored only when it is non-empty and, if
        // customValue is given, only when type equals it. With customValue = Phone.TYPE_CUSTOM, a
        // custom type with label "Gym" stores both, while any other type with that label stores
        // only the type. With customValue null, as for addresses and websites, any non-empty label
        // is stored.
        put(typeKey, type)
        if (label.isNotEmpty()) {
            if (customValue == null || type == customValue) {
                put(labelKey, label)
            }
        }
    }

    /** Helper to add a boolean value to a content provider operation if present. */
    private fun ContentProviderOperation.Builder.putBooleanValue(
            hasChanges: Ref.BooleanRef,
            value: Boolean?,
            key: String
    ) {
        // A null value leaves both the builder and the flag untouched. True and false become 1 and
        // 0, and either one marks the operation as having changes.
        value?.let {
            withValue(key, if (it) 1 else 0)
            hasChanges.element = true
        }
    }

    /** Helper to add a string value to a content provider operation if present. */
    private fun ContentProviderOperation.Builder.putStringValue(
            hasChanges: Ref.BooleanRef,
            value: String?,
            key: String
    ) {
        // Only non-null strings are written; an empty string still counts as a change.
        value?.let {
            withValue(key, it)
            hasChanges.element = true
        }
    }

    /**
     * Helper to check if an item should be included based on the predicate for the current
     * operation index.
     */
    private fun shouldInclude(includePredicate: ((Int) -> Boolean)?, index: Ref.IntRef): Boolean {
        // A missing predicate gives false for every position. The predicate sees index.element as
        // it is before the current operation is added, which is the batch position that operation
        // will take.
        return includePredicate != null && includePredicate(index.element)
    }

    /**
     * Helper to process a list of items and add their operations to the operations list.
     */
    private fun <T> addMappedOperations(
            includePredicate: ((Int) -> Boolean)?,
            index: Ref.IntRef,
            operations: ArrayList<ContentProviderOperation>,
            items: List<T>,
            toOperation: (T, Boolean) -> ContentProviderOperation
    ) {
        // shouldInclude is evaluated before addOperation advances the index, so each item's flag
        // is computed for its own position. For example, with the index at 5 and three phones, the
        // flags come from positions 5, 6 and 7 and the index ends at 8. This relies on toOperation
        // yielding exactly one operation per item.
        items.forEach { item -> addOperation(operations, index, toOperation(item, shouldInclude(includePredicate, index))) }
    }

    /**
     * Helper to add a single operation to the operations list and advance the index.
     */
    private fun addOperation(
            operations: ArrayList<ContentProviderOperation>,
            index: Ref.IntRef,
            operation: ContentProviderOperation
    ) {
        // Adding and advancing together keeps index.element equal to the starting offset plus the
        // number of operations added. Callers must not add to operations directly, or later flags
        // would be computed for the wrong positions.
        operations.add(operation)
        index.element++
    }

    /**
     * Helper to add multiple operations to the operations list and advance the index by their
     * count.
     */
    private fun addOperations(
            operations: ArrayList<ContentProviderOperation>,
            index: Ref.IntRef,
            newOperations: List<ContentProviderOperation>
    ) {
        // Advancing by the list size keeps the index aligned when one source, such as a name,
        // yields several operations. An empty list leaves the index unchanged.
        operations.addAll(newOperations)
        index.element += newOperations.size
    }

    /** Helper to check if a field has changed and execute the withValue block if needed. */
    private fun ContentProviderOperation.Builder.putIfChanged(
            fieldsToUpdate: Set<String>,
            hasChanges: Ref.BooleanRef,
            fieldName: String,
            newValue: String?,
            oldValue: String?,
            columnName: String
    ) {
        // Writes only when the field was requested, the value differs from the old one and the new
        // one is non-null. A request to change a value to null therefore writes nothing, and two
        // equal strings are skipped even when requested.
        if (fieldsToUpdate.contains(fieldName) && newValue != oldValue && newValue != null) {
            withValue(columnName, newValue)
            hasChanges.element = true
        }
    }

    /** Helper to check if a boolean field has changed and execute the withValue block if needed. */
    private fun ContentProviderOperation.Builder.putIfChanged(
            fieldsToUpdate: Set<String>,
            hasChanges: Ref.BooleanRef,
            fieldName: String,
            newValue: Boolean?,
            oldValue: Boolean?,
            columnName: String
    ) {
        // Follows the same rule as the string version; a changed, non-null Boolean is stored as 1
        // or 0.
        if (fieldsToUpdate.contains(fieldName) && newValue != oldValue && newValue != null) {
            withValue(columnName, if (newValue) 1 else 0)
            hasChanges.element = true
        }
    }

    /**
     * Helper to execute a block if fieldName is in fieldsToUpdate.
     */
    private fun runIfRequested(
            fieldsToUpdate: Set<String>,
            fieldName: String,
            block: () -> Unit
    ) {
        // Membership is an exact string match against the decoded field key.
        if (fieldsToUpdate.contains(fieldName)) {
            block()
        }
    }

    /** Checks if any of the provided strings are not blank. */
    fun anyBlank(vararg strings: String?): Boolean {
        // Despite the name, returns true when at least one argument is non-null and contains a
        // non-whitespace character. With no arguments it returns false. addAddress uses it to skip
        // addresses whose fields are all null or blank.
        return strings.any { !it.isNullOrBlank() }
    }

    /** Helper to put a trimmed string into ContentValues if it's not blank. */
    fun ContentValues.putIfNotBlank(key: String, value: String?) {
        // Trims before testing, so " Bob " is stored as "Bob", while "   " or null stores nothing.
        value?.trim()?.takeIf { it.isNotEmpty() }?.let { put(key, it) }
    }

    /**
     * Build ContentValues for common data fields (name, phones, emails, etc.)
     */
    fun buildDataValues(contact: Contact): ArrayList<ContentValues> {
        // Rows are appended in a fixed order: name, phones, emails, addresses, organizations,
        // websites, social media, events, relations and notes. Within each kind, the contact's
        // list order is kept. Some helpers skip items, so the result may have fewer rows than
        // properties, and an empty contact gives an empty list.
        val dataVals = ArrayList<ContentValues>()

        // Add name
        contact.name?.let { addName(it, dataVals) }

        // Add phones
        contact.phones.forEach { addPhone(it, dataVals) }

        // Add emails
        contact.emails.forEach { addEmail(it, dataVals) }

        // Add addresses
        contact.addresses.forEach { addAddress(it, dataVals) }

        // Add organizations
        contact.organizations.forEach { addOrganization(it, dataVals) }

        // Add websites
        contact.websites.forEach { addWebsite(it, dataVals) }

        // Add social media
        contact.socialMedias.forEach { addSocialMedia(it, dataVals) }

        // Add events
        contact.events.forEach { addEvent(it, dataVals) }

        // Add relations
        contact.relations.forEach { addRelation(it, dataVals) }

        // Add notes
        contact.notes.filter { it.text.isNotEmpty() }.forEach { addNote(it, dataVals) }

        return dataVals
    }

    /**
     * Appends exactly one row per phone, even for an empty number, because the number is put
     * without a blank check.
     */
    fun addPhone(phone: Phone, dataVals: ArrayList<ContentValues>) {
        // resolveCode maps the label and custom label to a pair. Its first element is the stored
        // type code and its second is the label text.
        val type = ErrorCodeMapper.resolveCode(phone.label.label, phone.label.customLabel)
        val phoneVal =
                ContentValues().apply {
                    // Each row's first put is a fixed decoded pair that is the same for every
                    // phone row. The other add helpers open their rows the same way with their own
                    // keys.
                    put(StringDecoder.decode(31549), StringDecoder.decode(31550))
                    put(StringDecoder.decode(31551), phone.number)
                    // Passing Phone.TYPE_CUSTOM means the label is kept only for custom-typed
                    // phones.
                    putTypeAndLabel(
                            StringDecoder.decode(31552),
                            StringDecoder.decode(31553),
                            type.first,
                            type.second,
                            ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM
                    )
                }
        dataVals.add(phoneVal)
    }

    /**
     * Mirrors addPhone: one row per email, the address stored as is, and the label kept only when
     * the resolved type is Email.TYPE_CUSTOM.
     */
    fun addEmail(email: Email, dataVals: ArrayList<ContentValues>) {
        val type = StatusCodeMapper.resolveCode(email.label.label, email.label.customLabel)
        val emailVal =
                ContentValues().apply {
                    put(StringDecoder.decode(31514), StringDecoder.decode(31515))
                    put(StringDecoder.decode(31516), email.address)
                    putTypeAndLabel(
                            StringDecoder.decode(31517),
                            StringDecoder.decode(31518),
                            type.first,
                            type.second,
                            ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM
                    )
                }
        dataVals.add(emailVal)
    }

    fun addAddress(address: Address, dataVals: ArrayList<ContentValues>) {
        // The whole address is dropped when all eight fields are null or blank. Otherwise only the
        // non-blank fields are stored, each trimmed.
        if (anyBlank(address.formattedAddress, address.street, address.poBox, address.neighborhood, address.city, address.region, address.postalCode, address.country)
        ) {
            val type = ModeCodeMapper.resolveCode(address.label.label, address.label.customLabel)
            val addressVal =
                    ContentValues().apply {
                        put(StringDecoder.decode(31502), StringDecoder.decode(31503))
                        putIfNotBlank(StringDecoder.decode(31504), address.formattedAddress)
                        putIfNotBlank(StringDecoder.decode(31505), address.street)
                        putIfNotBlank(StringDecoder.decode(31506), address.poBox)
                        putIfNotBlank(StringDecoder.decode(31507), address.neighborhood)
                        putIfNotBlank(StringDecoder.decode(31508), address.city)
                        putIfNotBlank(StringDecoder.decode(31509), address.region)
                        putIfNotBlank(StringDecoder.decode(31510), address.postalCode)
                        putIfNotBlank(StringDecoder.decode(31511), address.country)
                        // No customValue is passed, so any non-empty resolved label is stored
                        // alongside the type, whatever the type is.
                        putTypeAndLabel(
                                StringDecoder.decode(31512),
                                StringDecoder.decode(31513),
                                type.first,
                                type.second
                        )
                    }
            dataVals.add(addressVal)
        }
    }

    /**
     * Organizations carry no type or label. The row is built first, and the decision to keep it is
     * made afterwards.
     */
    fun addOrganization(organization: Organization, dataVals: ArrayList<ContentValues>) {
        val organizationVal =
                ContentValues().apply {
                    put(StringDecoder.decode(31540), StringDecoder.decode(31541))
                    putIfNotBlank(StringDecoder.decode(31542), organization.company)
                    putIfNotBlank(StringDecoder.decode(31543), organization.title)
                    putIfNotBlank(StringDecoder.decode(31544), organization.department)
                    putIfNotBlank(StringDecoder.decode(31545), organization.jobDescription)
                    putIfNotBlank(StringDecoder.decode(31546), organization.officeLocation)
                    putIfNotBlank(StringDecoder.decode(31547), organization.phoneticName)
                    putIfNotBlank(StringDecoder.decode(31548), organization.symbol)
                }
        // The opening put always adds one entry, so a size above one means at least one field was
        // non-blank. An organization with all seven fields blank adds no row.
        if (organizationVal.size() > 1) dataVals.add(organizationVal)
    }

    fun addWebsite(website: Website, dataVals: ArrayList<ContentValues>) {
        // Websites with an empty url add no row. A url made only of spaces is not empty and is
        // kept.
        if (website.url.isNotEmpty()) {
            val type = WebsiteCodeMapper.resolveCode(website.label.label, website.label.customLabel)
            val websiteVal =
                    ContentValues().apply {
                        put(StringDecoder.decode(31564), StringDecoder.decode(31565))
                        put(StringDecoder.decode(31566), website.url)
                        putTypeAndLabel(
                                StringDecoder.decode(31567),
                                StringDecoder.decode(31568),
                                type.first,
                                type.second
                        )
                    }
            dataVals.add(websiteVal)
        }
    }

    fun addSocialMedia(socialMedia: SocialMedia, dataVals: ArrayList<ContentValues>) {
        // Social media entries with an empty user name are skipped.
        if (socialMedia.userName.isNotEmpty()) {
            val type = DirectionCodeMapper.resolveCode(socialMedia.label.label, socialMedia.label.customLabel)
            val socialMediaVal =
                    ContentValues().apply {
                        put(StringDecoder.decode(31559), StringDecoder.decode(31560))
                        put(StringDecoder.decode(31561), socialMedia.userName)
                        // Type and label are put directly rather than through putTypeAndLabel. As
                        // a result, the label is stored even when it is empty or the type is not
                        // custom.
                        put(StringDecoder.decode(31562), type.first)
                        put(StringDecoder.decode(31563), type.second)
                    }
            dataVals.add(socialMediaVal)
        }
    }

    fun addEvent(event: Event, dataVals: ArrayList<ContentValues>) {
        // With a year, the first decoded pattern is given year, month and day; without one, a
        // second pattern gets only month and day. String.format uses the default locale here.
        val date = if (event.year != null) {
            String.format(
                StringDecoder.decode(31520),
                event.year,
                event.month,
                event.day
            )
        } else {
            String.format(StringDecoder.decode(31521), event.month, event.day)
        }

        val type = PriorityCodeMapper.resolveCode(event.label.label, event.label.customLabel)
        val eventVal =
                ContentValues().apply {
                    put(StringDecoder.decode(31522), StringDecoder.decode(31523))
                    put(StringDecoder.decode(31524), date)
                    put(StringDecoder.decode(31525), type.first)
                    // The label is stored only for Event.TYPE_CUSTOM with a non-empty label,
                    // matching putTypeAndLabel when a customValue is given.
                    if (type.first == ContactsContract.CommonDataKinds.Event.TYPE_CUSTOM &&
                                    type.second.isNotEmpty()
                    ) {
                        put(StringDecoder.decode(31526), type.second)
                    }
                }
        dataVals.add(eventVal)
    }

    /**
     * Only non-blank name parts are stored, each trimmed.
     */
    fun addName(name: Name, dataVals: ArrayList<ContentValues>) {
        val nameVal =
                ContentValues().apply {
                    put(StringDecoder.decode(31527), StringDecoder.decode(31528))
                    putIfNotBlank(StringDecoder.decode(31529), name.displayName)
                    putIfNotBlank(StringDecoder.decode(31530), name.givenName)
                    putIfNotBlank(StringDecoder.decode(31531), name.familyName)
                    putIfNotBlank(StringDecoder.decode(31532), name.middleName)
                    putIfNotBlank(StringDecoder.decode(31533), name.prefix)
                    putIfNotBlank(StringDecoder.decode(31534), name.suffix)
                    putIfNotBlank(StringDecoder.decode(31535), name.phoneticGivenName)
                    putIfNotBlank(StringDecoder.decode(31536), name.phoneticFamilyName)
                }
        // As with organizations, a size of one means only the opening pair was put. A name whose
        // eight parts are all blank therefore adds no row.
        if (nameVal.size() > 1) {
            dataVals.add(nameVal)
        }
    }

    /**
     * Stores the text untrimmed. buildDataValues filters out empty notes before calling, but a
     * direct caller can still add one.
     */
    fun addNote(note: Note, dataVals: ArrayList<ContentValues>) {
        val noteVal =
                ContentValues().apply {
                    put(StringDecoder.decode(31537), StringDecoder.decode(31538))
                    put(StringDecoder.decode(31539), note.text)
                }
        dataVals.add(noteVal)
    }

    /**
     * Has the same shape as addPhone, with the label kept only for Relation.TYPE_CUSTOM. The name
     * is stored without a blank check.
     */
    fun addRelation(relation: Relation, dataVals: ArrayList<ContentValues>) {
        val type = SeverityCodeMapper.resolveCode(relation.label.label, relation.label.customLabel)
        val relationVal =
                ContentValues().apply {
                    put(StringDecoder.decode(31554), StringDecoder.decode(31555))
                    put(StringDecoder.decode(31556), relation.name)
                    putTypeAndLabel(
                            StringDecoder.decode(31557),
                            StringDecoder.decode(31558),
                            type.first,
                            type.second,
                            ContactsContract.CommonDataKinds.Relation.TYPE_CUSTOM
                    )
                }
        dataVals.add(relationVal)
    }

    /**
     * Build an update operation for the Android-specific data of an existing contact, or null if
     * there is nothing to write.
     */
    fun buildAndroidDataOperation(contactId: Long, contact: Contact): ContentProviderOperation? {
        // Targets the aggregate Contacts row for contactId, not a raw contact or a data row.
        val contactOperation =
                ContentProviderOperation.newUpdate(
                        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
                )

        // Ref.BooleanRef is a mutable holder, so the extension helpers can report back whether
        // they wrote anything.
        val hasChanges = Ref.BooleanRef()
        contactOperation.putBooleanValue(hasChanges, contact.android?.starred, StringDecoder.decode(31571))
        contactOperation.putStringValue(hasChanges, contact.android?.displayName, StringDecoder.decode(31572))
        contactOperation.putBooleanValue(hasChanges, contact.android?.sendToVoicemail, StringDecoder.decode(31573))

        // Returns null when contact.android is null or all three of its values are null. Callers
        // can then skip adding an empty update.
        if (hasChanges.element) {
            return contactOperation.build()
        }
        return null
    }

    /**
     * Build update operations for existing contact.
     */
    fun buildUpdateOperations(
            contentResolver: ContentResolver,
            existingContact: Contact,
            newContact: Contact,
            updateFields: Set<String>,
            rawContactId: Long
    ): List<ContentProviderOperation> {
        // Each section is added only when its decoded key is in updateFields, and sections follow
        // a fixed order. An empty set skips every list section and the Contacts-row update.
        val ops = mutableListOf<ContentProviderOperation>()

        runIfRequested(updateFields, StringDecoder.decode(31583)) {
            // A requested name update with a null new name adds nothing, so the existing name is
            // left as is.
            newContact.name?.let { ops.addAll(it.toUpdateOperations(rawContactId)) }
        }
        runIfRequested(updateFields, StringDecoder.decode(31584)) {
            // PropertyListUpdater receives both the existing and the new lists and appends its
            // operations straight into ops.
            PropertyListUpdater.updatePhones(ops, existingContact.phones, newContact.phones, rawContactId)
        }
        runIfRequested(updateFields, StringDecoder.decode(31585)) {
            PropertyListUpdater.updateEmails(ops, existingContact.emails, newContact.emails, rawContactId)
        }
        runIfRequested(updateFields, StringDecoder.decode(31586)) {
            PropertyListUpdater.updateAddresses(ops, existingContact.addresses, newContact.addresses, rawContactId)
        }
        runIfRequested(updateFields, StringDecoder.decode(31587)) {
            PropertyListUpdater.updateOrganizations(ops, existingContact.organizations, newContact.organizations, rawContactId)
        }
        runIfRequested(updateFields, StringDecoder.decode(31588)) {
            PropertyListUpdater.updateWebsites(ops, existingContact.websites, newContact.websites, rawContactId)
        }
        runIfRequested(updateFields, StringDecoder.decode(31589)) {
            PropertyListUpdater.updateSocialMedias(ops, existingContact.socialMedias, newContact.socialMedias, rawContactId)
        }
        runIfRequested(updateFields, StringDecoder.decode(31590)) {
            PropertyListUpdater.updateEvents(ops, existingContact.events, newContact.events, rawContactId)
        }
        runIfRequested(updateFields, StringDecoder.decode(31591)) {
            PropertyListUpdater.updateRelations(ops, existingContact.relations, newContact.relations, rawContactId)
        }
        runIfRequested(updateFields, StringDecoder.decode(31592)) {
            PropertyListUpdater.updateNotes(ops, existingContact.notes, newContact.notes, rawContactId)
        }

        // Update Android contact data
        val contactId = existingContact.id!!.toLong()
        // existingContact.id must be non-null, or the !! above throws, and it must convert to
        // Long. It is read unconditionally, even when no Android field is requested.
        val contactOperation =
                ContentProviderOperation.newUpdate(
                        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
                )

        val hasChanges = Ref.BooleanRef()
        // Each field is compared against the existing contact. For example, requested starred true
        // over an existing false writes 1, while a new starred of null writes nothing.
        contactOperation.putIfChanged(updateFields, hasChanges, StringDecoder.decode(31595),
                newContact.android?.starred, existingContact.android?.starred, StringDecoder.decode(31594))
        contactOperation.putIfChanged(updateFields, hasChanges, StringDecoder.decode(31597),
                newContact.android?.displayName, existingContact.android?.displayName, StringDecoder.decode(31596))
        contactOperation.putIfChanged(updateFields, hasChanges, StringDecoder.decode(31599),
                newContact.android?.sendToVoicemail, existingContact.android?.sendToVoicemail, StringDecoder.decode(31598))

        // The Contacts-row update is appended last, after all data-row operations, and only when
        // at least one column was set.
        if (hasChanges.element) ops.add(contactOperation.build())

        return ops
    }

    /** Build initial operation to create raw contact. */
    fun buildCreateOperations(
            contact: Contact,
            accountInfo: AccountInfo?,
            rawContactIndex: Int = 0,
            rawIdAt: Int = 0,
            includePredicate: ((Int) -> Boolean)? = null
    ): List<ContentProviderOperation> {
        // Operations are kept in batch order: the raw contact insert first, then name, phones,
        // emails, addresses, organizations, websites, social media, events, relations and notes.
        val operations = ArrayList<ContentProviderOperation>()
        val index = Ref.IntRef()
        // rawIdAt is the batch position this contact's first operation will take, so the index
        // tracks absolute positions when several contacts share one batch. For example, with
        // rawIdAt 10, the raw insert takes 10 and a name yielding two operations takes 11 and 12,
        // with one flag judged at 11. The first phone is then judged at 13.
        index.element = rawIdAt

        // Create raw contact entry
        val createOperation =
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                        .withValue(StringDecoder.decode(31575), accountInfo?.type)
                        .withValue(StringDecoder.decode(31576), accountInfo?.name)
                        .build()
        // The raw contact insert stores accountInfo's type and name under decoded keys, and a null
        // accountInfo puts null for both. This operation never gets a yieldAllowed flag.
        addOperation(operations, index, createOperation)

        // Add name
        contact.name?.let { addOperations(operations, index, it.toInsertOperations(rawContactIndex, shouldInclude(includePredicate, index))) }

        // Add phones
        addMappedOperations(includePredicate, index, operations, contact.phones) { phone, batch_index ->
            phone.toInsertOperation(rawContactIndex = rawContactIndex, yieldAllowed = batch_index)
        }

        // Add emails
        addMappedOperations(includePredicate, index, operations, contact.emails) { email, batch_index ->
            email.toInsertOperation(rawContactIndex = rawContactIndex, yieldAllowed = batch_index)
        }

        // Add addresses
        addMappedOperations(includePredicate, index, operations, contact.addresses) { address, batch_index ->
            address.toInsertOperation(rawContactIndex = rawContactIndex, yieldAllowed = batch_index)
        }

        // Add organizations
        addMappedOperations(includePredicate, index, operations, contact.organizations) { organization, batch_index ->
            organization.toInsertOperation(rawContactIndex = rawContactIndex, yieldAllowed = batch_index)
        }

        // Add websites
        addMappedOperations(includePredicate, index, operations, contact.websites) { website, batch_index ->
            website.toInsertOperation(rawContactIndex = rawContactIndex, yieldAllowed = batch_index)
        }

        // Add social media
        addMappedOperations(includePredicate, index, operations, contact.socialMedias) { socialMedia, batch_index ->
            socialMedia.toInsertOperation(rawContactIndex = rawContactIndex, yieldAllowed = batch_index)
        }

        // Add events
        addMappedOperations(includePredicate, index, operations, contact.events) { event, batch_index ->
            event.toInsertOperation(rawContactIndex = rawContactIndex, yieldAllowed = batch_index)
        }

        // Add relations
        addMappedOperations(includePredicate, index, operations, contact.relations) { relation, batch_index ->
            relation.toInsertOperation(rawContactIndex = rawContactIndex, yieldAllowed = batch_index)
        }

        // Add notes
        contact.notes
                .asSequence()
                .filter { it.text.isNotEmpty() }
                .forEach { addOperation(operations, index, it.toInsertOperation(rawContactIndex = rawContactIndex, yieldAllowed = shouldInclude(includePredicate, index))) }

        // The returned list's size equals the final index minus rawIdAt. Notes with empty text
        // were filtered out, as in buildDataValues, and took no position.
        return operations
    }
}
