/*
 * A note entry of free text whose label may be null; ContactBuilder.addNote builds its data row.
 */
package co.lordaria.flutter_contacts.crud.models.properties

import android.content.ContentValues
import co.lordaria.flutter_contacts.crud.utils.ContactBuilder

data class Note(
    val text: String,
    override val label: Label? = null,
) : DataProperty() {
    override fun addTo(rows: ArrayList<ContentValues>) = ContactBuilder.addNote(this, rows)
}
