/*
 * Builds a three-part top bar (leading icon, title, trailing actions) on a Material Surface, plus
 * a one-line title row and an icon button for bar content. CustomTopBar keeps three remembered
 * states shared between composition and the actions row's onGloballyPositioned callback. After the
 * actions row is first measured, that callback widens the leading section or pads the trailing one
 * so both sides match and the weighted title row between them sits centred. Since state changes
 * trigger recomposition, this balancing relies on a single adjustment per bar.
 */
package com.sc.ui.proton.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sc.ui.proton.icon.ProtonIcon
import com.sc.ui.proton.icon.ProtonIcons
import com.sc.ui.proton.theme.ProtonTypography
import com.sc.ui.proton.util.dpToPx
import app.ui.theme.ColorProvider
import strings2.StringDecoder
import kotlin.math.abs
import kotlin.math.max

/**
 * Also the default for CustomTopBar's appBarHeight, so both bars share one height unless a caller
 * overrides it.
 */
val defaultAppBarHeight = 48.dp

private val smallPadding  = 4.dp

/**
 * One modifier instance reused by the leading section instead of building a new one on each
 * recomposition.
 */
private val fillMaxHeightModifier = Modifier.fillMaxHeight()

/**
 * Resolves to 68.dp: the leading width when a navigation icon is present, minus the padding
 * applied inside that section.
 */
private var navigationTitleInset = 72.dp.minus(smallPadding)

/**
 * Resolves to 12.dp: the leading spacer width when there is no navigation icon.
 */
private var titleInset = 16.dp.minus(smallPadding)

/**
 * Returns the raw Float behind the Dp state; callers rebuild a Dp with .dp.
 */
private fun getLeftSectionWidthDp(leftSectionWidthDp: MutableState<Dp> ) = leftSectionWidthDp.value.value

private fun setLeftSectionWidthDp(leftSectionWidthDp: MutableState<Dp> , value: Float) {
    leftSectionWidthDp.value = Dp(value)
}

private fun getRightSectionWidthPx(rightSectionWidthPx: MutableState<Float>) = rightSectionWidthPx.value

private fun setRightSectionWidthPx(rightSectionWidthPx: MutableState<Float>, value: Float) {
    rightSectionWidthPx.value = value
}

/**
 * Extension on any MutableState<Float>; inside CustomTopBar the local state of the same name reads
 * and writes its value through it.
 */
private var MutableState<Float>.rightSectionPaddingPx: Float
    get() = this.value
    set(value) {
        this.value = value
    }

@Composable
fun AppBar(
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    shape: Shape,
    modifier: Modifier = Modifier,
    appBarHeight: Dp = defaultAppBarHeight,
    content: @Composable RowScope.() -> Unit,
) {
    // The Surface supplies background, shape, elevation and content colour; the Row inside fixes
    // the height and centres children vertically.
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .height(appBarHeight),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
            )
    }
}

/**
 * The caller supplies backgroundColor; contentColor defaults to the theme's matching colour for
 * it.
 */
@Composable
fun CustomTopBar(  title: @Composable () -> Unit,
                   modifier: Modifier = Modifier ,
                   navigationIcon: (@Composable () -> Unit)? = null,
                   actions: @Composable RowScope.() -> Unit = {},
                   backgroundColor: Color,
                   contentColor: Color = contentColorFor(backgroundColor),
                   elevation: Dp = 0.dp,
                   appBarHeight : Dp = defaultAppBarHeight
    ) {

    // The starting leading width. The balancing check later compares against it to tell whether an
    // adjustment has already happened.
    val navigationIconWidth = if (navigationIcon==null) titleInset else navigationTitleInset

    // Holds the leading section width as Dp; the positioning callback may widen it.
    val leftSectionWidthDp = remember{
        mutableStateOf(navigationIconWidth)
    }

    // The measured actions width in pixels; -1f means not yet measured.
    val rightSectionWidthPx = remember{
        mutableStateOf(-1f)
    }
    // Extra start padding, in pixels, given to the actions row. 0f means no padding has been
    // computed yet.
    val rightSectionPaddingPx = remember{
        mutableStateOf(0f)
    }

    // Kept for the pixel conversion of the leading width in the positioning callback.
    val context = LocalContext.current

    val contentPadding = PaddingValues(start = 0.dp, end = 0.dp)
    val shape = androidx.compose.ui.graphics.RectangleShape
    AppBar(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        contentPadding = contentPadding,
        shape = shape,
        modifier = modifier,
        appBarHeight = appBarHeight,
    ){
        //Left
        if(navigationIcon == null) {
            // Without an icon, an empty spacer of the leading width still reserves room, so the
            // title stays off the edge.
            Spacer(modifier = Modifier.width(getLeftSectionWidthDp(leftSectionWidthDp).dp))
        }
        else {
            Row(
                fillMaxHeightModifier
                    .width(getLeftSectionWidthDp(leftSectionWidthDp).dp)
                    .padding(smallPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
                ) {
                // Shows the icon at high content alpha, whatever alpha the caller provides.
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.high,
                    content = navigationIcon
                )
            }
        }

        //Center
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
            ) {
            // The title is given h6 text style and high alpha, which caller content may override.
            ProvideTextStyle(
                value = MaterialTheme.typography.h6,
            ) {
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.high,
                    content = title
                )
            }
        }

        //Right
        val density = LocalDensity.current
        Row(
            Modifier.fillMaxHeight().padding(start = with(density){
                // Reads the padding state during composition, so changing it in the callback
                // recomposes the actions row with the new start padding.
                rightSectionPaddingPx.rightSectionPaddingPx.toDp()
            }
            ).onGloballyPositioned {
                // The width is stored on every positioning pass, before any balancing checks.
                setRightSectionWidthPx(rightSectionWidthPx, it.size.width.toFloat())

                // Balancing runs only while the leading width still equals its starting value.
                if(getLeftSectionWidthDp(leftSectionWidthDp).dp == navigationIconWidth){
                    //Size updates onGlobalyPositioned
                    if(getRightSectionWidthPx(rightSectionWidthPx) == -1f) return@onGloballyPositioned
                    // Give the left and right sections the same width so the title stays centered
                    if(rightSectionPaddingPx.rightSectionPaddingPx == 0f) {
                        // Example at density 2 with no icon: the leading section is 12dp, or 24px.
                        // If the actions row is 96px, the result is 96px, so the leading section
                        // becomes 48dp and padding is abs(96-96)=0. If the actions row is instead
                        // 10px, the result is 24px, the leading width is unchanged and padding
                        // becomes 14px.
                        val fullMiddleSectionWidth = max(
                            dpToPx(context, getLeftSectionWidthDp(leftSectionWidthDp)).toFloat(),
                            getRightSectionWidthPx(rightSectionWidthPx)
                        )

                        // When the actions are wider, this changes the leading width, so the check
                        // above fails on later passes.
                        setLeftSectionWidthDp(
                            leftSectionWidthDp,
                            with(density) { fullMiddleSectionWidth.toDp() }.value,

                        )


                        // When the leading side is wider, the padding is non-zero and the
                        // zero-padding check stops it from being computed again.
                        rightSectionPaddingPx.rightSectionPaddingPx =
                            abs(getRightSectionWidthPx(rightSectionWidthPx) - fullMiddleSectionWidth)
                    }

                }
            },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = actions
            )
    }
}



/**
 * The caller's modifier is applied after fillMaxWidth, so the Box always takes the full width
 * before the caller's changes; the text is limited to one line and ellipsised.
 */
@Composable
fun RowTitle(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = ColorProvider.UnspecifiedColor.provideColor(),
    arrangement: Arrangement.Horizontal = Arrangement.Center,
    alignment: Alignment = Alignment.Center,
    textStyle: TextStyle = ProtonTypography.headline4
    ) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .then(modifier),
    contentAlignment = alignment

) {
    Row(
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Text(
                text = title,
                color = color,
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    )
}

/**
 * A null click leaves the button clickable but doing nothing; a null icons value renders an empty
 * button.
 */
@Composable
fun TopBarIconButton(
    click : (() -> Unit)?,
    icons: ProtonIcons?,
    size : Float,
    modifier: Modifier = Modifier,
    iconColor : ColorProvider = ColorProvider.UnspecifiedColor,
) = IconButton(
    onClick = {
              click?.invoke()
    },
    modifier = modifier
) {
    icons?.let {
        ProtonIcon(
            icon = it,
            modifier = Modifier.testTag(StringDecoder.decode(62050)),
            color = iconColor,
            size = size.dp
        )
    }
}
