package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class NubiaOaidProvider implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        String ret = null;
        // Reads the identifier from the device vendor's content provider.
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        // The query returns null when no such provider exists; that case falls through to a null
        // result.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                // Only the first row is read, and a missing column or empty cursor leaves the
                // result null.
                ret = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return ret;
    }
}
