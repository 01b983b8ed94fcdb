/*
 * Maps this module's six profile layouts to their binding classes and back. getDataBinder turns a
 * layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag names the matching layout and builds that layout's binding. getLayoutId
 * does the reverse lookup from such a tag. convertBrIdToString turns variable ids 0 to 6 into
 * names, and collectDependencies returns the two other mappers this one lists as dependencies.
 */
package com.solbevan.rainbowweather.module.profile;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.solbevan.rainbowweather.module.profile.R;
import com.solbevan.rainbowweather.module.profile.databinding.ModuleProfileFragmentEditInfoBindingImpl;
import com.solbevan.rainbowweather.module.profile.databinding.ModuleProfileFragmentNickBindingImpl;
import com.solbevan.rainbowweather.module.profile.databinding.ModuleProfileFragmentPasswordBindingImpl;
import com.solbevan.rainbowweather.module.profile.databinding.ModuleProfileFragmentProfileBindingImpl;
import com.solbevan.rainbowweather.module.profile.databinding.ModuleProfileFragmentSecurityBindingImpl;
import com.solbevan.rainbowweather.module.profile.databinding.ModuleProfileFragmentThemeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not one of these six.
   */
  private static final int LAYOUT_MODULEPROFILEFRAGMENTEDITINFO = 1;

  private static final int LAYOUT_MODULEPROFILEFRAGMENTNICK = 2;

  private static final int LAYOUT_MODULEPROFILEFRAGMENTPASSWORD = 3;

  private static final int LAYOUT_MODULEPROFILEFRAGMENTPROFILE = 4;

  private static final int LAYOUT_MODULEPROFILEFRAGMENTSECURITY = 5;

  private static final int LAYOUT_MODULEPROFILEFRAGMENTTHEME = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_fragment_edit_info, LAYOUT_MODULEPROFILEFRAGMENTEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_fragment_nick, LAYOUT_MODULEPROFILEFRAGMENTNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_fragment_password, LAYOUT_MODULEPROFILEFRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_fragment_profile, LAYOUT_MODULEPROFILEFRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_fragment_security, LAYOUT_MODULEPROFILEFRAGMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_profile_fragment_theme, LAYOUT_MODULEPROFILEFRAGMENTTHEME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module finds no entry, so get returns 0 and the method
    // falls through to return null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so the method fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its own layout; a view with any other tag
      // fails, and its tag is put in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEPROFILEFRAGMENTEDITINFO: {
          if("layout/module_profile_fragment_edit_info_0".equals(tag)) {
            return new ModuleProfileFragmentEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_profile_fragment_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILEFRAGMENTNICK: {
          if("layout/module_profile_fragment_nick_0".equals(tag)) {
            return new ModuleProfileFragmentNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_profile_fragment_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILEFRAGMENTPASSWORD: {
          if("layout/module_profile_fragment_password_0".equals(tag)) {
            return new ModuleProfileFragmentPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_profile_fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILEFRAGMENTPROFILE: {
          if("layout/module_profile_fragment_profile_0".equals(tag)) {
            return new ModuleProfileFragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_profile_fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILEFRAGMENTSECURITY: {
          if("layout/module_profile_fragment_security_0".equals(tag)) {
            return new ModuleProfileFragmentSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_profile_fragment_security is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPROFILEFRAGMENTTHEME: {
          if("layout/module_profile_fragment_theme_0".equals(tag)) {
            return new ModuleProfileFragmentThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_profile_fragment_theme is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles a layout with several root views; only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so for any of the six known layouts this method still returns null
      // once the tag check passes.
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
    // A tag that is not one of the six keys gets null from the map and is reported as 0, the same
    // value a null tag gets.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 6 have no entry, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.torvarex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * These tables sit in nested classes, so they are built on first use rather than when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "password");
      sKeys.put(2, "security");
      sKeys.put(3, "profileEdit");
      sKeys.put(4, "profile");
      sKeys.put(5, "nickEdit");
      sKeys.put(6, "theme");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/module_profile_fragment_edit_info_0", R.layout.module_profile_fragment_edit_info);
      sKeys.put("layout/module_profile_fragment_nick_0", R.layout.module_profile_fragment_nick);
      sKeys.put("layout/module_profile_fragment_password_0", R.layout.module_profile_fragment_password);
      sKeys.put("layout/module_profile_fragment_profile_0", R.layout.module_profile_fragment_profile);
      sKeys.put("layout/module_profile_fragment_security_0", R.layout.module_profile_fragment_security);
      sKeys.put("layout/module_profile_fragment_theme_0", R.layout.module_profile_fragment_theme);
    }
  }
}
