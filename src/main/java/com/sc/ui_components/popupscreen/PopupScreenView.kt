/*
 * Hosts the Compose PopupScreen inside a classic Android View. Both title and content are Compose
 * state, so assigning either one recomposes Content with the new value. Content renders
 * PopupScreen inside the typography wrapper, with the current content as its body.
 */
package com.sc.ui_components.popupscreen

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.sc.ui.proton.theme.typography
import strings2.StringDecoder

public class PopupScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {
  public var title: String by mutableStateOf(StringDecoder.decode(33520))

  public var content: @Composable ()
      -> Unit by mutableStateOf(ComposableSingletons.PopupScreenViewKt.emptyContent)

  /**
   * This is a plain field rather than state, so a new callback reaches PopupScreen only when
   * Content next recomposes.
   */
  public var onClose: () -> Unit = { }

  public fun setOnCloseClicked(callback: () -> Unit) {
    onClose = callback
  }

  @Composable()
  override fun Content() {
    typography {
      PopupScreen(
          title = title,
          false,
          onClose = onClose,
      ) {
        content()
      }
    }
  }
}
