/*
 * Each test creates one holder with onCreateViewHolder and then binds rows into it with
 * onBindViewHolder, the way a RecyclerView reuses a holder. Binding a second row into a holder
 * that already showed a different kind of row exposes any view state the adapter fails to reset.
 * Both adapters share one list-item theme and inflate into a detached FrameLayout, and the checks
 * read the bound views by id.
 */
package com.zennotor.vcc.android.dialogs.material.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.builder.links.LinkItem
import com.zennotor.vcc.android.dialogs.material.dialog.links.adapter.DemoDialogLinkAdapter
import com.zennotor.vcc.android.dialogs.material.dialog.list.adapter.DemoDialogListAdapter
import com.zennotor.vcc.android.dialogs.material.dialog.list.adapter.item.HeaderDialogListItem
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.dialogs.material.theme.DialogThemeBuilder
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.testing.colourEveryColour
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dialogs' list and link adapters bind their rows, also into holders recycled from other rows. */
@RunWith(RobolectricTestRunner::class)
class DialogAdaptersTest {

    /**
     * Used only as the parent that onCreateViewHolder inflates into; it is never attached to a
     * window.
     */
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    /**
     * Both adapters bind with this list-item theme, built from a customization config that
     * colourEveryColour filled in before the theme builder read it.
     */
    private val theme = DialogThemeBuilder(FastCustomizationConfig(false).also { colourEveryColour(it) }).listItemTheme

    /** A plain row bound into a holder that showed a checkbox row shows no checkbox. */
    @Test
    fun aPlainListRowReboundFromACheckboxRowHidesTheCheckbox() {
        val adapter = DemoDialogListAdapter(theme, null)
        // Giving the first item an onCheckedListener makes it the checkbox row; the second item
        // has no listener, so it is a plain row.
        adapter.submitList(listOf(DialogListItem(label = "Sound", onCheckedListener = {}), DialogListItem(label = "Help")))
        // View type 0 is passed for every row, so this single holder serves both rows in turn.
        val holder = adapter.onCreateViewHolder(parent, 0)

        adapter.onBindViewHolder(holder, 0)
        // Rebinding without creating a new holder is what carries the checkbox row's view state
        // into the plain row.
        adapter.onBindViewHolder(holder, 1)

        // The checkbox must be GONE, not merely unchecked, once the plain row is bound.
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.checkbox)!!.visibility)
    }

    /** A header row shows its label as the row's main label. */
    @Test
    fun aHeaderRowShowsItsLabelAsTheMainLabel() {
        val adapter = DemoDialogListAdapter(theme, null)
        // A header item is the only row in the list, so position 0 binds it.
        adapter.submitList(listOf(HeaderDialogListItem("Select all")))
        val holder = adapter.onCreateViewHolder(parent, 0)

        adapter.onBindViewHolder(holder, 0)

        val label = holder.itemView.findViewById<TextView>(R.id.dialog_row_label)!!
        // The label must be both visible and filled with the header's text.
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("Select all", label.text.toString())
    }

    /** A plain row bound into a holder that showed a link opens nothing when tapped. */
    @Test
    fun aPlainRowReboundFromALinkRowOpensNothing() {
        val opened = mutableListOf<String>()
        // The click callback records every string the adapter asks to open, so an empty list
        // afterwards means no tap opened anything.
        val adapter = DemoDialogLinkAdapter(theme) { opened.add(it) }
        // The first item is the link row that the test name refers to, and the second is plain
        // text.
        adapter.submitList(listOf(LinkItem(1, "https://bank.example/terms", true), LinkItem(2, "Terms apply")))
        val holder = adapter.onCreateViewHolder(parent, 0)

        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // The tap goes to the label view, the same view the link row's click would have been wired
        // to.
        holder.itemView.findViewById<View>(R.id.dialog_link_row_label)!!.performClick()

        assertEquals(emptyList<String>(), opened)
    }
}
