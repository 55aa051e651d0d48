package investres

import com.sc.feature_invest.R

/** View ids of the invest feature's layouts. */
object Ids {
    val composeView = R.id.compose_view
}
