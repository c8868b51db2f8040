package com.brivalio.v.show.adapter

import com.brivalio.v.show.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.videoshow.ClockInModel

/**
 * The clock-in grid: one cell a day (item type 0), the last day wide (item type 1); a day shows its
 * title, its reward and, by status, whether it is clocked in, missed or today's.
 */
class ClockInAdapter : BaseMultiItemQuickAdapter<ClockInModel.Result.DakaList, BaseViewHolder>() {
    init {
        // These types must match what each DakaList reports, since a type not registered here has
        // no layout.
        addItemType(0, R.layout.item_clock_in)
        addItemType(1, R.layout.item_clock_in_last)
    }

    override fun convert(holder: BaseViewHolder, item: ClockInModel.Result.DakaList) {
        holder.setText(R.id.tvClockInTitle, if (item.isNow) "今天" else item.title)
        holder.setText(R.id.tvClockInGold, "${item.gold}元")
        // Claimed (2) and expired (3) win even on today; today's cell shows 待领取 only at status 1,
        // otherwise 去打卡.
        holder.setText(
            R.id.tvClockInStatus, when (item.status) {
                2 -> "已领取"
                3 -> "已过期"
                else -> if (item.isNow) (if (item.status == 1) "待领取" else "去打卡") else "未开始"
            }
        )
        // Set on every bind, so a recycled cell drops the selected state it had as an earlier
        // today.
        holder.itemView.isSelected = item.isNow
    }
}
