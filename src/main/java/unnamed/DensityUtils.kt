package unnamed

import com.garrilix.common.app.AppContext

/** This many dp in pixels. */
fun Int.dp(): Int = DensityUtil.dp2px(AppContext.instance, toFloat())
