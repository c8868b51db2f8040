/*
 * Helpers that launch an activity by reified type and convert between pixels and dp using the
 * display density.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.WindowManager

inline fun <reified T : Any> startActivity(context: Context, block: (Intent) -> Unit) {
    // The block edits the intent before it starts, for example to add extras.
    context.startActivity(Intent(context, T::class.java).apply(block))
}


/**
 * 像素转为dp
 */
fun Float.pxToDp(context: Context): Int {
    // Adding 0.5 before truncating rounds the result: 101 px at density 2.0 gives 50.5 + 0.5,
    // which becomes 51.
    val dp =
        this / context.resources.displayMetrics.density + 0.5f// 0.5不同获取的dp值就会变大，一般要不要+0.5看需求
    return dp.toInt()
}

fun getScreenWidth(context: Context): Int {
    return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.let {
        val dm = DisplayMetrics()
        it.getMetrics(dm)
        // The width comes back in dp, not pixels.
        dm.widthPixels.toFloat().pxToDp(context)
    }
}


fun getScreenHeight(context: Context): Int {
    return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.let {
        val dm = DisplayMetrics()
        it.getMetrics(dm)
        dm.heightPixels.toFloat().pxToDp(context)
    }
}

/**
 * dp转换为像素
 */
fun Float.dpToPx(context: Context): Int {
    // This rounds the same way: 10.3 dp at density 3.0 gives 30.9 + 0.5, which becomes 31.
    return (this * context.resources.displayMetrics.density + 0.5f).toInt()
}
