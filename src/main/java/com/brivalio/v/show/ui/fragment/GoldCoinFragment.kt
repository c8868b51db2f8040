package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentGoldCoinBinding
import com.brivalio.v.show.viewmodel.RedPaperViewModel
import com.garrilix.mvvm.base.BaseDbFragment

/**
 * The withdraw page's gold-coin tab (WithdrawDepositFragment's NavHelper shows it in flFragment):
 * the server's options, paid in gold coins (yuanbao, type "2") to Alipay.
 */
class GoldCoinFragment : BaseDbFragment<RedPaperViewModel, FragmentGoldCoinBinding>() {
    override fun layoutId(): Int = R.layout.fragment_gold_coin

    override fun initView(savedInstanceState: Bundle?) {
        // Type "2" lists each option by its gold coins (yb) and withdraws it as yuanbao.
        showWithdrawOptions(this, mViewModel, mDatabind.llOptions, mDatabind.tvWithdraw, "2")
    }
}
