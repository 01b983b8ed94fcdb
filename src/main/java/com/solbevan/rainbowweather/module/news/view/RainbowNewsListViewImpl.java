/*
 * Shows a channel's news as a list with one item layout and a load-more row. initChildView builds
 * an adapter over the datas list, wraps it for load-more and attaches it. onDataUpdate appends
 * each page to datas and refreshes the wrapper. When the list reaches its end, the wrapper calls
 * onLoadMoreRequested, which asks the presenter for the next page. So data flows from the
 * presenter into onDataUpdate and back again as the user scrolls.
 */
package com.solbevan.rainbowweather.module.news.view;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.news.BR;
import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.contract.NewsContract;
import com.solbevan.rainbowweather.module.news.data.RainbowNewsData;
import com.solbevan.rainbowweather.module.news.databinding.ModuleNewsFragmentRainbowNewsListBinding;

import java.util.ArrayList;
import java.util.List;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.customview.adapter.recycler.RecyclerCommonAdapter;
import me.torvarex.base.customview.adapter.recycler.RecyclerMultiItemTypeAdapter;
import me.torvarex.base.customview.adapter.recycler.RecyclerViewHolder;
import me.torvarex.base.customview.adapter.recycler.wrapper.RecyclerLoadMoreWrapper;
import me.torvarex.base.customview.decoration.SimplePaddingDecoration;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.utils.ScreentUtils;
import me.torvarex.core.image.ImageLoader;

public class RainbowNewsListViewImpl extends BaseMvpView<AppFragment, BaseActivity>
        implements NewsContract.IRainbowNewsListView,
        RecyclerLoadMoreWrapper.OnLoadMoreListener,
        RecyclerMultiItemTypeAdapter.OnItemClickListener {
    private NewsContract.IRainbowNewsListPresneter presneter;
    /**
     * Owned by this view and shared by reference with the adapter, so appending here and notifying
     * the wrapper is how new rows appear.
     */
    private ArrayList<RainbowNewsData.ListBean> datas = new ArrayList<>();
    /**
     * Null until initChildView runs, which is why onDataUpdate checks it.
     */
    private RecyclerLoadMoreWrapper<RainbowNewsData.ListBean> loadMoreWrapper;

    @Override
    public void setPresenter(NewsContract.IRainbowNewsListPresneter presneter) {
        this.presneter = presneter;
    }

    @Override
    public int layoutId() {
        return R.layout.module_news_fragment_rainbow_news_list;
    }

    @Override
    public int BrId() {
        return BR.rainbowList;
    }

    @Override
    public void initChildView(ViewDataBinding viewDataBinding) {
        ModuleNewsFragmentRainbowNewsListBinding newsListBinding = (ModuleNewsFragmentRainbowNewsListBinding) viewDataBinding;
        RecyclerView recyclerView = newsListBinding.rainbowList;
        // Binds each item's image, title, date and content. Each view is null-checked, so the item
        // layout may leave out any of them.
        RecyclerCommonAdapter< RainbowNewsData.ListBean> adapter = new RecyclerCommonAdapter<RainbowNewsData.ListBean>(getActivity(), R.layout.module_news_rainbow_item,datas) {
            @Override
            protected void recyclerConvert(RecyclerViewHolder viewHolder, RainbowNewsData.ListBean data, int pos) {
                ImageView bigPic = viewHolder.getView(R.id.bigPic);
                TextView title  = viewHolder.getView(R.id.title);
                TextView time  = viewHolder.getView(R.id.time);
                TextView summary  = viewHolder.getView(R.id.summary);
                if (bigPic != null) {
                    ImageLoader.loadImage(bigPic.getContext(), bigPic, data.getImage());
                }
                if (title != null){
                    title.setText(data.getInformation_title());
                }
                if (time != null){
                    time.setText(data.getInformation_date());
                }
                if (summary != null){
                    summary.setText(data.getContent());
                }
            }
        };
        loadMoreWrapper = new RecyclerLoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.module_news_item_loadmore);
        loadMoreWrapper.setOnLoadMoreListener(this);
        // Adds a top margin of ScreentUtils.getSize(20) to each item.
        recyclerView.addItemDecoration(new SimplePaddingDecoration(getActivity(), ScreentUtils.getSize(20), SimplePaddingDecoration.MARGIN_TOP));
        // The RecyclerView gets the wrapper, not the inner adapter, so the load-more row is shown
        // and notifications must go through the wrapper.
        recyclerView.setAdapter(loadMoreWrapper);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Clicks are registered on the inner adapter rather than on the wrapper.
        adapter.setOnItemClickListener(this);
    }

    /**
     * Every update, including a first load, is appended. Nothing is cleared, whatever
     * isLoadFromFirst says.
     */
    @Override
    public void onDataUpdate(List<RainbowNewsData.ListBean> list,boolean isLoadFromFirst) {
        // Updates that arrive before initChildView are dropped, not kept for later.
        if (loadMoreWrapper != null){
            datas.addAll(list);
            loadMoreWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataUpdateFailed() {

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        if (presneter != null){
            // The presenter requests the page after its model's current page and sends it back
            // here with isLoadFromFirst set to false.
            presneter.loadRainbowNews();
        }
    }
}
