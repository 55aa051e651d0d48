package colorres

import com.sc.feature_invest.R

/** Colour ids of the invest feature. */
object Colors {
    val systemBarColor = R.color.wealth_system_bar
}
