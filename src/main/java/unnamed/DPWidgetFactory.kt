package unnamed

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget

/** The app's way to the content SDK's draw (full-screen video) widget. */
class DPWidgetFactory private constructor() {

    /**
     * Null when the SDK returns no widget; callers must check.
     */
    fun createDrawWidget(params: DPWidgetDrawParams): IDPWidget? = DPSdk.factory().createDraw(params)

    companion object {
        // A single shared factory, as the constructor is private.
        private val factory = DPWidgetFactory()

        @JvmStatic
        fun factory(): DPWidgetFactory = factory
    }
}
