package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a picture from its url into an ImageView with Glide. */
object ImageLoader {
    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: ImageView) {
        // With no context or url, the view keeps what it already shows.
        if (context == null || url.isNullOrEmpty()) return
        Glide.with(context).load(url).into(view)
    }
}
