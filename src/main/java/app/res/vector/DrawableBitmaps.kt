package app.res.vector

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * Loads the bitmap drawable at the given [resId] as an [ImageBitmap].
 */
fun ImageBitmap.Companion.loadBitmap(res: Resources, @DrawableRes resId: Int): ImageBitmap = res
    .getDrawable(resId, null)
    .let { (it as BitmapDrawable).bitmap }
    .asImageBitmap()
