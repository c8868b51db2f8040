package unnamed;

import com.vector.update_app.UpdateAppBean;

/**
 * Receives update details once they are available.
 */
public interface UpdateCallback {

    void onUpdate(UpdateAppBean upgradeInfo);
}
