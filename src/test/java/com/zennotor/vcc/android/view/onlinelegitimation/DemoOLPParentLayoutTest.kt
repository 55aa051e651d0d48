package com.zennotor.vcc.android.view.onlinelegitimation

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The OLP screen's holder shows one step view at a time and tells the waiting callbacks when a view of their id arrives. */
@RunWith(RobolectricTestRunner::class)
class DemoOLPParentLayoutTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun holdsOneChildAndRejectsASecond() {
        val layout = DemoOLPParentLayout(context)
        assertNull(layout.child)
        val first = View(context)
        layout.addView(first)
        assertSame(first, layout.child)
        val failure = runCatching { layout.addView(View(context)) }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, failure?.javaClass)
        assertEquals(1, layout.childCount)
    }

    @Test
    fun callbacksHearLaterViewsWithTheirId() {
        val layout = DemoOLPParentLayout(context)
        val heard = mutableListOf<View>()
        // The callback is recorded before its own view is added, so it hears that one too.
        val first = View(context).apply { id = 11 }
        layout.addView(first) { heard += it }
        assertEquals(listOf(first), heard)

        // A later view with the same id reaches the callback; a view of another id does not.
        layout.removeAllViews()
        val other = View(context).apply { id = 12 }
        layout.addView(other)
        layout.removeAllViews()
        val again = View(context).apply { id = 11 }
        layout.addView(again)
        assertEquals(listOf(first, again), heard)
    }
}
