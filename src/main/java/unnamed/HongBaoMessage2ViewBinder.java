package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brivalio.v.show.R;

/** Binds a chat row of the red-envelope group, the user's own message: avatar on the right. */
public class HongBaoMessage2ViewBinder extends HongBaoMessage1ViewBinder {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Only the layout differs and binding is inherited, so the right layout must keep the same
        // view ids.
        return new ViewHolder(layoutInflater.inflate(R.layout.chat_text_right_view, viewGroup, false));
    }
}
