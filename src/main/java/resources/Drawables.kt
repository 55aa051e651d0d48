package resources

import res.R

/**
 * Drawable ids of the design-system components (placeholder art).
 */
object Drawables {
    val emptyListImage = R.drawable.wealth_empty_list
    val secondaryButtonIcon = R.drawable.wealth_icon_placeholder
}
