/*
 * Renders one channel's news as a list with many item types. initChildView reads the channel name
 * from the fragment arguments and asks the presenter for a "refresh" load. onNewsListDataUpdate
 * builds the adapter on the first result and only refreshes it afterwards. Scrolling to the end
 * asks for a "page_down" load of the same channel. Taps on ordinary items go to the presenter,
 * which opens the item by its position, while taps on ad item types are ignored.
 */
package com.solbevan.rainbowweather.module.news.view;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solbevan.rainbowweather.module.news.BR;
import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.NewsListAdapter;
import com.solbevan.rainbowweather.module.news.adapter.items.AdsDownloadBigItem;
import com.solbevan.rainbowweather.module.news.adapter.items.AdsDownloadSingleItem;
import com.solbevan.rainbowweather.module.news.adapter.items.AdsDownloadThreeItem;
import com.solbevan.rainbowweather.module.news.adapter.items.AdsShowBigItem;
import com.solbevan.rainbowweather.module.news.adapter.items.AdsShowSingleItem;
import com.solbevan.rainbowweather.module.news.adapter.items.AdsShowThreeItem;
import com.solbevan.rainbowweather.module.news.adapter.items.NewsBigItem;
import com.solbevan.rainbowweather.module.news.adapter.items.NewsNoPicItem;
import com.solbevan.rainbowweather.module.news.adapter.items.NewsSingleItem;
import com.solbevan.rainbowweather.module.news.adapter.items.NewsThreeItem;
import com.solbevan.rainbowweather.module.news.adapter.items.PicGalleryBigItem;
import com.solbevan.rainbowweather.module.news.adapter.items.PicGallerySingleItem;
import com.solbevan.rainbowweather.module.news.adapter.items.PicGalleryThreeItem;
import com.solbevan.rainbowweather.module.news.adapter.items.VideoBigItem;
import com.solbevan.rainbowweather.module.news.adapter.items.VideoSingleItem;
import com.solbevan.rainbowweather.module.news.contract.NewsContract;
import com.solbevan.rainbowweather.module.news.data.NewsData;
import com.solbevan.rainbowweather.module.news.databinding.ModuleNewsFragmentNewsListBinding;

import java.util.List;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.customview.adapter.recycler.RecyclerMultiItemTypeAdapter;
import me.torvarex.base.customview.adapter.recycler.wrapper.RecyclerLoadMoreWrapper;
import me.torvarex.base.customview.decoration.SimplePaddingDecoration;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.utils.ScreentUtils;

public class NewsListViewImpl extends BaseMvpView<AppFragment, BaseActivity>
        implements NewsContract.INewsListView,
        RecyclerMultiItemTypeAdapter.OnItemClickListener,
        RecyclerMultiItemTypeAdapter.OnItemChildClickListener,
        RecyclerLoadMoreWrapper.OnLoadMoreListener {

    private NewsContract.INewsListPresneter presneter;
    private NewsListAdapter newsListAdapter;
    private RecyclerView recyclerView;
    /**
     * Wraps the adapter to add the load-more row; the RecyclerView's adapter is this wrapper, so
     * refreshes go through it rather than through newsListAdapter.
     */
    private RecyclerLoadMoreWrapper<NewsData.ResultBean> loadMoreWrapper;
    /**
     * Channel name from the arguments, kept so that load-more requests reuse it.
     */
    private String channel;

    @Override
    public void setPresenter(NewsContract.INewsListPresneter presenter) {
        this.presneter = presenter;
    }

    @Override
    public int layoutId() {
        return R.layout.module_news_fragment_news_list;
    }

    @Override
    public int BrId() {
        return BR.newsList;
    }

    @Override
    public void initChildView(ViewDataBinding viewDataBinding) {
        ModuleNewsFragmentNewsListBinding newsListBinding = (ModuleNewsFragmentNewsListBinding) viewDataBinding;
        recyclerView = newsListBinding.newsListView;
        // The arguments must carry a string under KEY_CHANNEL; if the key is missing this is null,
        // and that null is passed to the presenter as the channel.
        channel = getFragment().getArguments().getString(KEY_CHANNEL);
        // The presenter must be set through setPresenter before this point, since it is used here
        // without a null check.
        presneter.getData(channel, "refresh");
    }


    @Override
    public void onNewsListDataUpdate(List<NewsData.ResultBean> newses) {
        // The adapter is built once, around the first list it receives. Later calls ignore their
        // argument and only notify, so new items appear only if they were added to that same list.
        if (newsListAdapter == null){
            newsListAdapter = new NewsListAdapter(recyclerView.getContext(), newses);
            // One delegate for each layout kind: news, video, picture gallery and two ad kinds, in
            // single, big and three-picture forms, plus news with no picture.
            newsListAdapter.addItemDelegate(new NewsSingleItem());
            newsListAdapter.addItemDelegate(new NewsBigItem());
            newsListAdapter.addItemDelegate(new NewsThreeItem());
            newsListAdapter.addItemDelegate(new VideoSingleItem());
            newsListAdapter.addItemDelegate(new VideoBigItem());
            newsListAdapter.addItemDelegate(new NewsNoPicItem());
            newsListAdapter.addItemDelegate(new PicGallerySingleItem());
            newsListAdapter.addItemDelegate(new PicGalleryBigItem());
            newsListAdapter.addItemDelegate(new PicGalleryThreeItem());
            newsListAdapter.addItemDelegate(new AdsShowSingleItem());
            newsListAdapter.addItemDelegate(new AdsShowBigItem());
            newsListAdapter.addItemDelegate(new AdsShowThreeItem());
            newsListAdapter.addItemDelegate(new AdsDownloadSingleItem());
            newsListAdapter.addItemDelegate(new AdsDownloadBigItem());
            newsListAdapter.addItemDelegate(new AdsDownloadThreeItem());
            newsListAdapter.setOnItemClickListener(this);
            newsListAdapter.setOnItemChildClickListener(this);
            loadMoreWrapper = new RecyclerLoadMoreWrapper<>(newsListAdapter);
            loadMoreWrapper.setLoadMoreView(R.layout.module_news_item_loadmore);
            loadMoreWrapper.setOnLoadMoreListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(loadMoreWrapper);
            // The decoration is added only in this first-time branch, so the
            // ScreentUtils.getSize(10) bottom spacing is not stacked again by later updates.
            recyclerView.addItemDecoration(new SimplePaddingDecoration(getActivity(), ScreentUtils.getSize(10), SimplePaddingDecoration.MARGIN_BOTTOM));
        }
        else {
            loadMoreWrapper.notifyDataSetChanged();
        }
    }

    /**
     * Ad items are filtered by comparing the holder's view type with six ad template ids, so those
     * ids serve as item view types. Any other tap is forwarded with its position.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        //广告项不响应打开webview的处理
        if (holder.getItemViewType() == R.id.module_news_ctype_ads_template_21 ||
                holder.getItemViewType() == R.id.module_news_ctype_ads_template_25 ||
                holder.getItemViewType() == R.id.module_news_ctype_ads_template_31 ||
                holder.getItemViewType() == R.id.module_news_ctype_ads_template_3 ||
                holder.getItemViewType() == R.id.module_news_ctype_ads_template_4 ||
                holder.getItemViewType() == R.id.module_news_ctype_ads_template_40 ) {
            return;
        }
        //跳转
        if (presneter != null){
            // The presenter uses position as an index into the model's list.
            presneter.browerNewDetail(view.getContext(),position);
        }
    }

    @Override
    public void onItemChildClick(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        if (presneter != null){
            // "page_down" asks for more items of the same channel. The result comes back through
            // onNewsListDataUpdate, which only notifies the wrapper.
            presneter.getData(channel,"page_down");
        }
    }

    @Override
    public void onLazyInitView() {

    }
}
