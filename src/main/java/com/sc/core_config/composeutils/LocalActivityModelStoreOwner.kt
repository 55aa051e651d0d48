/*
 * Resolves a ViewModelStoreOwner from inside Compose. An owner provided through the composition
 * local takes priority. Without one, the current context is unwrapped layer by layer until a
 * wrapper that is itself an owner is found. If no such wrapper exists, the result is null.
 */
package com.sc.core_config.composeutils

import android.content.Context
import android.content.ContextWrapper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner

object LocalActivityModelStoreOwner {
    /**
     * Defaults to null, so a composition with no provider falls through to the context search.
     */
    val localModelStoreOwner = compositionLocalOf<ViewModelStoreOwner?> { null }

    /**
     * Returns the provided owner, or else the first owner found by unwrapping the current context.
     */
    @Composable
    fun provideModelStoreOwner(): ViewModelStoreOwner? {
        var result = localModelStoreOwner.current
        if (result == null) {
            var context: Context = LocalContext.current
            // The loop ends at the first context that is not a ContextWrapper, which is what makes
            // an owner-less chain yield null.
            while (context is ContextWrapper) {
                if (context is ViewModelStoreOwner) {
                    result = context
                    break
                }
                // Steps one layer inward each pass, so the outermost owner in the chain is the one
                // returned.
                context = context.baseContext
            }
        }
        return result
    }

}
