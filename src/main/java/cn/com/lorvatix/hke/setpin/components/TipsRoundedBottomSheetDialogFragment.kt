/*
 * Shows a bottom sheet of tips whose content comes from a layout resource. Its only wired control
 * is a close button that dismisses it. The theme id returned by getTheme is passed to the
 * BottomSheetDialog built in onCreateDialog. showSheet adds the fragment under a fixed tag taken
 * from the class name.
 */
package cn.com.lorvatix.hke.setpin.components

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import cn.com.lorvatix.hke.HkeDefaults
import cn.com.lorvatix.hke.LayoutIds
import cn.com.lorvatix.hke.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class TipsRoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): TipsRoundedBottomSheetDialogFragment =
            TipsRoundedBottomSheetDialogFragment()

        val tag: String = TipsRoundedBottomSheetDialogFragment::class.java.simpleName
    }

    fun showSheet(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TipsRoundedBottomSheetDialogFragment.tag)
    }

    override fun getTheme(): Int {
        return HkeDefaults.defaultCode
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.tipsBottomSheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is looked up only after the view exists. The !! throws if the inflated layout
        // has no view with that id, and dismiss() closes the sheet.
        view.findViewById<TextView>(ViewIds.closeButton)!!.setOnClickListener {
            dismiss()
        }
    }
}
