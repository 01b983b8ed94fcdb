/*
 * Maps this module's three fragment layouts to their binding classes for Android data binding. A
 * layout resource id is first narrowed to a small local constant, then the root view's tag is
 * checked against the expected "layout/<name>_0" string before the matching binding is built.
 * getLayoutId runs the reverse path from tag to resource id, convertBrIdToString turns binding
 * property ids into names, and collectDependencies adds the mappers of two libraries so their
 * layouts resolve as well.
 */
package com.solbevan.rainbowweather.module.main;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.solbevan.rainbowweather.module.main.databinding.ModuleMainFragmentMainBindingImpl;
import com.solbevan.rainbowweather.module.main.databinding.ModuleMainFragmentNewsBindingImpl;
import com.solbevan.rainbowweather.module.main.databinding.ModuleMainFragmentWeatherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * means the layout is not one of this module's.
   */
  private static final int LAYOUT_MODULEMAINFRAGMENTMAIN = 1;

  private static final int LAYOUT_MODULEMAINFRAGMENTNEWS = 2;

  private static final int LAYOUT_MODULEMAINFRAGMENTWEATHER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_main_fragment_main, LAYOUT_MODULEMAINFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_main_fragment_news, LAYOUT_MODULEMAINFRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_main_fragment_weather, LAYOUT_MODULEMAINFRAGMENTWEATHER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.module_main_fragment_news gives 2 and selects the news case, while a
    // layout from another module gives 0 and the method ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEMAINFRAGMENTMAIN: {
          // The tag must match exactly; a wrong tag on a known layout throws instead of falling
          // back to null.
          if ("layout/module_main_fragment_main_0".equals(tag)) {
            return new ModuleMainFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_main_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINFRAGMENTNEWS: {
          if ("layout/module_main_fragment_news_0".equals(tag)) {
            return new ModuleMainFragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_main_fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAINFRAGMENTWEATHER: {
          if ("layout/module_main_fragment_weather_0".equals(tag)) {
            return new ModuleMainFragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_main_fragment_weather is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and with no case listed below, a known layout still
      // ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/module_main_fragment_weather_0" gives the weather layout id, while null
    // or an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0, 7 and 8 are registered, so 7 gives "mainWeather" while 18 (BR.detail) gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.torvarex.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7, "mainWeather");
      sKeys.put(8, "main");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/module_main_fragment_main_0", com.solbevan.rainbowweather.module.main.R.layout.module_main_fragment_main);
      sKeys.put("layout/module_main_fragment_news_0", com.solbevan.rainbowweather.module.main.R.layout.module_main_fragment_news);
      sKeys.put("layout/module_main_fragment_weather_0", com.solbevan.rainbowweather.module.main.R.layout.module_main_fragment_weather);
    }
  }
}
