package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Supplies counted items, page widths and holders, and tells registered observers of data changes.
 */
public abstract class DataSetProvider {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public abstract ItemView createItemView(Context context, int position);

    /**
     * Width as a fraction of the page; the default of 1 fills it.
     */
    public float getPageWidth(Context context, int position) {
        return 1f;
    }

    public abstract ItemHolder createHolder(Context context);
}
