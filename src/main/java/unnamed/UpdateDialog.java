package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrilix.common.bean.UpdateInfoBean;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.AppUpdateDialog;
import com.brivalio.v.show.ui.dialog.OptionalUpdateDialogFragment;

/**
 * Offers the server's version only when it is newer than the app's. A forced update (is_force 1)
 * gets AppUpdateDialog, which cannot be closed; an optional one gets OptionalUpdateDialogFragment, whose
 * confirm downloads the apk and whose close dismisses it.
 */
public class UpdateDialog {

    public void showUpdate(Fragment fragment, UpdateInfoBean info) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        show(fragment.requireActivity(), info);
    }

    public void show(FragmentActivity activity, UpdateInfoBean info) {
        // An equal or lower version code shows nothing. Only the installed version code is
        // compared.
        if (activity == null || info == null || info.getVersion() <= AppVersionUtils.getVersionCode()) {
            return;
        }
        // Any is_force other than 1 is treated as optional.
        if (info.getIs_force() == 1) {
            new AppUpdateDialog(activity, info, false, true);
            return;
        }
        OptionalUpdateDialogFragment dialog = OptionalUpdateDialogFragment.newInstance();
        dialog.setListener(new DialogCallback() {
            @Override
            public void onConfirm() {
                ApkDownloader downloader = ApkDownloader.create(activity);
                downloader.setApkName(activity.getString(R.string.app_name) + ".apk");
                downloader.setApkUrl(info.getLink());
                // A missing md5 is passed as empty text, never null.
                downloader.setApkMd5(info.getApkMd5() == null ? "" : info.getApkMd5());
                downloader.setNotificationIcon(R.mipmap.ic_launcher);
                downloader.download();
                // The dialog closes once the download has been started; the downloader is not kept
                // here.
                dialog.dismissDialog();
            }

            @Override
            public void onCancel() {
                dialog.dismissDialog();
            }
        });
        // The tag "UpdateDialog" names this fragment in the activity's manager.
        dialog.showWithInfo(activity.getSupportFragmentManager(), "UpdateDialog", info);
    }
}
