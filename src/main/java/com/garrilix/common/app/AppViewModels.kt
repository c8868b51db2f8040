package com.garrilix.common.app

/** The app-wide view model as a function; beside the property in AppKT.kt, whose getter has this name there. */
fun getAppViewModel(): AppViewModel = appViewModel
