/*
 * BaseActivity is a base activity that passes the base context through AppLanguage.wrap before
 * attaching it, and hides the soft keyboard on every onStart. It also toggles an optional
 * container that subclasses assign. The show and hide calls do nothing until container is set,
 * rather than throwing.
 */
package cn.com.lorvatix.hke.language

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import localization.AppLanguage
import strings2.StringDecoder

open class BaseActivity : AppCompatActivity() {
    lateinit var container: FrameLayout

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AppLanguage.wrap(newBase))
    }

    public override fun onStart() {
        super.onStart()
        hideKeyboard()
    }

    fun hideKeyboard() {
        // The service name comes from StringDecoder.decode; the cast throws if that service is not
        // an InputMethodManager.
        val imm = getSystemService(StringDecoder.decode(29850)) as InputMethodManager
        // With no focused view, currentFocus is null and a null window token is passed.
        imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
    }

    fun hideContainer() {
        // Checking first avoids UninitializedPropertyAccessException when a subclass never set
        // container.
        if (this::container.isInitialized)
            container.visibility = View.GONE
    }

    fun showContainer() {
        if (this::container.isInitialized)
            container.visibility = View.VISIBLE
    }
}
