/*
 * Thin ARouter wrappers: navigate opens a route path, and navigateWithNewTask also sets the
 * CLEAR_TOP and NEW_TASK flags.
 */
package unnamed

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter

object RouterNavigator {
    fun navigateWithNewTask(router: String){
        ARouter.getInstance().build(router).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
    }
    fun navigate(router: String){
        ARouter.getInstance().build(router).navigation()
    }
}
