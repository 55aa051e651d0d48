/*
 * Collects one contact's data from several partial drafts and turns the result into a Contact.
 * mergeWith folds another draft into this one: single values keep this side's non-null value, list
 * fields are appended, and photo and name are combined through their own methods when both sides
 * have one. toContact runs each list through PropertyUtils and loads extra data only for keys
 * found in the projection, so drafts should be fully merged before it is called.
 */
package app.contacts.mapping

import android.content.ContentResolver
import co.lordaria.flutter_contacts.crud.models.contact.AndroidData
import co.lordaria.flutter_contacts.crud.models.contact.AndroidIdentifiers
import co.lordaria.flutter_contacts.crud.models.contact.Contact
import co.lordaria.flutter_contacts.crud.models.contact.a_2
import co.lordaria.flutter_contacts.crud.models.properties.Name
import co.lordaria.flutter_contacts.crud.models.properties.Photo
import co.lordaria.flutter_contacts.crud.utils.ContactFetcher
import co.lordaria.flutter_contacts.crud.utils.PropertyUtils
import strings2.StringDecoder

/**
 * Mutable contact state that can be merged with other drafts and
 * converted to a [Contact] via [toContact].
 */
data class ContactDraft(
  val id: String,
  var displayName: String? = null,
  var photo: Photo? = null,
  var name: Name? = null,
  val phones: MutableList<Any?> = mutableListOf(),
  val emails: MutableList<Any?> = mutableListOf(),
  val addresses: MutableList<Any?> = mutableListOf(),
  val organizations: MutableList<Any?> = mutableListOf(),
  val websites: MutableList<Any?> = mutableListOf(),
  val socialMedia: MutableList<Any?> = mutableListOf(),
  val events: MutableList<Any?> = mutableListOf(),
  val notes: MutableList<Any?> = mutableListOf(),
  val relations: MutableList<Any?> = mutableListOf(),
  var starred: Boolean? = null,
  var nickname: String? = null,
  var isFavorite: Boolean? = null,
  var lastModified: Long? = null,
  var rawContactId: String? = null,
  val identifierList: MutableList<Any?> = mutableListOf(),
  var extraData: List<Any?> = emptyList(),
) {
  /** Merges another draft's fields into this one, preferring non-null values on this side. */
  fun mergeWith(other: ContactDraft) {
    displayName = displayName ?: other.displayName
    when {
      photo == null -> photo = other.photo
      // When both sides have a photo they are combined with f; when only this side has one, no
      // branch matches and it is kept.
      other.photo != null -> photo = photo?.f(other.photo!!)
    }
    when {
      name == null -> name = other.name
      // When only this side has a name it is kept unchanged.
      other.name == null -> name = name
      else -> name = name?.q(other.name!!)
    }
    // Lists are appended without deduplication, so this draft's entries come first and an entry
    // present in both drafts appears twice.
    phones.addAll(other.phones)
    emails.addAll(other.emails)
    addresses.addAll(other.addresses)
    organizations.addAll(other.organizations)
    websites.addAll(other.websites)
    socialMedia.addAll(other.socialMedia)
    events.addAll(other.events)
    notes.addAll(other.notes)
    relations.addAll(other.relations)
    starred = starred ?: other.starred
    nickname = nickname ?: other.nickname
    isFavorite = isFavorite ?: other.isFavorite
    lastModified = lastModified ?: other.lastModified
    // extraData is never concatenated: the other draft's list is taken whole only when this one is
    // empty.
    if (extraData.isEmpty()) extraData = other.extraData
  }

  fun toContact(
    projection: Set<String>,
    contentResolver: ContentResolver,
  ): Contact {
    // The photo is loaded through the resolver only when this projection key is requested;
    // otherwise the merged photo is used as is.
    val resolvedPhoto = if (StringDecoder.decode(21579) in projection) {
      Photo.d(contentResolver, id, photo)
    } else {
      photo
    }
    // AndroidIdentifiers and AndroidData are each replaced by null when their a() or d() check
    // fails, and the extra ContactFetcher lookup runs only for its projection key.
    return Contact(
      id,
      displayName,
      resolvedPhoto,
      name,
      PropertyUtils.l(phones),
      PropertyUtils.h(emails),
      PropertyUtils.e(addresses),
      PropertyUtils.k(organizations),
      PropertyUtils.o(websites),
      PropertyUtils.n(socialMedia),
      PropertyUtils.i(events),
      PropertyUtils.m(notes),
      PropertyUtils.j(relations),
      AndroidData(
        starred,
        nickname,
        isFavorite,
        lastModified,
        AndroidIdentifiers(
          rawContactId,
          identifierList.e1(),
        ).takeIf { it.a() },
        if (StringDecoder.decode(21580) in projection)
          ContactFetcher.k(contentResolver, id) else null,
      ).takeIf { it.d() },
      a_2.b(projection, extraData),
    )
  }
}
