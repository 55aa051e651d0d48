package com.sc.ui.proton.util

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

// 屏幕比例相关工具

/**
 * dp 转换为 px
 *
 * @param context 上下文
 * @param dp dp值
 */
fun dpToPx(context: Context, dp: Float): Int {
    // The result is rounded to the nearest pixel. For example, 1.5 dp at density 3 is 4.5, which
    // becomes 5.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    ).roundToInt()
}

/**
 * 获取屏幕比例
 *
 * @param context 上下文
 */
@Suppress("unused")
fun screenAspectRatio(context: Context): Float {
    val dm = context.resources.displayMetrics
    // 0.05 is added, so 1080x2400 gives 0.5.
    return dm.widthPixels * 1f / dm.heightPixels + 0.05f
}

/**
 * 屏幕宽 dp
 *
 * @param context 上下文
 */
fun screenWidthDp(context: Context): Float {
    val dm = context.resources.displayMetrics
    // For example, 1080 px at density 2.75 is about 392.7 dp.
    return dm.widthPixels / dm.density
}
