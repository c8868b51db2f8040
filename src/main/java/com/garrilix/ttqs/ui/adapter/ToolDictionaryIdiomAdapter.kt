/*
 * Binds each IdiomItem to one row of a quick-adapter list by handing the item to the row's data
 * binding, which lays out the fields from the layout's own expressions.
 */
package com.garrilix.ttqs.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.IdiomItem
import com.garrilix.ttqs.R
import com.garrilix.ttqs.databinding.ItemDictionaryIdiomBinding

class ToolDictionaryIdiomAdapter :BaseQuickAdapter<IdiomItem, BaseDataBindingHolder<ItemDictionaryIdiomBinding>>(R.layout.item_dictionary_idiom){
    override fun convert(holder: BaseDataBindingHolder<ItemDictionaryIdiomBinding>, item: IdiomItem) {
         // A holder without a binding leaves the row unbound, and executePendingBindings applies
         // the new item at once so a recycled row does not show its previous item.
         holder.dataBinding?.apply {
             this.item= item
             executePendingBindings()
         }
    }

}
