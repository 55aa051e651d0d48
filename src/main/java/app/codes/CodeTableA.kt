package app.codes

import res.R

/**
 * Colour resource ids of the app's resource colours (primary, secondary, tertiary, surface, error).
 */
object CodeTableA {
    val codeA = R.color.wealth_color_code_a
    val codeB = R.color.wealth_color_code_b
    val codeC = R.color.wealth_color_code_c
    val codeD = R.color.wealth_color_code_d
    val codeE = R.color.wealth_color_code_e
}
