/*
 * Hosts the PIN entry fragment, checks each completed entry and either rejects it with a message
 * or moves on to ConfirmPinActivity. The fragment reports back through onPinComplete, which also
 * stores the entry field in the companion so other screens can reach it. The back button notifies
 * the method channel held in HKEConstants before closing. The screen also closes itself when the
 * confirm screen returns RESULT_FIRST_USER.
 */
package cn.com.lorvatix.hke.setpin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.lorvatix.hke.LayoutIds
import cn.com.lorvatix.hke.StringIds
import cn.com.lorvatix.hke.ViewIds
import cn.com.lorvatix.hke.language.BaseActivity
import cn.com.lorvatix.hke.model.HKEConstants
import cn.com.lorvatix.hke.setpin.fragments.HKESipFragment
import com.lorvatix.mobile.sipedit.hke.HKELocalSipEditText
import kotlin.collections.mapOf
import strings2.StringDecoder

class SetPinActivity : BaseActivity(), HKESipFragment.OnPinEntryListener {

    private lateinit var fragmentContainer: LinearLayout
    private lateinit var statusText: TextView
    private lateinit var sipFragment: HKESipFragment
    private lateinit var backButton: ImageView

    companion object {
        /**
         * Held in the companion so other screens can read it through getSipEditText while this
         * screen is alive. It is cleared when this screen finishes.
         */
        private var currentSipEditText: HKELocalSipEditText? = null

        fun getSipEditText(): HKELocalSipEditText? = currentSipEditText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activitySetPin)

        fragmentContainer = findViewById(ViewIds.fragmentContainer)!!
        statusText = findViewById(ViewIds.statusText)!!
        backButton = findViewById(ViewIds.backButton)!!

        backButton.setOnClickListener { finishWithResult() }

        showSipFragment()
    }

    private fun showSipFragment() {
        sipFragment = HKESipFragment()
        supportFragmentManager.beginTransaction()
                .replace(ViewIds.fragmentContainer, sipFragment)
                .commit()
    }

    override fun onPinComplete(sipEditText: HKELocalSipEditText?) {
        // Stored before the null check, so a null report also replaces any earlier field held in
        // the companion.
        currentSipEditText = sipEditText

        if (sipEditText != null) {
            val cipherAttrs = sipEditText.cipherAttributes
            // The first check wins when both apply. For example, with element 4 at 0 and element 6
            // at 3, the first message is shown even if element 5 is also above 0.
            if (cipherAttrs[4] > 0 || cipherAttrs[6] > 2) {
                sipEditText.clearInput()
                statusText.setTextColor(hexToInt(StringDecoder.decode(10718)))
                statusText.setText(StringIds.invalidPinFirstCheck)
            } else if (cipherAttrs[5] > 0 || cipherAttrs[7] > 2) {
                sipEditText.clearInput()
                statusText.setTextColor(hexToInt(StringDecoder.decode(10718)))
                statusText.setText(StringIds.invalidPinSecondCheck)
            } else {
                val intent = Intent(this, ConfirmPinActivity::class.java)
                // Request code 0 is never examined in onActivityResult; only the result code
                // decides what happens.
                startActivityForResult(intent, 0)
            }
        } else {
            statusText.setTextColor(hexToInt(StringDecoder.decode(10719)))
            statusText.setText(StringIds.pinMissing)
        }
    }

    fun finishWithResult() {
        // The channel is told before the result is set, with the journey flags read from
        // HKEConstants at the moment of the click.
        HKEConstants.channel.invokeMethod(
                StringDecoder.decode(10724),
                mapOf(
                        StringDecoder.decode(10720) to HKEConstants.forgetPinJourney,
                        StringDecoder.decode(10721) to HKEConstants.isForQRLogin,
                        StringDecoder.decode(10722) to StringDecoder.decode(10723)
                )
        )
        // This is the result code that onActivityResult treats as "close", so a screen that waits on
        // this one also finishes.
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_FIRST_USER closes this screen. RESULT_OK and RESULT_CANCELED keep the
        // user here to enter the PIN again.
        if (resultCode == Activity.RESULT_FIRST_USER) {
            finish()
        }
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is destroyed only to be recreated, such as on
        // rotation, so the stored field survives that case.
        if (isFinishing) {
            currentSipEditText = null
        }
        super.onDestroy()
    }
}
