/*
 * Checks a PagerAdapter subclass with three pages on two points: that the ViewGroup-taking update
 * calls reach the View-taking methods in the order they are made, and that the default page width,
 * item position, saved state and data-change notification give the values asserted. Pages records
 * each View-based call as text, so the first test compares the whole sequence at once.
 */
package app.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagerAdapterTest {

    /** Three pages; it records the calls that reach the old View-based methods. */
    static class Pages extends PagerAdapter {
        /**
         * Calls in arrival order; the first test compares the whole list.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page's key object is its position, boxed.
            return position;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Compares references; a tag boxed from the same small int is the cached Integer, so
            // it matches.
            return view.getTag() == object;
        }

        @Override
        public void startUpdateView(View container) {
            calls.add("start");
        }

        @Override
        public void finishUpdateView(View container) {
            calls.add("finish");
        }

        @Override
        public void destroyItemView(View container, int position, Object object) {
            calls.add("destroy " + position);
        }
    }

    @Test
    public void updatesForwardToTheViewMethodsAndDefaultsHold() {
        Pages pages = new Pages();
        pages.startUpdate(null);
        // Position 2 with object 2 gives the recorded text "destroy 2".
        pages.destroyItemCompat(null, 2, 2);
        pages.finishUpdate(null);
        assertEquals(List.of("start", "destroy 2", "finish"), pages.calls);

        // Delta 0: the default width must be exactly 1.
        assertEquals(1.f, pages.getPageWidth(0), 0);
        assertEquals(-1, pages.getItemPosition(1));
        assertNull(pages.saveState());
    }

    @Test
    public void dataChangesReachThePagersObserverUntilItIsDetached() {
        Pages pages = new Pages();
        // An array so the anonymous observer can change a count the test reads back; a captured
        // local int could not be changed from inside it.
        int[] changes = {0};
        pages.setDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        pages.notifyDataSetChanged();
        assertEquals(1, changes[0]);

        // Passing null detaches the observer, so the second notify must leave the count at 1.
        pages.setDataSetObserver(null);
        pages.notifyDataSetChanged();
        assertEquals(1, changes[0]);
    }
}
