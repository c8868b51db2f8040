package com.brivalio.v.show.tool.fragment

import android.os.Bundle
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentPermissionSettingBinding
import com.brivalio.v.show.tool.viewmodel.PermissionSettingViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * The permission page of the tool face; its back arrow closes it.
 */
class PermissionSettingFragment : BaseDbFragment<PermissionSettingViewModel, FragmentPermissionSettingBinding>() {

    override fun layoutId(): Int = R.layout.fragment_permission_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })
    }
}
