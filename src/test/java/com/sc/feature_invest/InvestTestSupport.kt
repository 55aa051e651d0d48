package com.sc.feature_invest

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sc.feature_invest.initializer.InvestInitializer
import com.sc.retail.wealth.initializer.ScWealthPluginInitializer
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import strings2.StringDecoder

/** Test helpers for the invest feature: Koin, the Dart side of the wealth plugin's Pigeon API, Compose texts. */
object InvestTestSupport {

    /**
     * Starts Koin with the modules of the two initializers that the manifest names (ModuleStarter finds them by a
     * hidden meta-data prefix that no class name can carry here, see README "Hidden strings").
     */
    fun startKoinFromInitializers(app: Application) {
        startKoin {
            androidContext(app)
            modules(InvestInitializer().beforeKoinInitialize(app) + ScWealthPluginInitializer().beforeKoinInitialize(app))
        }
    }

    /** The Dart side's encoding of SCWealthResponse: tag 128 and the map that fromMap reads. */
    private object DartCodec : StandardMessageCodec() {
        class Response(val jsonData: String?, val mvogData: String?)

        override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
            if (value is Response) {
                stream.write(128)
                writeValue(stream, mapOf(StringDecoder.decode(38242) to value.jsonData, StringDecoder.decode(38243) to value.mvogData))
            } else super.writeValue(stream, value)
        }
    }

    /** Dart calls SCWealthManagerApi.setup with the page data and the market views data. */
    fun setup(dart: BinaryMessenger, jsonData: String?, mvogData: String?): Any? {
        var reply: Any? = "no reply"
        BasicMessageChannel(dart, StringDecoder.decode(50231), DartCodec)
            .send(arrayListOf(DartCodec.Response(jsonData, mvogData))) { reply = it }
        idle()
        return reply
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun allNodes(view: View) = roots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The texts that the Compose content under this view shows. */
    fun texts(view: View): List<String> =
        allNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable node described by this content description (an icon button). */
    fun clickDescribed(view: View, description: String) {
        var node: SemanticsNode? = allNodes(view).first { n ->
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description)
        }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the clickable node that holds this text (itself or its nearest clickable parent). */
    fun click(view: View, text: String) {
        var node: SemanticsNode? = allNodes(view).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
