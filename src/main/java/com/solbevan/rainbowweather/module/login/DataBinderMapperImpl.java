/*
 * Resolves the login module's two data-binding layouts, sign-in and sign-up, to their generated
 * binding classes. A layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the expected "layout/..._0" string
 * before the binding is created. Reverse tables turn a tag back into a layout id and a variable id
 * into its name. collectDependencies lists the other mappers to consult alongside this one.
 */
package com.solbevan.rainbowweather.module.login;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.solbevan.rainbowweather.module.login.databinding.ModuleLoginFragmentSigninBindingImpl;
import com.solbevan.rainbowweather.module.login.databinding.ModuleLoginFragmentSignupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * callers treat 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_MODULELOGINFRAGMENTSIGNIN = 1;

  private static final int LAYOUT_MODULELOGINFRAGMENTSIGNUP = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_login_fragment_signin, LAYOUT_MODULELOGINFRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_login_fragment_signup, LAYOUT_MODULELOGINFRAGMENTSIGNUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, get yields 0, the if is skipped, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known to this module with no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODULELOGINFRAGMENTSIGNIN: {
          // The tag must carry the layout name with a "_0" suffix; any other tag raises
          // IllegalArgumentException naming the value received.
          if("layout/module_login_fragment_signin_0".equals(tag)) {
            return new ModuleLoginFragmentSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_login_fragment_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULELOGINFRAGMENTSIGNUP: {
          if("layout/module_login_fragment_signup_0".equals(tag)) {
            return new ModuleLoginFragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_login_fragment_signup is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.torvarex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps only this module's variable ids to names: 0, 10 and 11, the same values as BR's _all,
   * signIn and signUp.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(10, "signIn");
      sKeys.put(11, "signUp");
    }
  }

  /**
   * Its keys are the same tag strings getDataBinder checks, so getLayoutId and getDataBinder
   * accept the same tags.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/module_login_fragment_signin_0", com.solbevan.rainbowweather.module.login.R.layout.module_login_fragment_signin);
      sKeys.put("layout/module_login_fragment_signup_0", com.solbevan.rainbowweather.module.login.R.layout.module_login_fragment_signup);
    }
  }
}
