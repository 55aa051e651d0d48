/*
 * Holds the colour resource ids of the theme options as properties of a single object, set when
 * the object is first used. Each property only copies an id from R, so callers still have to
 * resolve it to a colour.
 */
package app.codes

import res.R

/**
 * Colour resource ids of the theme colour options.
 */
object CodeTableB {
    /**
     * Every value is an int resource id, not a colour: pass it to a Context lookup or to Compose's
     * colorResource to get the colour itself.
     */
    val colorOptionA = R.color.wealth_color_option_a
    val colorOptionB = R.color.wealth_color_option_b
    val colorOptionC = R.color.wealth_color_option_c
    val colorOptionD = R.color.wealth_color_option_d
    val colorOptionE = R.color.wealth_color_option_e
    val colorOptionF = R.color.wealth_color_option_f
    val colorOptionG = R.color.wealth_color_option_g
    val colorOptionH = R.color.wealth_color_option_h
    val colorOptionI = R.color.wealth_color_option_i
    val colorOptionJ = R.color.wealth_color_option_j
    val colorOptionK = R.color.wealth_color_option_k
    val colorOptionL = R.color.wealth_color_option_l
    val colorOptionM = R.color.wealth_color_option_m
    val colorOptionN = R.color.wealth_color_option_n
    val colorOptionP = R.color.wealth_color_option_p
    val colorOptionQ = R.color.wealth_color_option_q
    val colorOptionR = R.color.wealth_color_option_r
    val colorOptionS = R.color.wealth_color_option_s
    val colorOptionT = R.color.wealth_color_option_t
    val colorOptionU = R.color.wealth_color_option_u
    val colorOptionV = R.color.wealth_color_option_v
    val colorOptionW = R.color.wealth_color_option_w
    val colorTheme2 = R.color.wealth_color_theme_2
    val colorTheme67 = R.color.wealth_color_theme_67
}
