package com.brivalio.v.show.ui.fragment

import android.os.Bundle
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentRedPaperBinding
import com.brivalio.v.show.viewmodel.RedPaperViewModel
import com.garrilix.mvvm.base.BaseDbFragment

/**
 * The withdraw page's red-packet tab (WithdrawDepositFragment's NavHelper shows it in flFragment). Its
 * layout holds no bound views yet, so the tab only shows its layout.
 */
class RedPaperFragment : BaseDbFragment<RedPaperViewModel, FragmentRedPaperBinding>() {
    override fun layoutId(): Int = R.layout.fragment_red_paper

    override fun initView(savedInstanceState: Bundle?) {
    }
}
