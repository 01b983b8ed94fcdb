/*
 * Maps this module's four fragment layouts to their generated binding classes. A layout resource
 * id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before a binding is
 * built. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns
 * binding-variable ids into names. collectDependencies returns the mappers of two other libraries
 * alongside this one.
 */
package com.solbevan.rainbowweather.module.weather;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.solbevan.rainbowweather.module.weather.databinding.ModuleWeatherFragmentDetailBindingImpl;
import com.solbevan.rainbowweather.module.weather.databinding.ModuleWeatherFragmentForecastBindingImpl;
import com.solbevan.rainbowweather.module.weather.databinding.ModuleWeatherFragmentListManagerBindingImpl;
import com.solbevan.rainbowweather.module.weather.databinding.ModuleWeatherFragmentSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this module.
   */
  private static final int LAYOUT_MODULEWEATHERFRAGMENTDETAIL = 1;

  private static final int LAYOUT_MODULEWEATHERFRAGMENTFORECAST = 2;

  private static final int LAYOUT_MODULEWEATHERFRAGMENTLISTMANAGER = 3;

  private static final int LAYOUT_MODULEWEATHERFRAGMENTSEARCH = 4;

  /**
   * Sized for the four layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_weather_fragment_detail, LAYOUT_MODULEWEATHERFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_weather_fragment_forecast, LAYOUT_MODULEWEATHERFRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_weather_fragment_list_manager, LAYOUT_MODULEWEATHERFRAGMENTLISTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_weather_fragment_search, LAYOUT_MODULEWEATHERFRAGMENTSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id, such as one from a dependency module, gives 0 here, so the switch is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout accepts only its single "_0" tag. A null tag throws RuntimeException, and any
      // other tag throws IllegalArgumentException naming the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEWEATHERFRAGMENTDETAIL: {
          if("layout/module_weather_fragment_detail_0".equals(tag)) {
            return new ModuleWeatherFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_weather_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWEATHERFRAGMENTFORECAST: {
          if("layout/module_weather_fragment_forecast_0".equals(tag)) {
            return new ModuleWeatherFragmentForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_weather_fragment_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWEATHERFRAGMENTLISTMANAGER: {
          if("layout/module_weather_fragment_list_manager_0".equals(tag)) {
            return new ModuleWeatherFragmentListManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_weather_fragment_list_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEWEATHERFRAGMENTSEARCH: {
          if("layout/module_weather_fragment_search_0".equals(tag)) {
            return new ModuleWeatherFragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_weather_fragment_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup, because every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For every layout, this method then returns null, so
      // it builds no binding from a view array.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check. For example, "layout/module_weather_fragment_search_0" gives
    // R.layout.module_weather_fragment_search. An unknown tag gives 0, as a null tag does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.torvarex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds only the binding-variable ids these layouts use, plus 0 for _all. The values match the
   * constants in BR, for example 16 is search and 19 is listManager.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(16, "search");
      sKeys.put(17, "forecast");
      sKeys.put(18, "detail");
      sKeys.put(19, "listManager");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder compares against, so both tables must
   * change together when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/module_weather_fragment_detail_0", R.layout.module_weather_fragment_detail);
      sKeys.put("layout/module_weather_fragment_forecast_0", R.layout.module_weather_fragment_forecast);
      sKeys.put("layout/module_weather_fragment_list_manager_0", R.layout.module_weather_fragment_list_manager);
      sKeys.put("layout/module_weather_fragment_search_0", R.layout.module_weather_fragment_search);
    }
  }
}
