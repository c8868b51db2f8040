package unnamed

import com.garrilix.common.bean.AppConfigBean

/** The loaded app config, as MainActivity names it. */
val mAppConfigBean: AppConfigBean get() = AdSwitchConfig.appConfig
