/*
 * A phone entry with a required label and an optional primary flag; ContactBuilder.addPhone builds
 * its data row.
 */
package co.lordaria.flutter_contacts.crud.models.properties

import android.content.ContentValues
import co.lordaria.flutter_contacts.crud.utils.ContactBuilder

data class Phone(
    val number: String,
    override val label: Label,
    val isPrimary: Boolean? = null,
) : DataProperty() {
    override fun addTo(rows: ArrayList<ContentValues>) = ContactBuilder.addPhone(this, rows)
}
