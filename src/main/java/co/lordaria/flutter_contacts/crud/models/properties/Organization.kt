/*
 * An organization entry in which every field may be null, including the label;
 * ContactBuilder.addOrganization builds its one data row, which DataProperty turns into insert,
 * update or delete operations.
 */
package co.lordaria.flutter_contacts.crud.models.properties

import android.content.ContentValues
import co.lordaria.flutter_contacts.crud.utils.ContactBuilder

data class Organization(
    val company: String? = null,
    val title: String? = null,
    val department: String? = null,
    val jobDescription: String? = null,
    val officeLocation: String? = null,
    val phoneticName: String? = null,
    val symbol: String? = null,
    override val label: Label? = null,
) : DataProperty() {
    override fun addTo(rows: ArrayList<ContentValues>) = ContactBuilder.addOrganization(this, rows)
}
