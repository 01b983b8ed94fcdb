/*
 * Drives the city search screen: initChildView binds a grid of recommended cities and a list of
 * search results, then hands the search field's text-change stream to the presenter. The presenter
 * answers through onSearchComplete and onLbsUpdate, and taps in either list reach onItemClick,
 * which passes a city name back to presenter.selectCity. The searchKey field is shared state:
 * onClearClicked resets it and onSearchComplete reads it. setPresenter must run before
 * initChildView, because the text stream is only wired when a presenter is already present.
 */
package com.solbevan.rainbowweather.module.weather.view;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevan.rainbowweather.lib.libweather.data.CityBean;
import com.solbevan.rainbowweather.module.weather.BR;
import com.solbevan.rainbowweather.module.weather.R;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;
import com.solbevan.rainbowweather.module.weather.databinding.ModuleWeatherFragmentSearchBinding;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.customview.adapter.recycler.RecyclerCommonAdapter;
import me.torvarex.base.customview.adapter.recycler.RecyclerMultiItemTypeAdapter;
import me.torvarex.base.customview.adapter.recycler.RecyclerViewHolder;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.utils.ScreentUtils;
import me.torvarex.base.utils.StatusBarUtils;

public class WeatherSearchViewImpl extends BaseMvpView<AppFragment, BaseActivity> implements WeatherContract.IWeatherSearchView, RecyclerMultiItemTypeAdapter.OnItemClickListener {

    private RecyclerView searchRetList,recommendList;
    private RecommendListAdapter recommendListAdapter;
    private SearchListAdapter searchListAdapter;
    /**
     * Starts as an empty string rather than null, so onSearchComplete's TextUtils.isEmpty check
     * treats a fresh screen as having no key.
     */
    private ObservableField<String> searchKey = new ObservableField<>("");
    private WeatherContract.IWeatherSearchPresenter presenter;

    private EditText searchText;
    @Override
    public void setPresenter(WeatherContract.IWeatherSearchPresenter presenter) {
        this.presenter =  presenter;
    }

    @Override
    public int layoutId() {
        return R.layout.module_weather_fragment_search;
    }

    @Override
    public int BrId() {
        return BR.search;
    }

    /**
     * Receives the binding for the layout named by layoutId; the cast holds only while those two
     * stay paired.
     */
    @Override
    public void initChildView(ViewDataBinding mViewDataBinding) {
        ModuleWeatherFragmentSearchBinding mBinding = (ModuleWeatherFragmentSearchBinding) mViewDataBinding;

        searchRetList = mBinding.searchRetList;
        recommendList = mBinding.recommndList;
        searchText = mBinding.searchText;
        StatusBarUtils.setStatusBarColor(getActivity(), 0, false);
        StatusBarUtils.toolbarCompat(mBinding.searchListBar);

        recommendListAdapter = new RecommendListAdapter(recommendList.getContext(), R.layout.module_weather_recm_list_item,getRecommendDatas());
        recommendList.setAdapter(recommendListAdapter);
        recommendListAdapter.setOnItemClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recommendList.getContext(),3);
        // The first entry, the location placeholder, spans all three columns, so it sits alone on
        // its row and the twelve cities after it fill four rows of three.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0 ){
                    return 3;
                }
                return 1;
            }
        });
        recommendList.setLayoutManager(gridLayoutManager);
        // Grid gaps and the two section titles both come from this decoration, which assumes the
        // three columns and the full-width first item set up above.
        recommendList.addItemDecoration(new GridSpacingItemDecoration(3, ScreentUtils.getSize(20),true));

        searchListAdapter = new SearchListAdapter(searchRetList.getContext(),R.layout.module_weather_search_list_item,new ArrayList<CityBean.BasicBean>());
        searchRetList.setAdapter(searchListAdapter);
        searchRetList.setLayoutManager(new LinearLayoutManager(searchRetList.getContext()));
        searchListAdapter.setOnItemClickListener(this);
        // Without a presenter at this point, the search field's changes are never observed for
        // this view.
        if (presenter != null){
            presenter.textChanged(RxTextView.textChanges(searchText));
        }
    }

    @Override
    public void onCancelClicked() {
        if (presenter != null){
            presenter.cancel(getActivity());
        }
    }

    /**
     * A non-empty result makes the results list visible and replaces the adapter's list contents
     * in place, since the adapter keeps its own reference to that list.
     */
    @Override
    public void onSearchComplete(List list) {
        // An empty or null result hides the results once the search key is cleared, and otherwise
        // leaves the previous results on screen.
        if (list == null || list.size() == 0) {
            if (searchRetList.getVisibility() == View.VISIBLE &&
                    TextUtils.isEmpty(searchKey.get())){
                searchRetList.setVisibility(View.GONE);
            }
            return;
        }
        if (searchRetList != null && searchRetList.getVisibility() != View.VISIBLE){
            searchRetList.setVisibility(View.VISIBLE);
        }
        if (searchListAdapter != null){
            searchListAdapter.getDatas().clear();
            searchListAdapter.getDatas().addAll(list);
            searchListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties the results and the key but leaves visibility alone; the list is hidden only when a
     * later empty result arrives while the key is empty.
     */
    @Override
    public void onClearClicked() {
        if (searchKey != null){
            if (searchListAdapter != null){
                searchListAdapter.getDatas().clear();
                searchListAdapter.notifyDataSetChanged();
            }
            searchKey.set("");
        }
    }

    /**
     * Replaces the placeholder at index 0 with the located name and rebinds only that cell; an
     * empty or null name keeps the current entry.
     */
    @Override
    public void onLbsUpdate(String locaction) {
        if (recommendListAdapter != null && !TextUtils.isEmpty(locaction)){
            recommendListAdapter.getDatas().set(0,locaction);
            recommendListAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public ObservableField<String> getSearchKey() {
        return searchKey;
    }

    /**
     * Binds plain city names; the location tag marks index 0, the entry that onLbsUpdate rewrites.
     */
    private static class RecommendListAdapter extends RecyclerCommonAdapter<String>{

        public RecommendListAdapter(Context context, int layoutId, List<String> mDatas) {
            super(context, layoutId, mDatas);
        }
        @Override
        protected void recyclerConvert(RecyclerViewHolder holder, String str, int position) {
            TextView loc = holder.getConvertView().findViewById(R.id.locName);
            ImageView locDef = holder.getConvertView().findViewById(R.id.locTag);
            // Views are recycled, so the tag is set for every position: shown only at 0.
            locDef.setVisibility(position != 0 ? View.GONE : View.VISIBLE);
            loc.setText(str);
        }
    }

    private static class SearchListAdapter extends RecyclerCommonAdapter<CityBean.BasicBean>{

        public SearchListAdapter(Context context, int layoutId, List<CityBean.BasicBean> mDatas) {
            super(context, layoutId, mDatas);
        }

        /**
         * Shows only the location field of each result, the same field onItemClick passes to
         * selectCity.
         */
        @Override
        protected void recyclerConvert(RecyclerViewHolder holder, CityBean.BasicBean city, int position) {
            TextView loc = holder.getConvertView().findViewById(R.id.searchRetItem);
            loc.setText(city.getLocation());
        }
    }

    /**
     * Tells the two lists apart by the id of the tapped item's root view, then reads the name at
     * that position from the matching adapter; an item with neither id does nothing.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView.getId() == R.id.module_weather_recm_item) {
            if (presenter != null){
                presenter.selectCity(getActivity(),recommendListAdapter.getDatas().get(position));
            }
        } else if (holder.itemView.getId() == R.id.searchItemTv){
            if (presenter != null){
                presenter.selectCity(getActivity(),searchListAdapter.getDatas().get(position).getLocation());
            }
        }
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Index 0 is a placeholder until onLbsUpdate replaces it, followed by twelve cities.
     * Arrays.asList gives a fixed-size list, which allows the set(0) in onLbsUpdate but not adding
     * or removing entries.
     */
    private static List<String> getRecommendDatas(){
        return Arrays.asList("定位中","上海","北京","深圳","苏州","郑州","常州","金华","无锡","宁波","南京","杭州","广州");
    }


    /**
     * Spaces the recommendation grid and draws a title above the location cell and above the first
     * city cell. Positions after the full-width first item are shifted down by one, so the cities
     * are counted from column 0.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
            fontMetrics = new Paint.FontMetrics();
            textPaint = new TextPaint();
            textPaint.setTypeface(Typeface.SANS_SERIF);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(ScreentUtils.getSize(24));
            textPaint.setColor(0xff999999);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adapter positions 0 and 1 both become 0, so the full-width item and the first city
            // are each treated as column 0; adapter 4 becomes 3, the start of the second city row.
            int position = parent.getChildAdapterPosition(view); // item position
            if (position > 0) {
                position -= 1;
            }
            int column = position % spanCount; // item column
            if (includeEdge) {
                // With spacing 30 and three columns, columns 0, 1 and 2 get left 30, 20, 10 and
                // right 10, 20, 30, so both outer edges and each gap between cells come to 30;
                // integer division truncates when spacing is not a multiple of 3.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                // Shifted positions 0 to 2 are adapter positions 0 to 3, the location cell and the
                // first city row; they get the taller top gap that leaves room for the titles
                // onDraw paints above adapter positions 0 and 1.
                if (position < spanCount) { // top edge
                    if (position == 0 || position == 1 || position == 2) {
                        // 第一行item
                        outRect.top = ScreentUtils.getSize(72);
                    } else {
                        outRect.top = spacing;
                    }
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }

        /**
         * Created once in the constructor and reused for every title drawn.
         */
        private Paint.FontMetrics fontMetrics;
        private TextPaint textPaint ;
        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            int childCount = parent.getChildCount();
            for (int i = 0 ; i< childCount ;  i++){
                View child = parent.getChildAt(i);
                // Uses the adapter position, so the titles stay with their rows while the list
                // scrolls.
                int adapterPosition = parent.getChildAdapterPosition(child);
                int position = adapterPosition ; // item position
                if (position > 0) {
                    position -= 1;
                }
                // 标题只画在第一个和第二个子项上方
                if (position == 0){
                    if (adapterPosition == 0) {
                        c.drawText("当前定位", child.getLeft(), child.getTop() - ScreentUtils.getSize(8), textPaint);
                    }else {
                        c.drawText("热门城市", child.getLeft(), child.getTop() - ScreentUtils.getSize(8), textPaint);
                    }
                }
            }
        }

    }
}
