/*
 * A dated entry whose year, month and day may each be null, with a required label;
 * ContactBuilder.addEvent builds the row DataProperty's operations write.
 */
package co.lordaria.flutter_contacts.crud.models.properties

import android.content.ContentValues
import co.lordaria.flutter_contacts.crud.utils.ContactBuilder

data class Event(
    val year: Int? = null,
    val month: Int? = null,
    val day: Int? = null,
    override val label: Label,
) : DataProperty() {
    override fun addTo(rows: ArrayList<ContentValues>) = ContactBuilder.addEvent(this, rows)
}
