@file:JvmName("LBRatingBarKt")

package com.zennotor.vcc.android.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zennotor.vcc.android.R
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

/**
 * LBRatingBar widget used to draw rating bar stars.
 *
 * Stars count is defined by the [numberOfStars] parameter.
 * Selected stars count is defined by the [selectedStars] parameter.
 * Color of stars is defined by the [starsColor] parameter.
 * Click action is implemented using the [onStarClicked] parameter.
 * TalkBack hint and feedback is defined in the [textResourceProvider].
 *
 * @param modifier Modifier to be applied to the LBRatingBar.
 * @param textResourceProvider TextResourcesProvider used to provide TalkBack hint and feedback texts.
 * @param numberOfStars Number of drawn stars.
 * @param selectedStars Number of selected stars.
 * @param starsColor Color of stars.
 * @param onStarClicked Listener that will be invoked after star click.
 */
@Composable
fun LBRatingBar(
  modifier: Modifier = Modifier,
  textResourceProvider: ITextResourcesProvider,
  numberOfStars: Int,
  selectedStars: Int,
  starsColor: Int,
  onStarClicked: (Int) -> Unit
) {
  val view = LocalView.current
  Row(
    modifier = modifier.fillMaxWidth().padding(horizontal = 2.dp)
  ) {
    // Stars are numbered from 1, and that number is the rating passed to onStarClicked;
    // numberOfStars of zero or less draws no stars.
    for (i in 1..numberOfStars) {
      // With selectedStars 3 of 5, stars 1 to 3 are full and 4 and 5 are empty.
      val isSelected = i <= selectedStars
      // weight(1f) gives every star an equal share of the row width.
      IconButton(
        onClick = { onStarClicked(i) },
        modifier = Modifier
          .weight(1f)
          .semantics {
            // The hint is formatted with this star's number and the total, e.g. 2 and 5.
            val text = textResourceProvider.getText(ApplicationTextResourcesKey.WcagMobileSurveyRatingScoreHint, 0, i, numberOfStars)
            contentDescription = text
            role = Role.Button
          }
          .toggleable(
            value = isSelected,
            role = Role.Checkbox,
            enabled = true,
            onValueChange = {
              onStarClicked(i)
              val text = textResourceProvider.getText(ApplicationTextResourcesKey.WcagMobileSurveyRatingScoreHint, 0, i, numberOfStars)
              view.announceForAccessibility(text)
            }
          )
      ) {
        // contentDescription is null because the button's semantics already describe the star, so
        // TalkBack does not read it twice.
        Icon(
          imageVector = if (isSelected) {
            ImageVector.vectorResource(R.drawable.ic_star_full)
          } else {
            ImageVector.vectorResource(R.drawable.ic_star_empty)
          },
          contentDescription = null,
          tint = Color(starsColor)
        )
      }
    }
  }
}
