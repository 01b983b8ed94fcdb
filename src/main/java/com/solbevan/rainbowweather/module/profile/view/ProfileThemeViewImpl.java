/*
 * Shows a row of theme colours and a swipeable pager of preview images for the chosen colour, and
 * saves the choice. initChildView binds the views and asks the presenter to initData. onInit turns
 * a list of one-entry maps (colour name to selected flag) into ColorItem rows and sets up both
 * adapters, so it must run after initChildView. The field position is the shared state: onInit and
 * onItemClick set it and load Constant.ARRAYS[position] into the pager, and onSaveClicked writes
 * it back in the same map shape. ThemePagerTransformer sets each page's alpha from its offset, and
 * ColorThemeVpAdapter rebuilds its pages when the image set changes.
 */
package com.solbevan.rainbowweather.module.profile.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.profile.BR;
import com.solbevan.rainbowweather.module.profile.R;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.databinding.ModuleProfileFragmentThemeBinding;
import com.solbevan.res.Constant;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.customview.adapter.recycler.RecyclerCommonAdapter;
import me.torvarex.base.customview.adapter.recycler.RecyclerMultiItemTypeAdapter;
import me.torvarex.base.customview.adapter.recycler.RecyclerViewHolder;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.utils.StatusBarUtils;

public class ProfileThemeViewImpl extends BaseMvpView<AppFragment, BaseActivity> implements ProfileContract.IProfileThemeView, RecyclerMultiItemTypeAdapter.OnItemClickListener {

    private ProfileContract.IProfileThemePresneter presneter ;
    private RecyclerView themeList ;
    private ViewPager viewPager ;
    private PageIndicatorView indicatorView ;
    /**
     * Holds one entry per Constant.COLORS index, in the same order, so a list index is also a
     * colour index.
     */
    private ArrayList<ColorItem> colorItems = new ArrayList<>();
    /**
     * Index of the chosen colour into COLORS, COLORS_VALUE and ARRAYS. It stays 0 when no entry in
     * data is true.
     */
    private int position = 0;
    private ColorThemeAdapter colorThemeAdapter ;
    private ColorThemeVpAdapter colorThemeVpAdapter ;

    @Override
    public void setPresenter(ProfileContract.IProfileThemePresneter presenter) {
        this.presneter = presenter ;
    }

    @Override
    public int layoutId() {
        return R.layout.module_profile_fragment_theme;
    }

    @Override
    public int BrId() {
        return BR.theme;
    }

    @Override
    public void initChildView(ViewDataBinding viewDataBinding) {
        ModuleProfileFragmentThemeBinding binding = (ModuleProfileFragmentThemeBinding) viewDataBinding ;
        themeList = binding.themeList ;
        viewPager = binding.itemVp ;
        indicatorView = binding.themeIndicator ;
        StatusBarUtils.toolbarCompat(binding.themeEditToolbar);
        if (presneter != null){
            presneter.initData();
        }
    }

    @Override
    public void onInit(List<Map<String, Boolean>> data) {
        // Walks every colour index, and colours beyond the end of data start unselected. If
        // several flags are true, the last one sets position: flags [true, false, true] give
        // position 2, although both of those rows render as selected.
        for (int i = 0; i < Constant.COLORS.length; i++) {
            boolean isSelected = false ;
            if (i < data.size()){
                // Each map is looked up by the colour name at its own index, so data must be
                // ordered like Constant.COLORS and keyed by those names.
                isSelected = data.get(i).get(Constant.COLORS[i]) ;
            }
            if (isSelected){
                position = i ;
            }
            // COLORS_VALUE must be at least as long as COLORS and hold strings that
            // Color.parseColor accepts, or this throws.
            colorItems.add(new ColorItem(isSelected, Color.parseColor(Constant.COLORS_VALUE[i]), Constant.COLORS[i]));
        }

        colorThemeVpAdapter = new ColorThemeVpAdapter() ;
        // The images are set before setAdapter so that the pager's first getCount already sees the
        // selected colour's pictures.
        colorThemeVpAdapter.setPics(Constant.ARRAYS[position]);
        colorThemeAdapter = new ColorThemeAdapter(getActivity(), R.layout.module_profile_theme_color_item, colorItems) ;
        colorThemeAdapter.setOnItemClickListener(this);
        viewPager.setAdapter(colorThemeVpAdapter);
        // The transformer changes only alpha. false keeps the normal drawing order.
        viewPager.setPageTransformer(false, new ThemePagerTransformer());
        indicatorView.setViewPager(viewPager);
        themeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        themeList.setAdapter(colorThemeAdapter);
    }

    @Override
    public void onSaveClicked() {
        if (presneter != null){
            // Mirrors the shape onInit reads. Example: three colours with position 1 give
            // [{c0:false}, {c1:true}, {c2:false}], keyed by the real colour names.
            List<Map<String, Boolean>> maps = new ArrayList<>();
            for (int i = 0; i < Constant.COLORS.length; i++) {
                Map<String, Boolean> map = new HashMap<>();
                map.put(Constant.COLORS[i], position == i);
                maps.add(map);
            }
            presneter.saveTheme(maps);
        }
        // Pops even when no presenter is set, so the screen closes whether or not anything was
        // saved.
        getFragment().pop();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Exactly one item is marked selected, because clearing the others is what hides their
        // title and marker in recyclerConvert.
        for (int i = 0; i < colorItems.size(); i++) {
            if (position == i){
                colorItems.get(i).setSelected(true);
            }else {
                colorItems.get(i).setSelected(false);
            }
        }
        if (colorThemeAdapter != null) {
            colorThemeAdapter.notifyDataSetChanged();
        }

        // Remembered so that a later onSaveClicked stores this colour.
        this.position = position ;
        if (colorThemeVpAdapter != null) {
            // setPics must come before notifyDataSetChanged, because the adapter's notify reads
            // pics.length to decide how many existing pages to discard. setCurrentItem(0) starts
            // the new set on its first image.
            colorThemeVpAdapter.setPics(Constant.ARRAYS[position]);
            viewPager.setCurrentItem(0);
            colorThemeVpAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    private static class ColorThemeAdapter extends RecyclerCommonAdapter<ColorItem> {

        public ColorThemeAdapter(Context context, int layoutId, List<ColorItem> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void recyclerConvert(RecyclerViewHolder holder, ColorItem colorItem, int position) {
            // The three views come from module_profile_theme_color_item: the swatch, its title
            // below, and a marker above.
            ImageView imageView = holder.getView(R.id.itemCenter) ;
            TextView textView = holder.getView(R.id.itemBottom) ;
            ImageView itemTop = holder.getView(R.id.itemTop) ;
            if (imageView != null) {
                imageView.setBackgroundColor(colorItem.getColor());
            }
            if (textView != null) {
                textView.setTextColor(colorItem.getColor());
                textView.setText(colorItem.getTitle());
            }
            // INVISIBLE rather than GONE keeps the space taken, so selected and unselected items
            // keep the same height and stay aligned.
            if (colorItem.isSelected()){
                textView.setVisibility(View.VISIBLE);
                itemTop.setVisibility(View.VISIBLE);
            }else{
                textView.setVisibility(View.INVISIBLE);
                itemTop.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Holds one colour row: whether it is chosen, its parsed ARGB colour, and its title from
     * Constant.COLORS.
     */
    private static class ColorItem {

        private boolean isSelected ;
        private int color ;
        private String title ;

        ColorItem(boolean isSelected, int color, String title){
            this.title = title ;
            this.isSelected = isSelected ;
            this.color = color ;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getColor() {
            return color;
        }

        public String getTitle() {
            return title ;
        }
    }

    private static class ThemePagerTransformer implements ViewPager.PageTransformer{

        private float normal ; // 居中一页的position
        private float max ; // 右侧相邻一页的position
        private float min ; // 左侧相邻一页的position
        private boolean isInited = false ; // 是否已经初始化数据

        @Override
        public void transformPage(@NonNull View view, float position) {
            // Pages without the themeVpItem image are left untouched.
            ImageView oneImageView = view.findViewById(R.id.themeVpItem) ;
            if (oneImageView == null) {
                return;
            }
            if (!isInited){ // 初始化数据，计算min，normal和max的值，避免重复调用
                // Example: a page width of 600 and a parent left padding of 60 give normal 0.1,
                // max 1.1 and min -0.9. These values are computed once, from whichever page comes
                // first, and reused for all pages, so every page is assumed to share that width
                // and padding.
                int pageWidth = view.getWidth();
                int parentPaddingLeft = ((ViewGroup) view.getParent()).getPaddingLeft();
                normal = parentPaddingLeft / (float) pageWidth;
                max = (float) (parentPaddingLeft + pageWidth) / pageWidth;
                min = (float) (parentPaddingLeft - pageWidth) / pageWidth;
                isInited = true ;
            }

            float alpha = 0.5f;
            // Traced with normal 0.1, max 1.1 and min -0.9: position -1.2 gives 0.5, -0.4 gives
            // -0.4 - 0.1 + 1.5 = 1.0, exactly 0.1 falls to the last branch for 1.0, and 0.6 gives
            // 1.1 - 0.6 + 0.5 = 1.0.
            if (position <= min || position >= max){ // 超出左右相邻页范围时的透明度
                alpha = 0.5f;
            }else if (position > min && position < normal){ // 位于居中位置左侧时的透明度
                alpha = position - normal + 1.5f;
            }else if (position > normal && position < max){ // 位于居中位置右侧时的透明度
                alpha = max - position + 0.5f;
            }else {
                alpha = 1.0f ;
            }
            if (alpha < 0){
                alpha = 0.5f;
            }
            oneImageView.setAlpha(alpha);
        }
    }

    private static class ColorThemeVpAdapter extends PagerAdapter {

        /**
         * Drawable resource ids for the current colour, one per page, taken from a row of
         * Constant.ARRAYS.
         */
        private int[] pics ;
        /**
         * Number of upcoming getItemPosition calls that should still answer POSITION_NONE. It is
         * refilled from pics.length on each notify.
         */
        private int childCount = 0 ;

        @Override
        public void notifyDataSetChanged() {
            // When pics is null, childCount keeps its previous value.
            if (pics != null) {
                childCount = pics.length;
            }
            super.notifyDataSetChanged();
        }

        public void setPics(int[] pics) {
            this.pics = pics ;
        }

        @Override
        public int getCount() {
            // A null image set gives an empty pager instead of throwing.
            if (pics == null) {
                return 0;
            }
            return pics.length ;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == o ;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is inflated without attaching it and then added explicitly, because the
            // pager expects instantiateItem to add the view itself.
            View convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.module_profile_theme_vp_item, container, false) ;
            ImageView imageView = convertView.findViewById(R.id.themeVpItem) ;
            // Positions beyond the image array still get a page, just without an image.
            if (pics != null && pics.length > position) {
                imageView.setImageResource(pics[position]);
            }
            container.addView(convertView);
            return convertView;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // After a notify, ViewPager asks this method about each page it holds. Answering
            // POSITION_NONE makes it destroy and re-create those pages with the new pics. With 4
            // images, the next 4 calls return NONE and later calls fall back to the default, which
            // is POSITION_UNCHANGED.
            if (childCount > 0){
                childCount-- ;
                return POSITION_NONE ;
            }
            return super.getItemPosition(object);
        }
    }
}
