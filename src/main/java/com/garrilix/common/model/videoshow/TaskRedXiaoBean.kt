package com.garrilix.common.model.videoshow

/**
 * The amount a task's small reward paid.
 */
data class TaskRedXiaoBean(var gold: String? = null)
