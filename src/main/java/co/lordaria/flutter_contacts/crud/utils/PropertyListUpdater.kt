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

    // Existing and new entries with a key are paired by key in list order: a paired existing entry
    // is updated, an unpaired one deleted. Every new entry left unpaired, or without a key, is
    // inserted.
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
        // groupBy keeps every entry per key in list order. An existing entry with a null key has no
        // row id to update or delete by, so it is skipped below.
        val existingByKey = existing.groupBy { keyOf(it) }
        // The key is the stored row id (Label.value), so every new entry not read from a row falls
        // in the null group.
        val newByKey = new.groupBy { keyOf(it) }

        // Iteration follows the first-seen order of keys in the existing list, so update and
        // delete operations are appended in that order.
        existingByKey.forEach { (k, exs) ->
            if (k != null) {
                val news = newByKey[k].orEmpty()
                exs.forEachIndexed { i, ex ->
                    // The update is built from the new entry, not the existing one. When the new
                    // list is empty, every keyed existing entry is deleted.
                    news.getOrNull(i)?.let { ops += update(it) } ?: ops.add(delete(ex))
                }
            }
        }

        // Inserts are appended after all updates and deletes. Every new entry beyond the existing
        // entries of its key gets its own insert.
        newByKey.forEach { (k, news) ->
            news.drop(k?.let { existingByKey[it]?.size } ?: 0).forEach { ops += insert(it, rawContactId) }
        }
    }
}
