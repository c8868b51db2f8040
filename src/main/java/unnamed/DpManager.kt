package unnamed

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPWidget

/** The app's way to the content SDK's grid (video feed) widget. */
class DpManager private constructor() {

    /**
     * Null when the SDK returns no grid widget; callers must check.
     */
    fun createWidget(params: DPWidgetGridParams): IDPWidget? = DPSdk.factory().createGrid(params)

    companion object {
        private val instance = DpManager()

        @JvmStatic
        fun getInstance(): DpManager = instance
    }
}
