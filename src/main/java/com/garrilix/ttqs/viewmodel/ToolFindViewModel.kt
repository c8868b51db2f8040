package com.garrilix.ttqs.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The find page (a grid of videos).
 */
class ToolFindViewModel : BaseViewModel()
