/*
 * Shows a vertical list of WithdrawalBean.Txian_list records, binding each record's status,
 * creation time and money to three text views in its row. The view installs its own layout manager
 * and adapter during construction. setDataList fills records, the list the adapter reads for both
 * its count and its bindings, and then redraws every row; a listener can be stored through
 * setOnClickItemListener.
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
import com.garrilix.common.bean.WithdrawalBean;

import java.util.ArrayList;

public class WithdrawalRecycerView extends RecyclerView {

    public WithdrawalRecycerView(@NonNull Context context) {
        this(context, null);
    }

    public WithdrawalRecycerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawalRecycerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so initView runs once per instance.
        initView();
    }

    //dp转px
    private int dp2px(int dpVal) {
        // Converts dp to pixels by multiplying by the display density and truncating, e.g. 10 dp
        // at density 1.5 gives 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getContext().getResources().getDisplayMetrics());
    }

    private void initView(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(linearLayoutManager);
        setAdapter(new WithdrawalAdapter());
    }

    /**
     * 接口回调
     */
    public void setOnClickItemListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }
    OnItemClickListener itemClickListener;
    public interface OnItemClickListener{
        void onItemClick(WithdrawalBean.Txian_list record);
    }



    ArrayList<WithdrawalBean.Txian_list> records=new ArrayList<>();
    /**
     * Clears records and copies the given entries in, so the adapter sees the caller's list as it
     * was at this call; a null argument makes addAll throw NullPointerException, and an empty one
     * leaves no rows.
     */
    public void setDataList(ArrayList<WithdrawalBean.Txian_list> list){
        if (records!=null){
            records.clear();
        }
        records.addAll(list);
        // notifyDataSetChanged is used because both the size and the content of the list may have
        // changed, so every visible row is rebound.
        Adapter adapter=getAdapter();
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 内部适配器
     */
    class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalHolder>{
        @NonNull
        @Override
        public WithdrawalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(getContext()).inflate(R.layout.item_withdrawal_layout1,parent,false);
            // Zeroes whatever padding the item layout gives its root view.
            view.setPadding(0,0,0,0);
            return new WithdrawalHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return records==null?0:records.size();
        }

        @Override
        public void onBindViewHolder(@NonNull WithdrawalHolder holder, @SuppressLint("RecyclerView") int position) {
            // Out-of-range positions return early, leaving the holder's earlier text in place.
            if (position<0||records==null||position>records.size()-1){
                return;
            }
            // All three text views are set on each bind that passes the guard, so a recycled
            // holder does not keep another record's values.
            holder.oneworldLeftYuanbaostr.setText(records.get(position).getStatus());
            holder.oneworldLeftYuanbaostr2.setText(records.get(position).getCreate_time());
            holder.oneworldLightProgresst2.setText(records.get(position).getMoney());
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

    }

    class WithdrawalHolder extends RecyclerView.ViewHolder{

        private TextView oneworldLeftYuanbaostr,oneworldLeftYuanbaostr2,oneworldRightProgress,oneworldLightProgresst2;



        public WithdrawalHolder(View itemView) {
            super(itemView);
            oneworldLeftYuanbaostr = itemView.findViewById(R.id.oneworld_left_yuanbaostr);
            oneworldLeftYuanbaostr2 = itemView.findViewById(R.id.oneworld_left_yuanbaostr2);//时间
            oneworldLightProgresst2 = itemView.findViewById(R.id.oneworld_right_progresst2);
        }

    }



}
