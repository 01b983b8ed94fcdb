/*
 * Answers data binding lookups for this module: it checks layout ids and tags against its own
 * tables, turns BR ids back into names, and lists the other mappers to consult. Both name tables
 * sit in nested holder classes, so each is filled when it is first read. Its own layout tables get
 * no entries, so the layout-based calls here end in null or 0.
 */
package com.priderex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * No entries are ever added, so every get returns SparseIntArray's default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP  = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
    // A missing or non-positive entry means this mapper does not handle the layout, so it returns
    // null before it looks at the root's tag.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if (root.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
    // Null or empty roots return null before roots[0] is read below.
    if(roots == null || roots.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if (roots[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers handle a single not-found
    // value.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id outside 0 to 19; those ids match the BR constants.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below, one per dependent module plus the base
    // adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solbevan.rainbowweather.module.login.DataBinderMapperImpl());
    result.add(new com.solbevan.rainbowweather.module.main.DataBinderMapperImpl());
    result.add(new com.solbevan.rainbowweather.module.news.DataBinderMapperImpl());
    result.add(new com.solbevan.rainbowweather.module.profile.DataBinderMapperImpl());
    result.add(new com.solbevan.rainbowweather.module.splash.DataBinderMapperImpl());
    result.add(new com.solbevan.rainbowweather.module.weather.DataBinderMapperImpl());
    result.add(new me.torvarex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static block runs only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "password");
      sKeys.put(2, "security");
      sKeys.put(3, "profileEdit");
      sKeys.put(4, "profile");
      sKeys.put(5, "nickEdit");
      sKeys.put(6, "theme");
      sKeys.put(7, "mainWeather");
      sKeys.put(8, "main");
      sKeys.put(9, "splash");
      sKeys.put(10, "signIn");
      sKeys.put(11, "signUp");
      sKeys.put(12, "news");
      sKeys.put(13, "rainbow");
      sKeys.put(14, "newsList");
      sKeys.put(15, "rainbowList");
      sKeys.put(16, "search");
      sKeys.put(17, "forecast");
      sKeys.put(18, "detail");
      sKeys.put(19, "listManager");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
