package investres

import com.sc.feature_invest.R

/** Layout ids of the invest feature. */
object Layouts {
    val activityWebinarsWebPage = R.layout.activity_webinars_web_page
}
