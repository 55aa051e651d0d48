package localization

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The language the HKE screens are shown in: set by the plugin, applied to each screen's context. */
object AppLanguage {
    private var current: Locale = Locale.getDefault()

    fun initialize(application: Application) {
        current = application.resources.configuration.locales[0]
    }

    fun setLanguage(context: Context, locale: Locale) {
        current = locale
        Locale.setDefault(locale)
    }

    fun current(): Locale = current

    fun wrap(base: Context?): Context? {
        if (base == null) return null
        val config = Configuration(base.resources.configuration)
        config.setLocale(current)
        return base.createConfigurationContext(config)
    }
}
