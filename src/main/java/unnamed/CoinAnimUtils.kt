package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/** The coin fly of the task page: FlyAnimationHelper's flight from icon to target inside layer. */
object CoinAnimUtils {
    /**
     * JvmStatic lets Java callers skip the object instance; seconds is passed through unchanged.
     */
    @JvmStatic
    fun playFlyAnim(icon: ImageView, target: View, context: Context?, layer: FrameLayout, seconds: Float) =
        FlyAnimationHelper.startFlyAnimation(icon, target, context, layer, seconds)
}
