/*
 * A social media entry, a user name with a required label; ContactBuilder.addSocialMedia builds
 * its data row.
 */
package co.lordaria.flutter_contacts.crud.models.properties

import android.content.ContentValues
import co.lordaria.flutter_contacts.crud.utils.ContactBuilder

data class SocialMedia(
    val userName: String,
    override val label: Label,
) : DataProperty() {
    override fun addTo(rows: ArrayList<ContentValues>) = ContactBuilder.addSocialMedia(this, rows)
}
