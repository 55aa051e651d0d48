/*
 * Bridges one Flutter message channel to a scan or live-detection flow and sends the outcome back
 * as a map. onMessage stores the reply and, based on the action fixed at construction, asks the
 * plugin to start a permission request. Later, f handles ID-card results, b handles bank-card
 * results and a is the other scan callback, while live detection arrives in onActivityResult. All
 * of them answer through pendingReply. Each new message overwrites it, so a result goes to the
 * latest caller.
 */
package com.zalmevio.ocr.plugin.zalmevio_ocr

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import exocr.bankcard.BankManager
import exocr.bankcard.EXBankCardInfo
import exocr.exocrengine.EXIDCardResult
import exocr.bankcard.BankCardCallback
import exocr.idcard.IDCardCallback
import exocr.idcard.IDCardManager
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.PluginRegistry
import org.json.JSONException
import com.zalmevio.ocr.plugin.zalmevio_ocr.ImageProcessor.sharpen
import com.zalmevio.ocr.plugin.zalmevio_ocr.ImageProcessor.toBase64Jpeg
import proxy.StringLookup

class MethodCallHandler(action: String, plugin: ZalmevioOcrPlugin) : BasicMessageChannel.MessageHandler<Any>, PluginRegistry.ActivityResultListener, BankCardCallback, IDCardCallback {
    private var pendingReply:BasicMessageChannel.Reply<Any>?=null
    private val plugin: ZalmevioOcrPlugin = plugin

    private val action =action
    override fun onMessage(arguments: Any?, reply: BasicMessageChannel.Reply<Any>) {
        pendingReply=reply
        // The plugin builds each handler with the same string it uses as the channel name, so each
        // handler reaches only its own channel's start method. An unmatched action starts nothing
        // and leaves the reply unanswered.
        when (action) {
            StringLookup.get(20514) -> plugin.startBankCardScan()
            StringLookup.get(20518) -> plugin.startIdCardFront()
            StringLookup.get(20516) -> plugin.startIdCardBack()
            StringLookup.get(20520) -> plugin.requestLiveDetectPermission()
            else -> {}
        }
    }

    /**
     * Replies only when isGranted is true; the false case sends nothing. Field c picks the layout:
     * 1 fills nine entries, and any other value fills four, two of which come from splitting q.
     */
    override fun f(isGranted: Boolean) {
        if (isGranted){
            val result: EXIDCardResult = IDCardManager.a().c()
            val res: MutableMap<String?, Any?> = LinkedHashMap()
            val type: Int = result.c
            if (type == 1) { // 正面
                try {
                    res[StringLookup.get(7110)] = type
                    res[StringLookup.get(7111)] = result.f
                    res[StringLookup.get(7112)] = result.g
                    res[StringLookup.get(7113)] = result.m
                    res[StringLookup.get(7114)] = result.n
                    res[StringLookup.get(7115)] = result.d
                    res[StringLookup.get(7116)] = result.j
                    res[StringLookup.get(7117)] = result.a().sharpen().toBase64Jpeg()
                    res[StringLookup.get(7119)] = result.t.toBase64Jpeg()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else { // 反面
                try {
                    // Splits q after its ninth character, so a 20-character q gives a 9-character
                    // value and an 11-character value. q needs at least nine characters, or
                    // substring throws, and only JSONException is caught.
                    res[StringLookup.get(7120)] = result.q.substring(0,9)
                    res[StringLookup.get(7122)] = result.q.substring(9)
                    res[StringLookup.get(7124)] = result.p
                    res[StringLookup.get(7125)] = result.t.toBase64Jpeg()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            this.pendingReply?.reply(res)
        }
    }

    /**
     * Replies only when isGranted is true, after copying f into g when g is null.
     */
    override fun b(isGranted: Boolean) {
        if (isGranted){
            try {
                 val bankCardInfo: EXBankCardInfo = BankManager.d().b();
                val res: MutableMap<String?, Any?> = LinkedHashMap()
                if (bankCardInfo.g == null) {
                    bankCardInfo.g = bankCardInfo.f;
                }
                res[StringLookup.get(7097)]=bankCardInfo.j
                res[StringLookup.get(7098)]=bankCardInfo.n
                res[StringLookup.get(7099)]=bankCardInfo.p
                res[StringLookup.get(7100)]=bankCardInfo.m
                res[StringLookup.get(7101)]=bankCardInfo.q
                val frontImage = bankCardInfo.f.toBase64Jpeg()
                res[StringLookup.get(7102)] = frontImage
                // The identity check is true when g was filled from f above. In that case the
                // already encoded front image is reused instead of encoding the same object twice.
                res[StringLookup.get(7103)] = if (bankCardInfo.g === bankCardInfo.f) frontImage else bankCardInfo.g.toBase64Jpeg()
                pendingReply?.reply(res)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Replies with an empty map before building the dialog, so the Flutter caller completes
     * whatever happens to the dialog. plugin.activity must be non-null here, since each !! throws
     * otherwise.
     */
    override fun a() {
        pendingReply?.reply(emptyMap<String, Any>())
            AlertDialog.Builder(plugin.activity)
            .setTitle(plugin.activity!!.getString(R.string.dialog_title))
            .setMessage(plugin.activity!!.getString(R.string.dialog_message))
            .setPositiveButton(
                plugin.activity!!.getString(R.string.dialog_button)
            ) { di, i -> dismissDialog(di, i) }
            .create().show()
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    /**
     * Request code 120 is the one the plugin passes to startActivityForResult for
     * LiveDetectActivity. Returning true claims that result, and any other code returns false so
     * other listeners can take it. resultCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == 120) {
            // replied ensures a 120 result gets exactly one reply from this method: either the
            // image map or the empty map at the end.
            var replied = false
            if (data != null) {
                val bundle = data.getBundleExtra(StringLookup.get(7126))
                if (bundle != null) {

                    val bundlePath = bundle.getString(StringLookup.get(7127))
                    val imagePaths = bundle.getString(StringLookup.get(7128))
                    val isLiveDetected = bundle.getBoolean(StringLookup.get(7129))

                    val image = bundle.getByteArray(StringLookup.get(7130))
                    // The image map is sent only when detection succeeded and an image came back. A
                    // failed detection shows a dialog, and every other case gets an empty map.
                    if (isLiveDetected) {
                        if (image != null) {
                            val options = BitmapFactory.Options()
                            // A sample size of 2 decodes at half width and half height. A 1280×720
                            // image becomes 640×360, a quarter of the pixels, before JPEG
                            // encoding.
                            options.inSampleSize = 2
                            val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size, options)

                            val res: MutableMap<String?, Any?> = LinkedHashMap()
                            try {
                                res[StringLookup.get(7131)] = bitmap.toBase64Jpeg()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            pendingReply?.reply(res)
                            replied = true
                        }
                    } else {
                        val listener = DialogInterface.OnClickListener { di, i -> onDialogConfirm(di, i) }

                        AlertDialog.Builder(plugin.activity)
                            .setTitle(StringLookup.get(7132))
                            .setMessage(StringLookup.get(7133))
                            .setPositiveButton(StringLookup.get(7134), listener)
                            .create().show()
                    }
                }
            }
            // Covers null data, a missing bundle and a missing image, and also follows the
            // failed-detection dialog.
            if (!replied) pendingReply?.reply(emptyMap<String, Any>())
            return true
        }
        return false
    }

    /**
     * Does nothing itself, because an AlertDialog positive button dismisses the dialog when
     * tapped.
     */
    private fun onDialogConfirm(di: DialogInterface, i: Int) {}
}
