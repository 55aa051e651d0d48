package res

/**
 * Drawable ids of the invest article screens (placeholder art).
 */
object Drawables {
    val defaultImage = R.drawable.wealth_default_image
}
