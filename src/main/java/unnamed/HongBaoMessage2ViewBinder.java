package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.bean.redenvelope.HongBaoMessage2Bean;
import com.garrilix.common.widget.RoundedImageView;
import com.brivalio.v.show.R;

/** Binds a chat row of the red-envelope group, the user's own message: avatar on the right. */
public class HongBaoMessage2ViewBinder extends me.drakeet.multitype.ItemViewBinder<HongBaoMessage2Bean, HongBaoMessage2ViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.chat_text_right_view, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull HongBaoMessage2Bean s) {
        Glide.with(viewHolder.avatarView.getContext()).load(s.getTouxiang()).into(viewHolder.avatarView);
        viewHolder.nameView.setText(s.getName());
        viewHolder.msgView.setText(s.getMsg());
    }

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
