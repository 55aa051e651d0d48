/*
 * Binds one tile by setting its name and description text, wiring a click that reports the item's
 * url, and showing an image fetched over HTTP and redrawn with rounded top corners.
 * getBitmapFromURL fetches and decodes on the IO dispatcher. bind launches that fetch from a
 * main-thread coroutine and keeps its Job in the image view's tag, so the next bind of the same
 * view can cancel it.
 */
package com.sc.feature_invest.ui.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import app.ui.binding.ViewBindingItem
import com.sc.core_model.entities.MOVGTileEntity
import com.sc.feature_invest.R
import databinding.MarketViewItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings2.StringDecoder
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * A tap reports url, not data.image. url defaults to StringDecoder.decode(50242) when the caller gives none.
 */
class MarketViewItem(
    val data: MOVGTileEntity,
    val url: String? = StringDecoder.decode(50242),
    val needMarginStart: Boolean = false,
    val onClickTile: (String?) -> Unit,
) : ViewBindingItem<MarketViewItemBinding>() {
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun getBitmapFromURL(url_str: String?): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(url_str)
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    val input: InputStream = connection.inputStream
                    input.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun bind(viewBinding: MarketViewItemBinding, position: Int) {
        viewBinding.tileContainer.setOnClickListener{
            onClickTile(url)
        }
        viewBinding.nameText.text = data.name
        viewBinding.descriptionText.text = data.description
        // The image loads off the main thread; a later bind of this view cancels the earlier load,
        // so an older tile's image never lands on it.
        (viewBinding.imageView.tag as? Job)?.cancel()
        viewBinding.imageView.tag = MainScope().launch {
            val sourceBitmap =getBitmapFromURL(data.image)
            // The output copies the source's size and config, falling back to ARGB_4444 when the
            // source reports no config. With no source, output is null and the view is cleared.
            val output = if (sourceBitmap != null) Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, sourceBitmap.config ?: Bitmap.Config.ARGB_4444) else null
            output?.let{
                val canvas = Canvas(it)
                val paint = Paint()
                paint.isAntiAlias = true
                // A CLAMP BitmapShader fills each shape drawn below with the source pixels at the
                // same positions, so the shapes act as a mask over the source.
                val sharder = sourceBitmap?.let { source ->
                        BitmapShader(
                            source,
                            Shader.TileMode.CLAMP,
                            Shader.TileMode.CLAMP
                        )
                    }
                paint.shader = sharder

                // Round the corners, then square off the two bottom corners again
                val offset = 130f
                sourceBitmap?.let { source ->
                    val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())

                    canvas.drawRoundRect(rect, offset, offset, paint)
                    // For a 400x300 source, the round rect uses radius 130. These two rects then
                    // cover (0,170)-(130,300) and (270,170)-(400,300), squaring the bottom corners
                    // again.
                    canvas.drawRect(rect.left, rect.bottom - offset, offset, rect.bottom, paint)
                    canvas.drawRect(rect.right - offset, rect.bottom - offset, rect.right, rect.bottom, paint)
                }
            }
            // This runs on the main thread, because MainScope uses the main dispatcher.
            viewBinding.imageView.setImageBitmap(output)
        }
    }

    override fun getLayout(): Int {
        return R.layout.market_view_item
    }

    override fun initializeViewBinding(view: View): MarketViewItemBinding {
        return MarketViewItemBinding.bind(view)
    }

}
