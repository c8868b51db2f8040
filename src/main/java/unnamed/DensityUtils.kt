package unnamed

import com.garrilix.common.app.AppContext

/** DensityUtil under the other names its callers use. */
typealias DensityUtils = DensityUtil
typealias DimensionUtils = DensityUtil

/** This many dp in pixels. */
fun Int.dp(): Int = DensityUtil.dp2px(AppContext.instance, toFloat())
