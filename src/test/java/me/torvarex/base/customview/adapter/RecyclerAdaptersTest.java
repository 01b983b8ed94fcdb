/*
 * Exercises the recycler adapters under Robolectric by laying out a real RecyclerView, so that row
 * creation, binding and click wiring run as they would on a device. One test registers two item
 * delegates on a multi-type adapter, chosen by string prefix. It checks that row clicks, long
 * clicks and child clicks reach the listeners with the right position and view type. The other
 * test wraps a single-layout adapter in a load-more wrapper and checks that the extra row fires
 * the load-more callback after the data rows are bound. Both record callbacks in the shared events
 * list and compare the whole trace at the end.
 */
package me.torvarex.base.customview.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.torvarex.base.customview.adapter.common.ViewHolder;
import me.torvarex.base.customview.adapter.delegate.ItemViewDelegate;
import me.torvarex.base.customview.adapter.recycler.RecyclerCommonAdapter;
import me.torvarex.base.customview.adapter.recycler.RecyclerMultiItemTypeAdapter;
import me.torvarex.base.customview.adapter.recycler.RecyclerViewHolder;
import me.torvarex.base.customview.adapter.recycler.wrapper.RecyclerLoadMoreWrapper;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecyclerAdaptersTest {
    /**
     * Keys under which the two delegates are registered; the click test expects
     * holder.getItemViewType() to return this key, so the two keys must differ.
     */
    private static final int TYPE_TEXT = 0x7f090001;
    private static final int TYPE_TWO_LINES = 0x7f090002;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty trace,
     * and entries keep the order in which callbacks fired.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Rows are "1:..." (one line) or "2:..." (two lines, whose second line reports child clicks).
     */
    private ItemViewDelegate<String> delegate(final String prefix, final int layoutId, final List<Integer> childIds) {
        return new ItemViewDelegate<String>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                // The prefixes "1:" and "2:" don't overlap, so each test item matches exactly one
                // delegate.
                return item.startsWith(prefix);
            }

            @Override
            public void convert(ViewHolder holder, String s, int position) {
            }

            @Override
            public void recyclerConvert(RecyclerViewHolder holder, String s, int position) {
                // Both platform layouts, simple_list_item_1 and simple_list_item_2, contain text1,
                // so one bind step serves both delegates.
                TextView text = holder.getView(android.R.id.text1);
                text.setText(s);
            }

            @Override
            public List<Integer> getChildViewsIds() {
                // Null for the one-line delegate; for the two-line delegate it is text2, the view
                // the child-click listener is expected to be wired to.
                return childIds;
            }
        };
    }

    /**
     * Measuring and laying out at a fixed 480x800 makes the RecyclerView create and bind its
     * visible rows at once, so callers can inspect its children straight after; the short rows
     * used here fit in that height.
     */
    private RecyclerView show(RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        return recyclerView;
    }

    @Test
    public void clicksReportTheRowItsTypeAndTheChildView() {
        RecyclerMultiItemTypeAdapter<String> adapter = new RecyclerMultiItemTypeAdapter<>(context,
                new ArrayList<>(asList("1:a", "2:b")));
        adapter.addItemViewDelegate(TYPE_TEXT, delegate("1:", android.R.layout.simple_list_item_1, null));
        adapter.addItemViewDelegate(TYPE_TWO_LINES, delegate("2:", android.R.layout.simple_list_item_2,
                Arrays.asList(android.R.id.text2)));
        adapter.setOnItemClickListener(new RecyclerMultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                events.add("click " + position + " " + (view == holder.itemView) + " " + (holder.getItemViewType() == TYPE_TWO_LINES));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                events.add("long " + position);
                return true;
            }
        });
        adapter.setOnItemChildClickListener((view, holder, position) ->
                events.add("child " + position + " " + (view.getId() == android.R.id.text2)));
        RecyclerView recyclerView = show(adapter);

        // Without scrolling, a LinearLayoutManager lays children out in adapter order, so child 1
        // is position 1, the item "2:b".
        View row = recyclerView.getChildAt(1);
        assertEquals("2:b", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        row.performClick();
        // performLongClick returns the long-click listener's result, which is true here.
        assertTrue(row.performLongClick());
        row.findViewById(android.R.id.text2).performClick();
        // Expected trace: a click at position 1 whose view is the row itself and whose type is the
        // two-line key, then the long click, then a child click whose view is text2.
        assertEquals(asList("click 1 true true", "long 1", "child 1 true"), events);
    }

    @Test
    public void theLoadMoreRowAsksForMoreWhenShown() {
        RecyclerCommonAdapter<String> adapter = new RecyclerCommonAdapter<String>(context, android.R.layout.simple_list_item_1,
                new ArrayList<>(asList("a", "b"))) {
            @Override
            protected void recyclerConvert(RecyclerViewHolder holder, String s, int position) {
                events.add("bind " + s);
            }
        };
        RecyclerLoadMoreWrapper<String> wrapper = new RecyclerLoadMoreWrapper<>(adapter);
        wrapper.setLoadMoreView(android.R.layout.simple_list_item_2);
        wrapper.setOnLoadMoreListener(() -> events.add("more"));
        RecyclerView recyclerView = show(wrapper);
        // Two data rows plus the one load-more row.
        assertEquals(3, recyclerView.getChildCount());
        // "more" comes after both binds, so the load-more callback fires only once the layout
        // reaches the extra row after position 1.
        assertEquals(asList("bind a", "bind b", "more"), events);
    }
}
