package co.lordaria.flutter_contacts.crud.models.properties

/**
 * A property's label: its name, the text of a custom label, and the id of the data row the entry
 * was read from (null for an entry not stored yet).
 */
data class Label(val label: String, val customLabel: String = "", val id: String? = null) {
    /** The key that ties an entry to its stored row; PropertyListUpdater merges on it. */
    val value: String? get() = id
}
