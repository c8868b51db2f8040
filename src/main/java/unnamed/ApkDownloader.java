/*
 * Callers create() an instance, set the name, URL and optional MD5, then call download(). That
 * call enqueues a DownloadManager request and registers a one-shot receiver; when this download
 * completes, the receiver checks the file's hash and starts the package installer. Nothing happens
 * when the URL is empty or the download service is unavailable.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Downloads the new apk through the system DownloadManager (with its notification) and, when the
 * file matches the given MD5 (or none is given), opens the installer.
 */
public class ApkDownloader {
    private final Context context;
    private String apkName, apkUrl, apkMd5;
    private int notificationIcon;

    private ApkDownloader(Context context) {
        // Keeps the application context, so the receiver registered in download() is not tied to
        // the calling activity's lifetime.
        this.context = context.getApplicationContext();
    }

    public static ApkDownloader create(Context context) {
        return new ApkDownloader(context);
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    /** The system download notification uses its own icon; kept for the caller's builder chain. */
    public void setNotificationIcon(int notificationIcon) {
        this.notificationIcon = notificationIcon;
    }

    public void download() {
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || TextUtils.isEmpty(apkUrl)) return;
        // The target is apkName in the app-specific external Downloads folder; any earlier file of
        // that name is deleted first, so md5(file) later reads this download's bytes.
        final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
        file.delete();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl))
                .setTitle(apkName)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(file));
        final long id = manager.enqueue(request);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The completion broadcast arrives for every download in the system, so any other
                // id is ignored and the receiver stays registered until its own download finishes.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return;
                context.unregisterReceiver(this);
                Uri uri = manager.getUriForDownloadedFile(id);
                // Installs only when the manager has a URI for the file and either no MD5 was
                // given or it matches ignoring case; a failed hash read returns an empty string,
                // which never matches a given MD5.
                if (uri == null || !(TextUtils.isEmpty(apkMd5) || apkMd5.equalsIgnoreCase(md5(file)))) return;
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) digest.update(buffer, 0, n);
            // %032x pads the positive BigInteger to 32 hex digits, keeping leading zeros; a digest
            // starting with byte 0x0a still yields "0a…" and 32 characters.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            return "";
        }
    }
}
