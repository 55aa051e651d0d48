/*
 * Builds a secure numeric edit text as the fragment's whole view and registers itself as that edit
 * text's delegate, so each text change comes back here and is forwarded to the host activity.
 */
package cn.com.lorvatix.hke.setpin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import cn.com.lorvatix.hke.model.HKEConstants
import cn.com.lorvatix.hke.model.SipRevisedFragmentType
import com.lorvatix.mobile.sipedit.hke.HKELocalSipEditText
import com.lorvatix.mobile.sipkeyboard.SIPKeyboardType
import delegate.EditCallback

/**
 * One PIN field of the change-PIN screen: a secure edit text whose length changes go to the host
 * activity together with the field's type (current, new or confirm PIN).
 */
class HKESipRevisedFragment : Fragment(), EditCallback {

    /**
     * The host activity implements this to receive changes; an activity that does not implement it
     * gets none.
     */
    interface PinInputListener {
        fun onPinInput(type: SipRevisedFragmentType, editText: HKELocalSipEditText, oldLen: Int, currentLen: Int)
    }

    /**
     * lateinit: reading it before setFragmentType is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: SipRevisedFragmentType
    private lateinit var sipEditText: HKELocalSipEditText

    fun setFragmentType(type: SipRevisedFragmentType) {
        this.type = type
    }

    /**
     * Valid only after onCreateView; a newly created view replaces the edit text returned here.
     */
    fun getSipEditText(): HKELocalSipEditText = sipEditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sipEditText = HKELocalSipEditText(requireContext())
        sipEditText.verifyKey(HKEConstants.pub_key)
        sipEditText.sipKeyboardType = SIPKeyboardType.NUMBER_KEYBOARD
        // At most six digits; a field holding 2 digits that grows to 3 reports oldLen 2 and
        // currentLen 3 to onPinInput.
        sipEditText.passwordMaxLength = 6
        sipEditText.sipDelegator = this
        return sipEditText
    }

    override fun onTextChanged(lengthBefore: Int, lengthAfter: Int) {
        (activity as? PinInputListener)?.onPinInput(type, sipEditText, lengthBefore, lengthAfter)
    }

    override fun onKeyDown(sip: EditText, keyCode: Int) {
    }

    override fun onKeyUp(sip: EditText, keyCode: Int) {
    }

    override fun onFocusChanged(sip: EditText) {
    }

    override fun onTextCleared(sip: EditText) {
    }
}
