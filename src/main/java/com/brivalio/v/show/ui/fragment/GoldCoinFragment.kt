package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentGoldCoinBinding
import com.brivalio.v.show.viewmodel.RedPaperViewModel
import com.garrilix.mvvm.base.BaseDbFragment

/**
 * The withdraw page's gold-coin tab (WithdrawDepositFragment's NavHelper shows it in flFragment). Its
 * layout holds no bound views yet, so the tab only shows its layout.
 */
class GoldCoinFragment : BaseDbFragment<RedPaperViewModel, FragmentGoldCoinBinding>() {
    override fun layoutId(): Int = R.layout.fragment_gold_coin

    override fun initView(savedInstanceState: Bundle?) {
    }
}
