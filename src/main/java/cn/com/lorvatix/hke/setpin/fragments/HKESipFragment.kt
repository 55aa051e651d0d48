/*
 * Builds a six-digit PIN entry screen. A grid edit text, set to a numeric keyboard with sound,
 * animation, feedback and accessibility turned off, is stacked over two rows of custom views:
 * outlined circles that always show and filled dots that start hidden. The fragment registers
 * itself as the edit text's delegate, so each text change arrives in onTextChanged. That method
 * shows one dot per entered digit and reports progress to the host activity through
 * OnPinEntryListener. onCreateView must run createPinLayout first, because the callbacks read
 * sipEditText and nodeViews, which are initialised there.
 */
package cn.com.lorvatix.hke.setpin.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.com.lorvatix.hke.model.HKEConstants
import cn.com.lorvatix.hke.setpin.Utils
import cn.com.lorvatix.hke.setpin.components.CircleImageView
import cn.com.lorvatix.hke.setpin.components.HkeKeyboardTopBar
import cn.com.lorvatix.hke.setpin.components.NodeView
import com.lorvatix.mobile.sipedit.hke.HKELocalGridSipEditText
import com.lorvatix.mobile.sipedit.hke.HKELocalSipEditText
import com.lorvatix.mobile.sipkeyboard.DisplayMode
import com.lorvatix.mobile.sipkeyboard.SIPKeyboardType
import delegate.EditCallback

internal class HKESipFragment : Fragment(), EditCallback {

    /**
     * Assigned only when the host activity implements OnPinEntryListener.
     */
    private lateinit var listener: OnPinEntryListener

    private lateinit var sipEditText: HKELocalSipEditText
    private lateinit var nodeViews: MutableList<NodeView>

    interface OnPinEntryListener {
        // Receives the edit text only when all six digits are entered, and null for every other
        // nonzero length.
        fun onPinComplete(sipEditText: HKELocalSipEditText? = null)
    }

    override fun onKeyDown(sip: EditText, keyCode: Int) {
    }

    override fun onKeyUp(sip: EditText, keyCode: Int) {
    }

    override fun onFocusChanged(sip: EditText) {
    }

    override fun onTextChanged(lengthBefore: Int, lengthAfter: Int) {

        // Dot i is visible exactly when i < lengthAfter. For example, after a third digit
        // lengthAfter is 3, so dots 0, 1 and 2 show and dots 3 to 5 are hidden.
        for (i in 0 until sipEditText.gridNumber) {
            nodeViews[i].visibility = if (i < lengthAfter) View.VISIBLE else View.GONE
        }

        // Empty input reopens the keyboard and restores focus. Six digits close the keyboard and
        // hand over the edit text. Any other length notifies the listener with null.
        when (lengthAfter) {
            0 -> {
                sipEditText.showKeyboard()
                sipEditText.requestFocus()
            }

            6 -> {
                sipEditText.closeKeyboard()
                listener.onPinComplete(sipEditText)
            }

            else -> {
                listener.onPinComplete()
            }
        }
    }

    override fun onTextCleared(sip: EditText) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (activity is OnPinEntryListener) {
            listener = activity as OnPinEntryListener
        }

        return createPinLayout()
    }

    fun createPinLayout(): RelativeLayout {
        val rlp = RelativeLayout(context)
        sipEditText = HKELocalGridSipEditText(context)

        sipEditText.verifyKey(HKEConstants.pub_key)
        sipEditText.sipKeyboardType = SIPKeyboardType.NUMBER_KEYBOARD
        sipEditText.gridNumber = 6
        sipEditText.setGridColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        sipEditText.displayMode = DisplayMode.LIGHT
        sipEditText.showKeyboard()
        sipEditText.setKeyAnimation(false)
        sipEditText.setHasButtonClickSound(false)
        sipEditText.setKeyFeedback(false)
        sipEditText.setAccessibilityEnabled(false)
        sipEditText.setTextSize(30)
        // Registering the fragment as delegate sends key, focus and text events to the
        // EditCallback methods above.
        sipEditText.sipDelegator = this
        // the top bar takes about a fifth of the key area height
        sipEditText.setTopBar(HkeKeyboardTopBar(requireContext(), (sipEditText.keyAreaHeight * 0.2037).toInt()))
        sipEditText.setNodeColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))

        val sipBoxHeight = Utils.dpToPx(requireContext(), 84)
        val circleWidth = Utils.dpToPx(requireContext(), 28)
        val circleHorizontalMargin = Utils.dpToPx(requireContext(), 5)

        val llSipBoxImages = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, sipBoxHeight)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }

        for (i in 0 until sipEditText.gridNumber) {
            val iv = CircleImageView(requireContext())
            val lp = LinearLayout.LayoutParams(circleWidth, circleWidth)
            lp.setMargins(circleHorizontalMargin, 0, circleHorizontalMargin, 0)
            llSipBoxImages.addView(iv, lp)
        }

        rlp.addView(llSipBoxImages)

        // This row uses the same height, cell size and margins as the circle row and is also
        // centred, so each dot lands inside its matching circle.
        val llSipBoxNodes = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, sipBoxHeight)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }

        nodeViews = mutableListOf()

        for (i in 0 until sipEditText.gridNumber) {
            val nodeView = NodeView(requireContext()).apply {
                visibility = View.GONE
            }
            val nodeLayoutParams = LinearLayout.LayoutParams(circleWidth, circleWidth)
            nodeLayoutParams.setMargins(circleHorizontalMargin, 0, circleHorizontalMargin, 0)
            llSipBoxNodes.addView(nodeView, nodeLayoutParams)
            nodeViews.add(nodeView)
        }

        rlp.addView(llSipBoxNodes)

        // The edit text spans six cells of circle width plus both margins. With dpToPx at a scale
        // of 1, that is (28 + 2 × 5) × 6 = 228 px, which lines its grid up with the circle and dot
        // rows.
        val params =
            RelativeLayout.LayoutParams(
                (circleWidth + 2 * circleHorizontalMargin) * 6,
                sipBoxHeight
            )
        rlp.gravity = Gravity.CENTER
        // Because it is added last, the edit text draws on top of both rows. Its grid and node
        // colours were set to transparent so only the circles and dots show through.
        rlp.addView(sipEditText, params)

        return rlp
    }
}
