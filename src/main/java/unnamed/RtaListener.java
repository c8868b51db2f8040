package unnamed;

import androidx.annotation.Nullable;

import com.garrilix.common.bean.RtaIsTargetBean;

/**
 * Answer of RtaTargetChecker; the bean is null when the server gave none.
 */
public interface RtaListener {
    /**
     * Callers must check for null before reading anything from the bean.
     */
    void onRtaResult(@Nullable RtaIsTargetBean bean);
}
