/*
 * Maps this module's four layouts to their binding classes for the data binding library. A layout
 * resource id becomes a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag
 * must then equal the matching "layout/<name>_0" string before a binding is built. getLayoutId and
 * convertBrIdToString answer the reverse lookups from tags and variable ids. collectDependencies
 * lists the mappers of the two other libraries.
 */
package com.solbevan.rainbowweather.module.news;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.solbevan.rainbowweather.module.news.databinding.ModuleNewsFragmentNewsBindingImpl;
import com.solbevan.rainbowweather.module.news.databinding.ModuleNewsFragmentNewsListBindingImpl;
import com.solbevan.rainbowweather.module.news.databinding.ModuleNewsFragmentRainbowNewsBindingImpl;
import com.solbevan.rainbowweather.module.news.databinding.ModuleNewsFragmentRainbowNewsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MODULENEWSFRAGMENTNEWS = 1;

  private static final int LAYOUT_MODULENEWSFRAGMENTNEWSLIST = 2;

  private static final int LAYOUT_MODULENEWSFRAGMENTRAINBOWNEWS = 3;

  private static final int LAYOUT_MODULENEWSFRAGMENTRAINBOWNEWSLIST = 4;

  /**
   * Keys are R.layout ids and values are the constants 1 to 4; SparseIntArray.get returns 0 for an
   * unknown id, and the > 0 tests below rely on the constants starting at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_news_fragment_news, LAYOUT_MODULENEWSFRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_news_fragment_news_list, LAYOUT_MODULENEWSFRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_news_fragment_rainbow_news, LAYOUT_MODULENEWSFRAGMENTRAINBOWNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_news_fragment_rainbow_news_list, LAYOUT_MODULENEWSFRAGMENTRAINBOWNEWSLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the lookup give 0 and skip to the final return of null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails with RuntimeException; a tag of the wrong layout or variant fails in the
      // matching case with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULENEWSFRAGMENTNEWS: {
          if ("layout/module_news_fragment_news_0".equals(tag)) {
            return new ModuleNewsFragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_news_fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULENEWSFRAGMENTNEWSLIST: {
          if ("layout/module_news_fragment_news_list_0".equals(tag)) {
            return new ModuleNewsFragmentNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_news_fragment_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULENEWSFRAGMENTRAINBOWNEWS: {
          if ("layout/module_news_fragment_rainbow_news_0".equals(tag)) {
            return new ModuleNewsFragmentRainbowNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_news_fragment_rainbow_news is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULENEWSFRAGMENTRAINBOWNEWSLIST: {
          if ("layout/module_news_fragment_rainbow_news_list_0".equals(tag)) {
            return new ModuleNewsFragmentRainbowNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_news_fragment_rainbow_news_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first because views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so for a known layout whose first view has a tag, this method still
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value used for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not listed in InnerBrLookup, such as 18.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.torvarex.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 0 and 12 to 15, the BR ids of _all, news, rainbow, newsList and rainbowList; other BR
     * ids are not listed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(12, "news");
      sKeys.put(13, "rainbow");
      sKeys.put(14, "newsList");
      sKeys.put(15, "rainbowList");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each tag string maps to its R.layout id, and these strings must stay identical to the ones
     * tested in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/module_news_fragment_news_0", com.solbevan.rainbowweather.module.news.R.layout.module_news_fragment_news);
      sKeys.put("layout/module_news_fragment_news_list_0", com.solbevan.rainbowweather.module.news.R.layout.module_news_fragment_news_list);
      sKeys.put("layout/module_news_fragment_rainbow_news_0", com.solbevan.rainbowweather.module.news.R.layout.module_news_fragment_rainbow_news);
      sKeys.put("layout/module_news_fragment_rainbow_news_list_0", com.solbevan.rainbowweather.module.news.R.layout.module_news_fragment_rainbow_news_list);
    }
  }
}
