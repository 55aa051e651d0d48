package app.res.vector

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.res.ResourceResolutionException
import strings2.StringDecoder
import xmlparse.seekToStartTag

/**
 * Loads a bitmap from [res] located at [resId] or throws [ResourceResolutionException] if the
 * resource cannot be loaded as a bitmap.
 */
internal fun loadBitmapOrThrow(
    resString: CharSequence?,
    res: Resources,
    @DrawableRes resId: Int
): ImageBitmap = try {
    // Any failure is rethrown with the resource path in the message, including a drawable that is
    // not a BitmapDrawable.
    ImageBitmap.loadBitmap(
        res = res,
        resId = resId
    )
} catch (exception: Exception) {

    throw ResourceResolutionException(
        StringDecoder.a(
            4292
        ) + resString,
        exception
    )
}

/**
 * Retrieves the [ImageVector] resource from the cache, or parses and caches it.
 */
@ReadOnlyComposable
@Composable
internal fun loadImageVector(
    theme: Resources.Theme,
    res: Resources,
    @DrawableRes resId: Int,
    changingConfigurations: Int
): ImageVector {
    val cache = LocalImageVectorCache.current
    // The key combines theme and id, so one drawable used under two themes is parsed and cached
    // twice.
    val key = ImageVectorCache.ResourceKey(theme, resId)
    var cached = cache.get(key)
    if (cached == null) {
        val parser = res.getXml(resId)
        // The root start tag is checked before parsing, so a non-vector XML fails fast instead of
        // yielding a partial vector.
        if (seekToStartTag(parser).name != StringDecoder.a(4294)) {
            throw IllegalArgumentException(StringDecoder.a(4295))
        }
        // changingConfigurations is stored with the vector so removeStale can evict it when those
        // configuration bits change.
        cached = parseVectorResource(theme, res, parser, changingConfigurations)
        cache.put(key, cached)
    }
    return cached.vector
}

/**
 * Creates a painter for the drawable resource [id], as a vector or as a bitmap.
 */
@Composable
internal fun vectorPainterResource(@DrawableRes id: Int): Painter {
    val context = LocalContext.current

    // Read so that configuration changes are observed; the value itself is unused.
    LocalConfiguration.current

    val resources = context.resources
    val value = LocalResourceIdCache.current.resolveResourcePath(
        resources,
        id
    )

    val string = value.string
    // The resolved path decides the format. A null path is not treated as a vector and goes to
    // bitmap loading.
    if (string?.contains(
            StringDecoder.a(
                4297
            )
        ) == true
    ) {
        return rememberVectorPainter(
            image = loadImageVector(
                theme = context.theme,
                res = resources,
                resId = id,
                changingConfigurations = value.changingConfigurations
            )
        )
    } else {
        // ImageBitmap
        val imageBitmap = remember(string, id, context.theme) {
            // The result is remembered per path, id and theme, so the bitmap is decoded once and
            // reloaded only when one of them changes.
            loadBitmapOrThrow(
                resString = string,
                res = resources,
                resId = id
            )
        }

        return BitmapPainter(imageBitmap)
    }
}
