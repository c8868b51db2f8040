/*
 * Binds a HongBaoBean to a red-envelope chat row in a multitype RecyclerView list. Each bind loads
 * the avatar and name and switches the images and title between the opened and unopened states. It
 * also shows or hides a finger animation and sets a click handler. The handler logs an analytics
 * event and passes unopened envelopes to the RedEnvelopeCallback given at construction.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.garrilix.common.bean.redenvelope.HongBaoBean;
import com.garrilix.common.widget.RoundedImageView;
import com.brivalio.v.show.R;

public class HongBaoViewBinder extends me.drakeet.multitype.ItemViewBinder<HongBaoBean, HongBaoViewBinder.ViewHolder> {
    /**
     * Receives clicks on unopened envelopes; it may be null, and then those clicks only log the
     * event.
     */
    private RedEnvelopeCallback listener;

    public HongBaoViewBinder(RedEnvelopeCallback listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.chat_image_left_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull HongBaoBean bean) {
        Glide.with(viewHolder.avatarView.getContext())
                .load(bean.getTouxiang())
                .into(viewHolder.avatarView);
        viewHolder.nameView.setText(bean.getName());

        // Every branch sets the background, icon and title, so a recycled holder never keeps the
        // previous item's look.
        if (bean.isDone()) {
            viewHolder.bgView.setImageResource(R.mipmap.bg_opened_red_envelope);
            viewHolder.smallIconView.setImageResource(R.mipmap.ic_opened_envelope_red);
            viewHolder.titleView.setText(viewHolder.titleView.getContext().getString(R.string.took));
        } else {
            viewHolder.bgView.setImageResource(R.mipmap.bg_no_open_red_envelope);
            viewHolder.smallIconView.setImageResource(R.mipmap.ic_no_open_envelope_red);
            String title = bean.getHb_title();
            // A null or empty title falls back to a fixed string resource; either way, the title
            // is parsed as HTML.
            if (TextUtils.isEmpty(title)) {
                title = viewHolder.titleView.getContext().getString(R.string.highest_take_88_yuan);
            }
            viewHolder.titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
        }

        // GONE rather than INVISIBLE, so the hidden animation takes no layout space.
        viewHolder.fingerAnimation.setVisibility(bean.isShowFinger() ? View.VISIBLE : View.GONE);

        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().onEvent(viewHolder.itemView.getContext(), "hongbaoqunpage_hongbao_click");

                // The opened state is read when the click happens, not when the row was bound.
                if (bean.isDone()) {
                    // Opened envelopes only get a toast and are never passed to the listener.
                    ToastUtils.showToast("红包已领取，换个红包试试！");
                } else {
                    if (listener != null) {
                        listener.onHongBaoClick(bean);
                    }
                }
            }
        });
    }

    /**
     * Looks up the row's child views once per holder, so that later binds reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView avatarView;
        TextView nameView;
        ConstraintLayout container;
        ImageView smallIconView;
        TextView titleView;
        ImageView bgView;
        LottieAnimationView fingerAnimation;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.user_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            container = itemView.findViewById(R.id.cl_red_packet);
            smallIconView = itemView.findViewById(R.id.iv_small_red);
            titleView = itemView.findViewById(R.id.tv_title);
            bgView = itemView.findViewById(R.id.iv_bg);
            fingerAnimation = itemView.findViewById(R.id.lav_finger);
        }
    }
}
