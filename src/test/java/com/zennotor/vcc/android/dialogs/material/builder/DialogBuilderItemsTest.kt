/*
 * Each test drives an item block directly, with no dialog around it: items are added through the
 * block's builder lambdas and the collected items are read back. The form block rejects a clash
 * with IllegalArgumentException, while the list block uses UnsupportedOperationException.
 */
package com.zennotor.vcc.android.dialogs.material.builder

import com.zennotor.vcc.android.dialogs.material.builder.form.FormItems
import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The dialog builders' item blocks refuse repeated ids (form: also blank ones); list items without an id are free. */
class DialogBuilderItemsTest {
    @Test
    fun aFormBlockRefusesARepeatedOrBlankFieldId() {
        val items = FormItems()
        items.text { id = "login" }
        assertThrows(IllegalArgumentException::class.java) { items.password { id = "login" } }
        assertThrows(IllegalArgumentException::class.java) { items.text { id = " " } }
        // The refused password and blank-id entries left nothing behind, so a rejected add must
        // not half-register an item.
        assertEquals(listOf("login"), items.map { it.id })
    }

    @Test
    fun aListBlockRefusesARepeatedIdButKeepsItemsWithoutOne() {
        val items = DialogListBuilder.ListItems()
        items.item { id = 1; label = "a" }
        items.item { label = "b" }
        items.item { label = "c" }
        // Two id-less items came before this, so only ids that are actually set count toward
        // uniqueness.
        assertThrows(UnsupportedOperationException::class.java) { items.item { id = 1; label = "d" } }
        assertEquals(listOf("a", "b", "c"), items.map { it.label })
    }
}
