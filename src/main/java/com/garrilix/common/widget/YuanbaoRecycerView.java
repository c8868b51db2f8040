/*
 * Shows a vertical list of TaskListBean.Ren_wu tasks with spacing between rows. Each row shows the
 * task text, a reward amount, a progress count and a status button whose label and background
 * follow the task's status. The view installs its own layout manager, adapter and item decoration
 * when constructed; setDataList fills renWuList, which the adapter reads for its count and
 * bindings, then redraws all rows. A tap on a row's status button passes that task to the
 * registered listener.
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
import com.garrilix.common.bean.TaskListBean;
import com.garrilix.mvvm.utils.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;

public class YuanbaoRecycerView extends RecyclerView {
    public YuanbaoRecycerView(@NonNull Context context) {
        this(context, null);
    }

    public YuanbaoRecycerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanbaoRecycerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        // The decoration is added after initView, with 10 dp converted to pixels for both spacing
        // arguments at the current density.
        addItemDecoration(new GridSpacingItemDecoration(1, dp2px(10), dp2px(10), true));
    }

    //dp转px
    private int dp2px(int dpVal) {
        // With density 3.0, dp2px(10) returns 30; any fraction is truncated by the cast.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getContext().getResources().getDisplayMetrics());
    }

    private void initView(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(linearLayoutManager);
        setAdapter(new TaskAdapter());
    }

    /**
     * 接口回调
     */
    public void setOnClickItemListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }
    OnItemClickListener itemClickListener;
    public interface OnItemClickListener{
        void onItemClick(TaskListBean.Ren_wu renWuBean);
    }



    ArrayList<TaskListBean.Ren_wu> renWuList=new ArrayList<>();
    /**
     * Clears renWuList and copies the given tasks in; a null argument makes addAll throw
     * NullPointerException, and an empty one leaves no rows.
     */
    public void setDataList(ArrayList<TaskListBean.Ren_wu> list){
        if (renWuList!=null){
            renWuList.clear();
        }
        renWuList.addAll(list);
        Adapter adapter=getAdapter();
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 内部适配器
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskHolder>{
        @NonNull
        @Override
        public TaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(getContext()).inflate(R.layout.item_yuanbao_layout1,parent,false);
            view.setPadding(0,0,0,0);
            return new TaskHolder(view);
        }

        @Override
        public int getItemCount() {
            return renWuList==null?0:renWuList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull TaskHolder holder, @SuppressLint("RecyclerView") int position) {
            // Positions outside the list return early without touching the holder.
            if (position<0||renWuList==null||position>renWuList.size()-1){
                return;
            }
            holder.oneworldLeftYuanbaostr.setText(renWuList.get(position).getT_text());
            // Status 0 gives the 去完成 label, 1 gives 领取奖励, and any other value, negatives included,
            // gives 已领取, each with its own background. Every branch sets both text and background,
            // so a recycled holder does not keep the previous task's look.
            if (renWuList.get(position).getStatus()==0){
                holder.oneworldRightFinish.setText("去完成");
                holder.oneworldRightFinish.setBackgroundResource(R.drawable.bg_f86549_radius_15);
            }else if (renWuList.get(position).getStatus()==1){
                holder.oneworldRightFinish.setText("领取奖励");
                holder.oneworldRightFinish.setBackgroundResource(R.drawable.bg_2dc700_radius_15);
            }else {
                holder.oneworldRightFinish.setText("已领取");
                holder.oneworldRightFinish.setBackgroundResource(R.drawable.bg_aaaaaa_radius_15);
            }
            // String concatenation builds the reward label, e.g. a getYuan value of 5 gives +5元.
            holder.oneworldLeftYuanbaostr2.setText("+"+renWuList.get(position).getYuan()+"元");
            // Progress shows start over num, e.g. 2 and 5 give 2/5.
            holder.oneworldRightProgress.setText(renWuList.get(position).getStart()+"/"+renWuList.get(position).getNum());
            // Only the status button gets this listener, so taps elsewhere on the row are not
            // reported here; the task is looked up by the position captured at this bind.
            holder.oneworldRightFinish.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        itemClickListener.onItemClick(renWuList.get(position));
                    }
                }
            });
        }

    }

    class TaskHolder extends RecyclerView.ViewHolder{

        private TextView oneworldLeftYuanbaostr,oneworldLeftYuanbaostr2,oneworldRightProgress,oneworldRightFinish;



        public TaskHolder(View itemView) {
            super(itemView);
            oneworldLeftYuanbaostr = itemView.findViewById(R.id.oneworld_left_yuanbaostr);//标题
            oneworldRightFinish = itemView.findViewById(R.id.oneworld_right_finish);//完成
            oneworldLeftYuanbaostr2 = itemView.findViewById(R.id.oneworld_left_yuanbaostr2);//元宝
            oneworldRightProgress = itemView.findViewById(R.id.oneworld_right_progress);//进度
        }

    }



}
