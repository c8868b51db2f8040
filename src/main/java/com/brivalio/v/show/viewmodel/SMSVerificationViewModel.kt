package com.brivalio.v.show.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The phone verification page.
 */
class SMSVerificationViewModel : BaseViewModel()
