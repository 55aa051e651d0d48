package co.lordaria.flutter_contacts.crud.utils

import android.content.ContentProviderOperation
import co.lordaria.flutter_contacts.crud.models.properties.Address
import co.lordaria.flutter_contacts.crud.models.properties.Email
import co.lordaria.flutter_contacts.crud.models.properties.Event
import co.lordaria.flutter_contacts.crud.models.properties.Note
import co.lordaria.flutter_contacts.crud.models.properties.Organization
import co.lordaria.flutter_contacts.crud.models.properties.Phone
import co.lordaria.flutter_contacts.crud.models.properties.Relation
import co.lordaria.flutter_contacts.crud.models.properties.SocialMedia
import co.lordaria.flutter_contacts.crud.models.properties.Website

object PropertyListUpdater {
    fun updateAddresses(ops: MutableList<ContentProviderOperation>, existing: List<Address>, new: List<Address>, rawContactId: Long) {
        mergeProperties(ops, existing, new, rawContactId,
            { it.label()?.value },
            { op, id -> op.insertOperation(id) },
            { op -> op.updateOperation() },
            { op -> op.deleteOperation() }
        )
    }

    fun updateEmails(ops: MutableList<ContentProviderOperation>, existing: List<Email>, new: List<Email>, rawContactId: Long) {
        mergeProperties(ops, existing, new, rawContactId,
            { it.label()?.value },
            { op, id -> op.insertOperation(id) },
            { op -> op.updateOperation() },
            { op -> op.deleteOperation() }
        )
    }

    fun updateEvents(ops: MutableList<ContentProviderOperation>, existing: List<Event>, new: List<Event>, rawContactId: Long) {
        mergeProperties(ops, existing, new, rawContactId,
            { it.label()?.value },
            { op, id -> op.insertOperation(id) },
            { op -> op.updateOperation() },
            { op -> op.deleteOperation() }
        )
    }

    fun updateNotes(ops: MutableList<ContentProviderOperation>, existing: List<Note>, new: List<Note>, rawContactId: Long) {
        mergeProperties(ops, existing, new, rawContactId,
            { it.label()?.value },
            { op, id -> op.insertOperation(id) },
            { op -> op.updateOperation() },
            { op -> op.deleteOperation() }
        )
    }

    fun updateOrganizations(ops: MutableList<ContentProviderOperation>, existing: List<Organization>, new: List<Organization>, rawContactId: Long) {
        mergeProperties(ops, existing, new, rawContactId,
            { it.label()?.value },
            { op, id -> op.insertOperation(id) },
            { op -> op.updateOperation() },
            { op -> op.deleteOperation() }
        )
    }

    fun updatePhones(ops: MutableList<ContentProviderOperation>, existing: List<Phone>, new: List<Phone>, rawContactId: Long) {
        mergeProperties(ops, existing, new, rawContactId,
            { it.label()?.value },
            { op, id -> op.insertOperation(id) },
            { op -> op.updateOperation() },
            { op -> op.deleteOperation() }
        )
    }

    fun updateRelations(ops: MutableList<ContentProviderOperation>, existing: List<Relation>, new: List<Relation>, rawContactId: Long) {
        mergeProperties(ops, existing, new, rawContactId,
            { it.label()?.value },
            { op, id -> op.insertOperation(id) },
            { op -> op.updateOperation() },
            { op -> op.deleteOperation() }
        )
    }

    fun updateSocialMedias(ops: MutableList<ContentProviderOperation>, existing: List<SocialMedia>, new: List<SocialMedia>, rawContactId: Long) {
        mergeProperties(ops, existing, new, rawContactId,
            { it.label()?.value },
            { op, id -> op.insertOperation(id) },
            { op -> op.updateOperation() },
            { op -> op.deleteOperation() }
        )
    }

    fun updateWebsites(ops: MutableList<ContentProviderOperation>, existing: List<Website>, new: List<Website>, rawContactId: Long) {
        mergeProperties(ops, existing, new, rawContactId,
            { it.label()?.value },
            { op, id -> op.insertOperation(id) },
            { op -> op.updateOperation() },
            { op -> op.deleteOperation() }
        )
    }

    // Existing entries with a key are updated when the new list has the same key, else deleted;
    // new entries without a key are inserted.
    fun <T> mergeProperties(
        ops: MutableList<ContentProviderOperation>,
        existing: List<T>,
        new: List<T>,
        rawContactId: Long,
        keyOf: (T) -> String?,
        insert: (T, Long) -> ContentProviderOperation,
        update: (T) -> ContentProviderOperation,
        delete: (T) -> ContentProviderOperation
    ) {
        // associateBy keeps the last entry per key, so with duplicate keys only that last one is
        // updated or deleted and earlier ones get no operation. Every existing entry with a null
        // key falls under the single null key and is skipped below.
        val existingByKey = existing.associateBy { keyOf(it) }
        // The key is the label value, so two new phones both labelled "mobile" become one map
        // entry, and only the second is kept.
        val newByKey = new.associateBy { keyOf(it) }

        // Iteration follows the first-seen order of keys in the existing list, so update and
        // delete operations are appended in that order.
        existingByKey.forEach { (k, ex) ->
            if (k != null) {
                // The update is built from the new entry, not the existing one. When the new list
                // is empty, every keyed existing entry is deleted.
                newByKey[k]?.let { ops += update(it) } ?: ops.add(delete(ex))
            }
        }

        // Inserts are appended after all updates and deletes. Every new entry whose key is null
        // gets its own insert, duplicates included, since this filters the list rather than the
        // map.
        new.filter { keyOf(it) == null }.forEach { ops += insert(it, rawContactId) }
    }
}
