/*
 * A postal address entry whose parts may each be null, with a required label;
 * ContactBuilder.addAddress builds its data row, and DataProperty turns that row into insert,
 * update or delete operations.
 */
package co.lordaria.flutter_contacts.crud.models.properties

import android.content.ContentValues
import co.lordaria.flutter_contacts.crud.utils.ContactBuilder

data class Address(
    val formattedAddress: String? = null,
    val street: String? = null,
    val poBox: String? = null,
    val neighborhood: String? = null,
    val city: String? = null,
    val region: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    override val label: Label,
) : DataProperty() {
    /**
     * Row building is left to ContactBuilder; DataProperty keeps only the first row it adds, or
     * empty values when none is added.
     */
    override fun addTo(rows: ArrayList<ContentValues>) = ContactBuilder.addAddress(this, rows)
}
