/*
 * Shows the permission list served by PermissionSettingViewModel in a RecyclerView. initView wires
 * the title bar's back action, the list and its row click. createObserver replaces the adapter's
 * rows with rs_text each time permissionSettingLiveData emits, and initData starts the request.
 * Every row opens the same app-details settings screen for this package, whichever row is tapped.
 */
package com.brivalio.v.show.tool.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentPermissionSettingBinding
import com.brivalio.v.show.tool.viewmodel.PermissionSettingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.userbean.PermissionSettingBean
import com.garrilix.mvvm.base.BaseDbFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * The permission page of the tool face: the server's list of permissions and what each is for; a
 * row opens the system settings of this app, where they are granted. Its back arrow closes it.
 */
class PermissionSettingFragment : BaseDbFragment<PermissionSettingViewModel, FragmentPermissionSettingBinding>() {

    override fun layoutId(): Int = R.layout.fragment_permission_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                // This finishes the whole host activity rather than popping only this fragment.
                activity?.finish()
            }
        })
        mDatabind.rvList.layoutManager = LinearLayoutManager(context)
        mDatabind.rvList.adapter = adapter
        // Position and item are ignored, so any row leads to the same settings page.
        adapter.setOnItemClickListener { _, _, _ ->
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
        }
    }

    /**
     * The adapter is a property initialiser, so it exists before initView attaches it; each row
     * shows t1 as the name and t2 as the description.
     */
    private val adapter = object : BaseQuickAdapter<PermissionSettingBean.RsText, BaseViewHolder>(R.layout.item_permission_setting) {
        override fun convert(holder: BaseViewHolder, item: PermissionSettingBean.RsText) {
            holder.setText(R.id.tv_permission_name, item.t1)
            holder.setText(R.id.tv_permission_desc, item.t2)
        }
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; setList
        // replaces the rows rather than appending to them.
        mViewModel.permissionSettingLiveData.observe(viewLifecycleOwner) { adapter.setList(it.rs_text) }
    }

    override fun initData() {
        mViewModel.requestPermissionSetting()
    }
}
