/*
 * Inflates the left-side chat row for each HongBaoMessage1Bean and fills in its avatar, name and
 * message. The nested ViewHolder looks up the three views once, so rebinding a recycled row only
 * replaces their content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.bean.redenvelope.HongBaoMessage1Bean;
import com.garrilix.common.widget.RoundedImageView;
import com.brivalio.v.show.R;

/** Binds a chat row of the red-envelope group, another member's message: avatar on the left. */
public class HongBaoMessage1ViewBinder extends me.drakeet.multitype.ItemViewBinder<HongBaoMessage1Bean, HongBaoMessage1ViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.chat_text_left_view, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull HongBaoMessage1Bean bean) {
        // A new Glide load into a recycled view replaces any load still pending there, so a
        // previous row's avatar cannot land late.
        Glide.with(viewHolder.avatarView.getContext()).load(bean.getTouxiang()).into(viewHolder.avatarView);
        viewHolder.nameView.setText(bean.getName());
        viewHolder.msgView.setText(bean.getMsg());
    }

    /**
     * HongBaoMessage2ViewBinder builds this same holder on its right-side layout, so that layout
     * needs the ids user_avatar, tv_name and tv_msg too.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView avatarView;
        TextView nameView;
        TextView msgView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.user_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            msgView = itemView.findViewById(R.id.tv_msg);
        }
    }
}
