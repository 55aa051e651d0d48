package co.lordaria.flutter_contacts.crud.models.contact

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

/** A contact: its id (null until stored), name, properties and Android data. */
data class Contact(
    val id: String? = null,
    val name: Name? = null,
    val phones: List<Phone> = emptyList(),
    val emails: List<Email> = emptyList(),
    val addresses: List<Address> = emptyList(),
    val organizations: List<Organization> = emptyList(),
    val websites: List<Website> = emptyList(),
    val socialMedias: List<SocialMedia> = emptyList(),
    val events: List<Event> = emptyList(),
    val relations: List<Relation> = emptyList(),
    val notes: List<Note> = emptyList(),
    val android: AndroidData? = null,
)
