/*
 * Keeps parsed vectors per theme and resource id behind weak references, so an entry survives only
 * while something else still holds its CachedVector.
 */
package app.res.vector

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

internal class ImageVectorCache {
    private val entries = HashMap<ResourceKey, WeakReference<CachedVector>>()

    fun clear() = entries.clear()

    fun get(key: ResourceKey): CachedVector? = entries[key]?.get()

    /**
     * This drops entries whose value was already collected, or whose changingConfigurations make
     * Configuration.needNewResources true for the changed config bits. The iterator's remove keeps
     * the walk valid while deleting.
     */
    fun removeStale(config: Int) {
        val iter = entries.iterator()
        while (iter.hasNext()) {
            val cached = iter.next().value.get()
            if (cached == null ||
                Configuration.needNewResources(config, cached.changingConfigurations)
            ) {
                iter.remove()
            }
        }
    }

    fun put(key: ResourceKey, value: CachedVector) {
        entries[key] = WeakReference(value)
    }

    data class CachedVector(
        val vector: ImageVector,
        val changingConfigurations: Int
    )

    data class ResourceKey constructor(
        val theme: Resources.Theme, val resId: Int
    )
}
