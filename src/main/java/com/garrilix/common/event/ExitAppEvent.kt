package com.garrilix.common.event

/**
 * Posted when the exit-app red packet video (module 17000) ends.
 */
class ExitAppEvent
