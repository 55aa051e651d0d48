package labels

/**
 * Texts of the filter rows' expand control (hidden-text holder: each text is made from its name here).
 */
object FilterLabels {
    const val collapseText = "FilterLabels.collapseText"
    const val expandText = "FilterLabels.expandText"
}
