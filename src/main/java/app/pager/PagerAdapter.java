package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base class for adapters that supply the pages of a pager view.
 *
 * <p>Subclasses create each page in {@link #instantiateItem(ViewGroup, int)},
 * remove it again in {@link #destroyItem(ViewGroup, int, Object)} and tell
 * whether a view belongs to a page object in
 * {@link #isViewFromObject(View, Object)}.</p>
 */
public abstract class PagerAdapter {
    /**
     * Registered observers are told of every data change through notifyDataSetChanged after the
     * pager's own observer.
     */
    private final DataSetObservable mObservable = new DataSetObservable();
    /**
     * The single observer set by the pager itself; guarded by this object's monitor because it may
     * be set and read from different threads.
     */
    private DataSetObserver mViewPagerObserver;

    /**
     * Return the number of views available.
     */
    public abstract int getCount();

    /**
     * Does nothing by default.
     * @param container The containing View which is displaying this adapter's
     * page views.
     *
     * @deprecated Use {@link #startUpdate(ViewGroup)}
     */
    @Deprecated
    public void startUpdateView(View container) {

    }

    /**
     * Called when a change in the shown pages is going to start being made.
     * Forwards to {@link #startUpdateView(View)}.
     * @param container The containing View which is displaying this adapter's
     * page views.
     */
    public void startUpdate(ViewGroup container) {
        // Subclasses overriding only the deprecated View variant still get the call, since this
        // forwards to it.
        startUpdateView(container);
    }

    /**
     * Create the page for the given position.
     *
     * @param container The containing View in which the page will be shown.
     * @param position The page position to be instantiated.
     * @return Returns an Object representing the new page.
     */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /**
     * Does nothing by default.
     *
     * @param container The containing View.
     * @param position The page position.
     * @param object The object representing the page.
     *
     * @deprecated Use {@link #destroyItemCompat(ViewGroup, int, Object)}
     */
    @Deprecated
    public void destroyItemView(View container, int position, Object object) {

    }

    /**
     * Remove a page for the given position.
     *
     * @param container The containing View from which the page will be removed.
     * @param position The page position to be removed.
     * @param object The same object that was returned by
     * {@link #instantiateItem(ViewGroup, int)}.
     */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /**
     * Does nothing by default.
     * @param container The containing View which is displaying this adapter's
     * page views.
     *
     * @deprecated Use {@link #finishUpdate(ViewGroup)}
     */
    @Deprecated
    public void finishUpdateView(View container) {

    }

    /**
     * Called when a change in the shown pages has been made.
     * Forwards to {@link #finishUpdateView(View)}.
     * @param container The containing View which is displaying this adapter's
     * page views.
     */
    public void finishUpdate(ViewGroup container) {
        // Same forwarding as startUpdate, so old overrides of finishUpdateView keep working.
        finishUpdateView(container);
    }

    /**
     * Return true if the value returned from
     * {@link #instantiateItem(ViewGroup, int)} is associated with the given page view.
     *
     * @param view Page View to check for association with {@code object}
     * @param object Object to check for association with {@code view}
     * @return true if {@code view} is associated with {@code object}
     */
    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Save any instance state associated with this adapter and its pages.
     *
     * @return Saved state for this adapter; null by default
     */
    public Parcelable saveState() {
        // Returning null means there is no adapter state to keep; restoreState then receives null.
        return null;
    }

    /**
     * Restore any instance state that was previously saved by {@link #saveState()}.
     * Does nothing by default.
     *
     * @param state State previously saved, or null if there was none
     * @param loader A ClassLoader that should be used to instantiate any restored objects
     */
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Forwards to {@link #destroyItemView(View, int, Object)}.
     * @param container The containing View.
     * @param position The page position.
     * @param object The object representing the page.
     */
    public void destroyItemCompat(ViewGroup container, int position, Object object) {
        // Not abstract: it only reaches destroyItemView, which does nothing unless overridden.
        destroyItemView(container, position, object);
    }

    /**
     * Returns the proportional width of a given page.
     *
     * @param position The position of the page requested
     * @return Proportional width for the given page position; 1 by default
     */
    public float getPageWidth(int position) {
        // A width of 1 means each page takes the full pager width; 0.5 would show two pages side
        // by side.
        return 1.f;
    }

    /**
     * Returns the position of the given item.
     * <p>The default implementation always returns -1.</p>
     *
     * @param object Object representing an item, previously returned by a call to
     *               {@link #instantiateItem(ViewGroup, int)}.
     * @return the item's position
     */
    public int getItemPosition(Object object) {
        // With -1 for every item, callers cannot tell an item's position from the adapter.
        return -1;
    }

    /**
     * This method should be called by the application if the data backing this adapter has changed
     * and associated views should update.
     */
    public void notifyDataSetChanged() {
        // The pager's observer is read under the lock so a concurrent setDataSetObserver cannot
        // swap it between the null check and the call.
        synchronized (this) {
            if (mViewPagerObserver != null) {
                mViewPagerObserver.onChanged();
            }
        }
        // Runs outside the lock so other observers can call back into this adapter without holding
        // the monitor.
        mObservable.notifyChanged();
    }

    /**
     * Package-private so only code in this package installs the pager's observer; passing null
     * detaches it.
     */
    void setDataSetObserver(DataSetObserver observer) {
        synchronized (this) {
            mViewPagerObserver = observer;
        }
    }
}
