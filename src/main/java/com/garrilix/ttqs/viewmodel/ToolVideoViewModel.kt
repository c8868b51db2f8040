package com.garrilix.ttqs.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The video page.
 */
class ToolVideoViewModel : BaseViewModel()
