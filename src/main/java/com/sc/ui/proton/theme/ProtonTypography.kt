/*
 * Holds the design system's text styles as fixed TextStyle values that share one font family and
 * differ only in weight and size, plus a composable that passes its content straight to
 * ProtonComposeTheme.
 */
package com.sc.ui.proton.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the Proton design system, in the app font family.
 */
object ProtonTypography {
    /**
     * The six headline levels are all bold and step down 32, 28, 24, 20, 18 and 16 sp: four sp
     * apart at first, then two sp apart for the last three.
     */
    val headline1 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Bold, fontSize = 32.sp)
    val headline2 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Bold, fontSize = 28.sp)
    val headline3 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Bold, fontSize = 24.sp)
    val headline4 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Bold, fontSize = 20.sp)
    val headline5 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Bold, fontSize = 18.sp)
    val headline6 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Bold, fontSize = 16.sp)
    val title = TextStyle(fontFamily = typography, fontWeight = FontWeight.Medium, fontSize = 18.sp)
    val toolbarTitle = TextStyle(fontFamily = typography, fontWeight = FontWeight.Medium, fontSize = 17.sp)
    /**
     * subtitle1, body1_m and button are all medium 16 sp, so they are equal values. Editing one
     * does not change the others, so styles that look alike under different names can drift apart.
     */
    val subtitle1 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Medium, fontSize = 16.sp)
    /**
     * The body styles shrink through 16, 14, 13 and 12 sp. body1 and body1_m are the only pair at
     * one size that differ in weight alone.
     */
    val body1 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Normal, fontSize = 16.sp)
    val body1_m = TextStyle(fontFamily = typography, fontWeight = FontWeight.Medium, fontSize = 16.sp)
    val body2 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Normal, fontSize = 14.sp)
    val body3Regular = TextStyle(fontFamily = typography, fontWeight = FontWeight.Normal, fontSize = 13.sp)
    val body4Medium = TextStyle(fontFamily = typography, fontWeight = FontWeight.Medium, fontSize = 12.sp)
    val button = TextStyle(fontFamily = typography, fontWeight = FontWeight.Medium, fontSize = 16.sp)
    /**
     * buttonMedium and label1 are both medium 14 sp, just as body4Medium, captionMedium and label2
     * are all medium 12 sp.
     */
    val buttonMedium = TextStyle(fontFamily = typography, fontWeight = FontWeight.Medium, fontSize = 14.sp)
    val caption = TextStyle(fontFamily = typography, fontWeight = FontWeight.Normal, fontSize = 12.sp)
    val caption3 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Normal, fontSize = 11.sp)
    /**
     * caption5 and smallText are the same normal 10 sp style, the smallest size here.
     */
    val caption5 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Normal, fontSize = 10.sp)
    val captionMedium = TextStyle(fontFamily = typography, fontWeight = FontWeight.Medium, fontSize = 12.sp)
    val captionStrong = TextStyle(fontFamily = typography, fontWeight = FontWeight.Bold, fontSize = 12.sp)
    val label1 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Medium, fontSize = 14.sp)
    val label2 = TextStyle(fontFamily = typography, fontWeight = FontWeight.Medium, fontSize = 12.sp)
    val smallText = TextStyle(fontFamily = typography, fontWeight = FontWeight.Normal, fontSize = 10.sp)
}

/**
 * Wraps content in the Proton theme (the app typography with its colours and dimensions).
 */
@Composable
fun typography(content: @Composable () -> Unit) = ProtonComposeTheme(content)
