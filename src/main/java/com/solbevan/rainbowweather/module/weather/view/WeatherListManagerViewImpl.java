/*
 * Drives the list of saved cities and their current weather. initChildView sets up a RecyclerView
 * over a list this view creates, then asks the presenter for data, which arrives through
 * onRefreshWeatherCityList and replaces the list contents in place. Taps send close-drawer events
 * on the RxBus. The swipe menu's delete button removes the city from the adapter's list and
 * reports it to the presenter, and the first row is kept as the location city, which cannot be
 * swiped.
 */
package com.solbevan.rainbowweather.module.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;
import com.solbevan.rainbowweather.module.weather.BR;
import com.solbevan.rainbowweather.module.weather.R;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;
import com.solbevan.rainbowweather.module.weather.databinding.ModuleWeatherFragmentListManagerBinding;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.customview.adapter.recycler.RecyclerCommonAdapter;
import me.torvarex.base.customview.adapter.recycler.RecyclerMultiItemTypeAdapter;
import me.torvarex.base.customview.adapter.recycler.RecyclerViewHolder;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.rxbus.RxBus;
import me.torvarex.base.rxbus.RxEvents;
import me.torvarex.base.utils.StatusBarUtils;
import me.torvarex.core.image.ImageLoader;

public class WeatherListManagerViewImpl extends BaseMvpView<AppFragment, BaseActivity> implements
        WeatherContract.IWeatherListManagerView, RecyclerMultiItemTypeAdapter.OnItemClickListener {

    private WeatherContract.IWeatherListManagerPrensenter prensenter;
    /**
     * Created in initChildView and handed to the adapter; refreshes clear and refill it, then
     * notify the adapter, rather than assigning a new list.
     */
    private ArrayList<AllWeatherData> datas;
    private CityListAdapter cityListAdapter;

    @Override
    public void onOpenSearchClicked() {
        // The presenter arrives through setPresenter, so calls made before it is set are ignored.
        if (prensenter != null) {
            prensenter.openSearch(getFragment());
        }
    }

    @Override
    public void onRefreshWeatherCityList(List<AllWeatherData> allWeatherData) {
        // Updates are dropped until initChildView has created the list; initChildView then asks
        // the presenter for the data, so the list still gets it.
        if (datas != null) {
            datas.clear();
            datas.addAll(allWeatherData);
            if (cityListAdapter != null) {
                cityListAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void setPresenter(WeatherContract.IWeatherListManagerPrensenter prensnter) {
        this.prensenter = prensnter;
    }

    @Override
    public int layoutId() {
        return R.layout.module_weather_fragment_list_manager;
    }

    @Override
    public int BrId() {
        return BR.listManager;
    }


    @Override
    public void initChildView(ViewDataBinding dataBinding) {
        ModuleWeatherFragmentListManagerBinding moduleWeatherBinding = (ModuleWeatherFragmentListManagerBinding) dataBinding;
        StatusBarUtils.toolbarCompat(moduleWeatherBinding.moduleWeatherToolBar);
        RecyclerView recyclerView = moduleWeatherBinding.moduleWeatherList;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        datas = new ArrayList<>();
        // The adapter inflates module_weather_list_item for every row, and this view handles
        // whole-row clicks.
        cityListAdapter = new CityListAdapter(recyclerView.getContext(), R.layout.module_weather_list_item, datas, prensenter);
        recyclerView.setAdapter(cityListAdapter);
        cityListAdapter.setOnItemClickListener(this);
        recyclerView.addItemDecoration(new SimplePaddingDecoration(recyclerView.getContext()));
        if (prensenter != null) {
            prensenter.getData();
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // A whole-row click only closes the drawer; the content area's own listener in
        // recyclerConvert also passes the tapped position.
        RxBus.get().send(RxEvents.ACTION_CLOSE_DRAWER);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    /**
     * Adds one pixel of space below every item and draws nothing, so rows are separated by
     * whatever lies behind them.
     */
    private static class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
        private int dividerHeight = 1;

        public SimplePaddingDecoration(Context context) {

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = dividerHeight;

        }
    }


    /**
     * Binds one AllWeatherData per row and keeps the presenter so that a delete can be reported;
     * the presenter may be null, and a delete then only changes the list.
     */
    private static class CityListAdapter extends RecyclerCommonAdapter<AllWeatherData> {
        private WeatherContract.IWeatherListManagerPrensenter prensenter;

        public CityListAdapter(Context context,
                               int layoutId,
                               List<AllWeatherData> list,
                               WeatherContract.IWeatherListManagerPrensenter prensenter) {
            super(context, layoutId, list);
            this.prensenter = prensenter;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        protected void recyclerConvert(RecyclerViewHolder holder,
                                       AllWeatherData allWeatherData,
                                       int position) {
            // Views are looked up on every bind, and each listener is set again so it captures the
            // current holder.
            ImageView condImg = holder.getConvertView().findViewById(R.id.module_weather_cond_icon);
            ImageView locImg = holder.getConvertView().findViewById(R.id.module_weather_loc_icon);
            TextView city = holder.getConvertView().findViewById(R.id.module_weather_tv_city);
            TextView area = holder.getConvertView().findViewById(R.id.module_weather_tv_area);
            TextView tmp = holder.getConvertView().findViewById(R.id.module_weather_tv_tmp);
            View content = holder.getView(R.id.module_weather_list_item_content);
            SwipeMenuLayout swipeItem = holder.getConvertView().findViewById(R.id.module_weather_swip_item);
            // The live adapter position, as for removal below, so a deletion above does not leave
            // the row pointing at the wrong city.
            content.setOnClickListener(v->RxBus.get().send(RxEvents.ACTION_CLOSE_DRAWER_SHOW_TARGET_CITY,holder.getAdapterPosition()));
            holder.getConvertView().findViewById(R.id.btnDelete)
                    .setOnClickListener(v->{
                        AllWeatherData deleteItem = getDatas().remove(holder.getAdapterPosition());
                        // Removal is notified after the list change; the presenter is then told
                        // the search key of the removed city, which the model matches on.
                        notifyItemRemoved(holder.getAdapterPosition());
                        if(prensenter!=null){
                            prensenter.deleteCity(deleteItem.getSearchKey());
                        }
                    });
            // Assumes every entry has basic and now sections; a missing one would throw while
            // binding.
            city.setText(allWeatherData.getBasic().getLocation());
            area.setText(allWeatherData.getBasic().getAdmin_area());
            tmp.setText(allWeatherData.getNow().getTmp()+"℃");
            // Row 0 is the location city: it alone shows the location icon and cannot be swiped
            // open to reach delete. Both are set on every bind because recycled rows keep the last
            // row's state.
            locImg.setVisibility(position==0?View.VISIBLE:View.INVISIBLE);
            swipeItem.setSwipeEnable(position!=0);
            // The icon address is built from the current condition code, e.g. code 100 loads
            // 100.png from the icon host.
            ImageLoader.loadImage(condImg.getContext(),condImg,"https://cdn.heweather.com/cond_icon/"+allWeatherData.getNow().getCond_code()+".png");
        }
    }


}
