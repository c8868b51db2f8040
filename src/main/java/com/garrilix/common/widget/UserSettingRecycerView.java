/*
 * Shows a vertical list of MeFragmentResult.InfoItemList entries, one row each, and reports a
 * tapped row's entry to one registered listener. The view installs its own layout manager and
 * adapter when built, so callers only use setDataList and setOnClickItemListener. setDataList
 * fills settingItems, the list the inner adapter reads for both its row count and each binding,
 * then redraws every row.
 */
package com.garrilix.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.R;
import com.garrilix.common.bean.userbean.MeFragmentResult;

import java.util.ArrayList;

public class UserSettingRecycerView extends RecyclerView {

    public UserSettingRecycerView(@NonNull Context context) {
        this(context, null);
    }

    public UserSettingRecycerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserSettingRecycerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains to this one, so the layout manager and adapter are installed
        // once, however the view is created.
        initView();
    }

    //dp转px
    private int dp2px(int dpVal) {
        // applyDimension multiplies by the screen density and the cast drops the fraction, e.g. 10
        // dp at density 2.625 gives 26.25, returned as 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getContext().getResources().getDisplayMetrics());
    }

    private void initView(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(linearLayoutManager);
        setAdapter(new SettingAdapter());
    }

    /**
     * 接口回调
     */
    public void setOnClickItemListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }
    /**
     * Null until setOnClickItemListener is called; row taps are ignored while it is null.
     */
    OnItemClickListener itemClickListener;
    public interface OnItemClickListener{
        void onItemClick(MeFragmentResult.InfoItemList item);
    }




    ArrayList<MeFragmentResult.InfoItemList> settingItems=new ArrayList<>();
    /**
     * Replaces the shown entries by clearing the old ones and copying the given ones in by
     * reference, so later changes to the caller's list show only after another call. The list must
     * not be null, as addAll throws NullPointerException on null; an empty list leaves no rows.
     */
    public void setDataList(ArrayList<MeFragmentResult.InfoItemList> list){
        if (settingItems!=null){
            settingItems.clear();
        }
        settingItems.addAll(list);
        Adapter adapter=getAdapter();
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 内部适配器
     */
    class SettingAdapter extends RecyclerView.Adapter<SettingHolder>{
        @NonNull
        @Override
        public SettingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(getContext()).inflate(R.layout.item_info_layout1,parent,false);
            view.setPadding(0,0,0,0);
            return new SettingHolder(view);
        }

        @Override
        public int getItemCount() {
            return settingItems==null?0:settingItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SettingHolder holder, @SuppressLint("RecyclerView") int position) {
            // Positions outside 0 to size minus one leave the holder with whatever it showed
            // before.
            if (position<0||settingItems==null||position>settingItems.size()-1){
                return;
            }
            holder.oneworldLeftName.setText(settingItems.get(position).getText());
            // A recycled holder may have been the last row before, so both branches are needed;
            // with three entries, positions 0 and 1 show oneworldLeftName2 and position 2 hides
            // it.
            if (position==settingItems.size()-1){
                holder.oneworldLeftName2.setVisibility(GONE);
            }else {
                holder.oneworldLeftName2.setVisibility(VISIBLE);
            }
            // The listener looks the entry up by the position captured at this bind, not by the
            // holder's current adapter position.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        itemClickListener.onItemClick(settingItems.get(position));
                    }
                }
            });
        }

    }

    class SettingHolder extends RecyclerView.ViewHolder{

        private TextView oneworldLeftYuanbaostr2,oneworldRightProgress;
        private TextView oneworldLeftName,oneworldLeftName2;



        public SettingHolder(View itemView) {
            super(itemView);
            oneworldLeftName = itemView.findViewById(R.id.oneworld_left_name);
            oneworldLeftName2 = itemView.findViewById(R.id.oneworld_left_name2);
        }


    }



}
