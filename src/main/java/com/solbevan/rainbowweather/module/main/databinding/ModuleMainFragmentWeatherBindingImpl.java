/*
 * Connects the weather fragment layout to a MainContract.IMainWeatherView, the only variable it
 * accepts, and keeps the views in step with that view-model's observable fields. The constructor
 * walks the inflated view tree into a 34-slot array, keeps the bound views that have no id as
 * fields here and hands the id'd ones to the base class. Setting the variable, or replacing the
 * value of one of its twelve observables, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the observables
 * whose groups are dirty, re-registers listeners on them and pushes text, backgrounds and layout
 * sizes into the views. Bit 13 (0x2000) marks a full pass; it is the only path that computes the
 * screen-based height and calls setAdjust on every bound view.
 */
package com.solbevan.rainbowweather.module.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.main.BR;
import com.solbevan.rainbowweather.module.main.R;
import com.solbevan.rainbowweather.module.main.contract.MainContract;
import com.solbevan.rainbowweather.module.main.widget.TempLineChart;

/**
 * Every bit read or written by the methods below lives in the single mDirtyFlags word, guarded by
 * synchronized(this). Writers only OR bits in, and executeBindings is the one place that clears
 * them.
 */
public class ModuleMainFragmentWeatherBindingImpl extends ModuleMainFragmentWeatherBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has nothing to resolve
     * through this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to the array slots they must take,
     * so the base class can receive them as typed fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 29 to 33 sit after the tagged bound views in slots 0 to 28. Together they fill
        // exactly the 34 slots passed to mapBindings in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weatherAppbar, 29);
        sViewsWithIds.put(R.id.hoursList, 30);
        sViewsWithIds.put(R.id.sevenday, 31);
        sViewsWithIds.put(R.id.lifestyle, 32);
        sViewsWithIds.put(R.id.weahterNewContainer, 33);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * The ConstraintLayout in slot 1, whose height is set from the computed screen height on each
     * full pass and on no other update.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    /**
     * Receives the airQuality text, the same string that is also written to mboundView21.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Gets only the setAdjust call on full passes; no expression writes text to it.
     */
    @NonNull
    private final TextView mboundView18;
    /**
     * Shows today's range as max, "/", min, "℃", built in the 0x3480 group.
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * Shows tomorrow's range in the same max/min℃ form, built in the 0x3005 group.
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * Gets both the airQuality text and a background drawable chosen by airQualityLevel.
     */
    @NonNull
    private final TextView mboundView21;
    /**
     * Like mboundView23, only adjusted on full passes and never given text.
     */
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    /**
     * Shows monthDate followed by the fixed suffix added in executeBindings.
     */
    @NonNull
    private final TextView mboundView24;
    /**
     * Views 26, 27 and 28 receive only the full-pass setAdjust call.
     */
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    /**
     * Shows todayCondTxt, written whenever bit 3, the variable bit or the full-pass bit is set.
     */
    @NonNull
    private final TextView mboundView6;

    /**
     * mapBindings fills a 34-entry array indexed by each view's slot. The casts in the private
     * constructor below depend on those slot numbers: bound views take 0 to 28 and the id-only
     * views take 29 to 33 from sViewsWithIds.
     */
    public ModuleMainFragmentWeatherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable listener slots. It matches local ids 0 to
     * 11, the ids used by updateRegistration and switched on in onFieldChange.
     */
    private ModuleMainFragmentWeatherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.support.v7.widget.RecyclerView) bindings[30]
            , (android.support.v7.widget.RecyclerView) bindings[32]
            , (TempLineChart) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.widget.FrameLayout) bindings[33]
            , (android.support.design.widget.AppBarLayout) bindings[29]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view, so the
        // view's tag is free again after binding.
        this.lineTest.setTag(null);
        // Slot 0 is the layout root, the CoordinatorLayout.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The id'd base-class fields are already assigned by the super call; only their tags still
        // need clearing here.
        this.moduleMainImageview.setTag(null);
        this.moduleMainImageview2.setTag(null);
        this.moduleMainImageview3.setTag(null);
        this.moduleMainImageview4.setTag(null);
        this.moduleMainTextview.setTag(null);
        this.moduleMainTextview10.setTag(null);
        this.moduleMainTextview2.setTag(null);
        this.moduleMainTextview3.setTag(null);
        this.moduleMainTextview4.setTag(null);
        this.moduleMainTextview5.setTag(null);
        this.moduleMainTextview6.setTag(null);
        this.moduleMainTextview7.setTag(null);
        this.moduleMainTextview9.setTag(null);
        this.moduleMainView2.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs last, after every final view field is assigned, so the pass it schedules never sees
        // an unset field.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than ORing it in. This is enough because every group mask in
     * executeBindings includes 0x2000, so a full pass re-reads all twelve observables anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings through the base class; the flag set above decides how much of
        // it runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to take it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.mainWeather, which tells the caller this layout has
     * no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainWeather == variableId) {
            // A value of the wrong type throws ClassCastException here; null is accepted and
            // clears the bound view-model.
            setMainWeather((MainContract.IMainWeatherView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is part of every group mask in executeBindings. Replacing the view-model
     * therefore re-reads all of its observables and moves each listener registration onto the new
     * instance.
     */
    @Override
    public void setMainWeather(@Nullable MainContract.IMainWeatherView MainWeather) {
        this.mMainWeather = MainWeather;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Lets anything observing this binding's own properties know that mainWeather changed,
        // before the rebind is queued.
        notifyPropertyChanged(BR.mainWeather);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so slot N here must
     * name the same observable that was registered as N there. For example, slot 9 is the only
     * ObservableInt, airQualityLevel.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainWeatherTomorrowMaxTemp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMainWeatherTemp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMainWeatherTomorrowMinTemp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMainWeatherTodayCondTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMainWeatherTomorrowCondTxtD2N((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMainWeatherTodayCondTxtD2N((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMainWeatherAirQuality((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMainWeatherTodayMaxTemp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMainWeatherDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMainWeatherAirQualityLevel((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeMainWeatherTodayMinTemp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMainWeatherMonthDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, which means the whole observable value was
     * replaced. It ORs in its own bit and returns true so the base class schedules a rebind; any
     * other fieldId returns false and changes nothing.
     */
    private boolean onChangeMainWeatherTomorrowMaxTemp(android.databinding.ObservableField<java.lang.String> MainWeatherTomorrowMaxTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only moduleMainTextview3, the plain temperature text.
     */
    private boolean onChangeMainWeatherTemp(android.databinding.ObservableField<java.lang.String> MainWeatherTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares the 0x3005 group with tomorrowMaxTemp, so a change to either one rebuilds the
     * whole tomorrow range string.
     */
    private boolean onChangeMainWeatherTomorrowMinTemp(android.databinding.ObservableField<java.lang.String> MainWeatherTomorrowMinTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mboundView6.
     */
    private boolean onChangeMainWeatherTodayCondTxt(android.databinding.ObservableField<java.lang.String> MainWeatherTodayCondTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives moduleMainTextview10.
     */
    private boolean onChangeMainWeatherTomorrowCondTxtD2N(android.databinding.ObservableField<java.lang.String> MainWeatherTomorrowCondTxtD2N, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives moduleMainTextview7.
     */
    private boolean onChangeMainWeatherTodayCondTxtD2N(android.databinding.ObservableField<java.lang.String> MainWeatherTodayCondTxtD2N, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both mboundView12 and mboundView21's text.
     */
    private boolean onChangeMainWeatherAirQuality(android.databinding.ObservableField<java.lang.String> MainWeatherAirQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the today range string and the max-only text in moduleMainTextview2.
     */
    private boolean onChangeMainWeatherTodayMaxTemp(android.databinding.ObservableField<java.lang.String> MainWeatherTodayMaxTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives moduleMainTextview.
     */
    private boolean onChangeMainWeatherDate(android.databinding.ObservableField<java.lang.String> MainWeatherDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 recomputes the >2 test and mboundView21's background.
     */
    private boolean onChangeMainWeatherAirQualityLevel(android.databinding.ObservableInt MainWeatherAirQualityLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the today range string and the min-only text in moduleMainTextview5.
     */
    private boolean onChangeMainWeatherTodayMinTemp(android.databinding.ObservableField<java.lang.String> MainWeatherTodayMinTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rebuilds the suffixed month text in mboundView24.
     */
    private boolean onChangeMainWeatherMonthDate(android.databinding.ObservableField<java.lang.String> MainWeatherMonthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads values for each dirty group, then it writes only to
     * views whose group mask matches, so a view whose inputs did not change keeps its current text
     * and is not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. A group that is skipped leaves its locals unused,
        // because their only consumers are guarded by the same mask further down.
        android.databinding.ObservableField<java.lang.String> mainWeatherTomorrowMaxTemp = null;
        java.lang.String mainWeatherTomorrowMaxTemp2Slash = null;
        java.lang.String mainWeatherTomorrowMaxTemp1 = null;
        java.lang.String mainWeatherTomorrowMaxTemp2Slash2Mmax = null;
        java.lang.String mainWeatherTomorrowMaxTempC = null;
        android.databinding.ObservableField<java.lang.String> mainWeatherTomorrowMinTemp = null;
        java.lang.String mainWeatherTomorrowMinTemp1 = null;
        android.databinding.ObservableField<java.lang.String> mainWeatherTemp = null;
        java.lang.String mainWeatherTemp1 = null;
        android.databinding.ObservableField<java.lang.String> mainWeatherTodayCondTxt = null;
        java.lang.String mainWeatherTodayCondTxt1 = null;
        android.databinding.ObservableField<java.lang.String> mainWeatherTomorrowCondTxtD2N = null;
        java.lang.String mainWeatherTomorrowCondTxtD2N1 = null;
        android.databinding.ObservableField<java.lang.String> mainWeatherTodayCondTxtD2N = null;
        java.lang.String mainWeatherTodayCondTxtD2N1 = null;
        android.databinding.ObservableField<java.lang.String> mainWeatherAirQuality = null;
        java.lang.String mainWeatherAirQuality1 = null;
        android.databinding.ObservableField<java.lang.String> mainWeatherTodayMaxTemp = null;
        java.lang.String mainWeatherTodayMaxTemp1 = null;
        java.lang.String mainWeatherTodayMaxTempC = null;
        java.lang.String mainWeatherTodayMaxTemp2Slash = null;
        java.lang.String mainWeatherTodayMaxTemp2Slash2Mmax = null;
        java.lang.String mainWeatherTodayMaxTemp2Slash2MmaxC = null;
        android.databinding.ObservableField<java.lang.String> mainWeatherTodayMinTemp = null;
        java.lang.String mainWeatherTodayMinTemp1 = null;
        java.lang.String mainWeatherTodayMinTempC = null;
        android.databinding.ObservableField<java.lang.String> mainWeatherDate = null;
        java.lang.String mainWeatherDate1 = null;
        android.databinding.ObservableInt mainWeatherAirQualityLevel = null;
        int mainWeatherAirQualityLevel1 = 0;
        boolean mainWeatherAirQualityLevelInt0Boolean1Boolean0 = false;
        android.graphics.drawable.Drawable mainWeatherAirQualityLevelInt0Boolean1Boolean0Androi = null;
        android.databinding.ObservableField<java.lang.String> mainWeatherMonthDate = null;
        java.lang.String mainWeatherMonthDate1 = null;
        int musScreenHeight = 0;

        // Read once into a local so that all groups in this pass work from the same view-model,
        // even if setMainWeather runs meanwhile.
        MainContract.IMainWeatherView mainWeather = mMainWeather;
        // The height is computed only on a full pass, so a change in display size is not picked up
        // until invalidateAll runs again. As arithmetic: a display height of 1920, a bar of 72 and
        // a getSize(88) result of 264 would give 1584.
        if ((dirtyFlags & 0x2000L) != 0) {
            // screen height minus the system bar and an 88 size unit header
            musScreenHeight = me.torvarex.base.utils.ScreentUtils.getDisplayHeight();
            musScreenHeight = musScreenHeight - (me.torvarex.base.utils.ScreentUtils.getSystemBarHeight());
            musScreenHeight = musScreenHeight - (me.torvarex.base.utils.ScreentUtils.getSize(88));
        }

        // 0x3fff covers bits 0 to 13, that is every observable, the variable and the full-pass
        // bit, so a pass with none of them set skips all reading.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x3005 is 0x2000 | 0x1000 | 0x4 | 0x1: a full pass, a new view-model, or a change to
            // tomorrow's min or max.
            if ((dirtyFlags & 0x3005L) != 0) {


                // With no view-model both observables stay null. The registrations below then
                // clear slots 0 and 2 instead of leaving listeners on the old objects.
                if (mainWeather != null) {
                    // read MainWeather.tomorrowMaxTemp
                    mainWeatherTomorrowMaxTemp = mainWeather.getTomorrowMaxTemp();
                    // read MainWeather.tomorrowMinTemp
                    mainWeatherTomorrowMinTemp = mainWeather.getTomorrowMinTemp();
                }
                // updateRegistration replaces whatever was listened to in that slot. Later set()
                // calls on this observable reach onFieldChange with the slot number given here.
                updateRegistration(0, mainWeatherTomorrowMaxTemp);
                updateRegistration(2, mainWeatherTomorrowMinTemp);


                // A null observable leaves its string null, and Java concatenation then writes the
                // text "null". For example, max "30" and min "22" give "30/22℃", while max "30"
                // with no min gives "30/null℃".
                if (mainWeatherTomorrowMaxTemp != null) {
                    // read MainWeather.tomorrowMaxTemp.get()
                    mainWeatherTomorrowMaxTemp1 = mainWeatherTomorrowMaxTemp.get();
                }
                if (mainWeatherTomorrowMinTemp != null) {
                    // read MainWeather.tomorrowMinTemp.get()
                    mainWeatherTomorrowMinTemp1 = mainWeatherTomorrowMinTemp.get();
                }

                    // read (MainWeather.tomorrowMaxTemp.get()) + ("/")
                    mainWeatherTomorrowMaxTemp2Slash = (mainWeatherTomorrowMaxTemp1) + ("/");
                    // read ((MainWeather.tomorrowMaxTemp.get()) + ("/")) + (MainWeather.tomorrowMinTemp.get())
                    mainWeatherTomorrowMaxTemp2Slash2Mmax = (mainWeatherTomorrowMaxTemp2Slash) + (mainWeatherTomorrowMinTemp1);
                    // read (((MainWeather.tomorrowMaxTemp.get()) + ("/")) + (MainWeather.tomorrowMinTemp.get())) + ("℃")
                    mainWeatherTomorrowMaxTempC = (mainWeatherTomorrowMaxTemp2Slash2Mmax) + ("℃");
            }
            // 0x3002 is the temperature bit plus the variable and full-pass bits; the value is
            // shown unchanged, with no unit appended.
            if ((dirtyFlags & 0x3002L) != 0) {


                        if (mainWeather != null) {
                            // read MainWeather.temp
                            mainWeatherTemp = mainWeather.getTemp();
                        }
                        updateRegistration(1, mainWeatherTemp);


                        if (mainWeatherTemp != null) {
                            // read MainWeather.temp.get()
                            mainWeatherTemp1 = mainWeatherTemp.get();
                        }
                }
            // 0x3008 covers todayCondTxt, which is passed through to mboundView6 as is.
            if ((dirtyFlags & 0x3008L) != 0) {


                        if (mainWeather != null) {
                            // read MainWeather.todayCondTxt
                            mainWeatherTodayCondTxt = mainWeather.getTodayCondTxt();
                        }
                        updateRegistration(3, mainWeatherTodayCondTxt);


                        if (mainWeatherTodayCondTxt != null) {
                            // read MainWeather.todayCondTxt.get()
                            mainWeatherTodayCondTxt1 = mainWeatherTodayCondTxt.get();
                        }
                }
            // 0x3010 covers tomorrowCondTxtD2N, which is passed through to moduleMainTextview10.
            if ((dirtyFlags & 0x3010L) != 0) {


                        if (mainWeather != null) {
                            // read MainWeather.tomorrowCondTxtD2N
                            mainWeatherTomorrowCondTxtD2N = mainWeather.getTomorrowCondTxtD2N();
                        }
                        updateRegistration(4, mainWeatherTomorrowCondTxtD2N);


                        if (mainWeatherTomorrowCondTxtD2N != null) {
                            // read MainWeather.tomorrowCondTxtD2N.get()
                            mainWeatherTomorrowCondTxtD2N1 = mainWeatherTomorrowCondTxtD2N.get();
                        }
                }
            // 0x3020 covers todayCondTxtD2N, which is passed through to moduleMainTextview7.
            if ((dirtyFlags & 0x3020L) != 0) {


                        if (mainWeather != null) {
                            // read MainWeather.todayCondTxtD2N
                            mainWeatherTodayCondTxtD2N = mainWeather.getTodayCondTxtD2N();
                        }
                        updateRegistration(5, mainWeatherTodayCondTxtD2N);


                        if (mainWeatherTodayCondTxtD2N != null) {
                            // read MainWeather.todayCondTxtD2N.get()
                            mainWeatherTodayCondTxtD2N1 = mainWeatherTodayCondTxtD2N.get();
                        }
                }
            // 0x3040 covers airQuality, one string used by two views below.
            if ((dirtyFlags & 0x3040L) != 0) {


                        if (mainWeather != null) {
                            // read MainWeather.airQuality
                            mainWeatherAirQuality = mainWeather.getAirQuality();
                        }
                        updateRegistration(6, mainWeatherAirQuality);


                        if (mainWeatherAirQuality != null) {
                            // read MainWeather.airQuality.get()
                            mainWeatherAirQuality1 = mainWeatherAirQuality.get();
                        }
                }
            // 0x3480 joins bit 7 (max) and bit 10 (min) because the range text needs both. Both
            // observables are read even when only one of them changed.
            if ((dirtyFlags & 0x3480L) != 0) {


                        if (mainWeather != null) {
                            // read MainWeather.todayMaxTemp
                            mainWeatherTodayMaxTemp = mainWeather.getTodayMaxTemp();
                            // read MainWeather.todayMinTemp
                            mainWeatherTodayMinTemp = mainWeather.getTodayMinTemp();
                        }
                        // Slots 7 and 10 are registered together, so a new view-model moves both
                        // listeners in one pass.
                        updateRegistration(7, mainWeatherTodayMaxTemp);
                        updateRegistration(10, mainWeatherTodayMinTemp);


                        if (mainWeatherTodayMaxTemp != null) {
                            // read MainWeather.todayMaxTemp.get()
                            mainWeatherTodayMaxTemp1 = mainWeatherTodayMaxTemp.get();
                        }
                        if (mainWeatherTodayMinTemp != null) {
                            // read MainWeather.todayMinTemp.get()
                            mainWeatherTodayMinTemp1 = mainWeatherTodayMinTemp.get();
                        }

                    // The max-only string is rebuilt only when bit 7, 12 or 13 is set, matching
                    // the guard on moduleMainTextview2 below. Each of today's three strings
                    // follows the same null-to-"null" concatenation as tomorrow's.
                    if ((dirtyFlags & 0x3080L) != 0) {
                        // read (MainWeather.todayMaxTemp.get()) + ("℃")
                        mainWeatherTodayMaxTempC = (mainWeatherTodayMaxTemp1) + ("℃");
                    }

                    // read (MainWeather.todayMaxTemp.get()) + ("/")
                    mainWeatherTodayMaxTemp2Slash = (mainWeatherTodayMaxTemp1) + ("/");
                    // read ((MainWeather.todayMaxTemp.get()) + ("/")) + (MainWeather.todayMinTemp.get())
                    mainWeatherTodayMaxTemp2Slash2Mmax = (mainWeatherTodayMaxTemp2Slash) + (mainWeatherTodayMinTemp1);
                    // read (((MainWeather.todayMaxTemp.get()) + ("/")) + (MainWeather.todayMinTemp.get())) + ("℃")
                    mainWeatherTodayMaxTemp2Slash2MmaxC = (mainWeatherTodayMaxTemp2Slash2Mmax) + ("℃");
                    // The min-only string likewise needs bit 10, 12 or 13. For example, min "18"
                    // gives "18℃" for moduleMainTextview5.
                    if ((dirtyFlags & 0x3400L) != 0) {
                        // read (MainWeather.todayMinTemp.get()) + ("℃")
                        mainWeatherTodayMinTempC = (mainWeatherTodayMinTemp1) + ("℃");
                    }
                }
            // 0x3100 covers date, written to moduleMainTextview unchanged.
            if ((dirtyFlags & 0x3100L) != 0) {


                        if (mainWeather != null) {
                            // read MainWeather.date
                            mainWeatherDate = mainWeather.getDate();
                        }
                        updateRegistration(8, mainWeatherDate);


                        if (mainWeatherDate != null) {
                            // read MainWeather.date.get()
                            mainWeatherDate1 = mainWeatherDate.get();
                        }
                }
            // 0x3200 covers airQualityLevel. A null ObservableInt leaves the level at 0, which
            // counts as not above 2.
            if ((dirtyFlags & 0x3200L) != 0) {


                        if (mainWeather != null) {
                            // read MainWeather.airQualityLevel
                            mainWeatherAirQualityLevel = mainWeather.getAirQualityLevel();
                        }
                        // Slot 9 is the one registration holding an ObservableInt, matching the
                        // cast in onFieldChange.
                        updateRegistration(9, mainWeatherAirQualityLevel);


                        // The level is compared with 2 below: level 3 selects
                        // module_main_quality_b and level 2 or lower selects
                        // module_main_quality_a. The drawable is loaded using mboundView21, the
                        // view that receives it.
                        if (mainWeatherAirQualityLevel != null) {
                            // read MainWeather.airQualityLevel.get()
                            mainWeatherAirQualityLevel1 = mainWeatherAirQualityLevel.get();
                        }


                    // read (MainWeather.airQualityLevel.get()) > (2)
                    mainWeatherAirQualityLevelInt0Boolean1Boolean0 = ((mainWeatherAirQualityLevel1) > (2)) ? true : false;
                if((dirtyFlags & 0x3200L) != 0) {
                    if(mainWeatherAirQualityLevelInt0Boolean1Boolean0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (MainWeather.airQualityLevel.get()) > (2) ? @drawable/module_main_quality_b : @drawable/module_main_quality_a
                    mainWeatherAirQualityLevelInt0Boolean1Boolean0Androi = (mainWeatherAirQualityLevelInt0Boolean1Boolean0) ? (getDrawableFromResource(mboundView21, com.solbevan.rainbowweather.module.main.R.drawable.module_main_quality_b)) : (getDrawableFromResource(mboundView21, com.solbevan.rainbowweather.module.main.R.drawable.module_main_quality_a));
            }
            // 0x3800 covers monthDate. The suffix is appended even when the observable is missing,
            // giving "null 今天".
            if ((dirtyFlags & 0x3800L) != 0) {


                        if (mainWeather != null) {
                            // read MainWeather.monthDate
                            mainWeatherMonthDate = mainWeather.getMonthDate();
                        }
                        // Slot 11 is the last observable slot, the highest id the count of 12
                        // passed to super allows.
                        updateRegistration(11, mainWeatherMonthDate);


                        if (mainWeatherMonthDate != null) {
                            // read MainWeather.monthDate.get()
                            mainWeatherMonthDate1 = mainWeatherMonthDate.get();
                        }

                    // read (MainWeather.monthDate.get()) + (" 今天")
                    mainWeatherMonthDate1 = (mainWeatherMonthDate1) + (" 今天");
                }
        }

        // Runs only on a full pass. It sizes mboundView1 and calls setAdjust on every bound view,
        // including views such as moduleMainImageview and moduleMainTextview4, 6 and 9 that
        // receive nothing else from this binding.
        if ((dirtyFlags & 0x2000L) != 0) {

                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.lineTest, true);

                // Uses the value computed under the same 0x2000 guard above. On any other pass
                // musScreenHeight stays 0 but is never applied.
                me.torvarex.base.databinding.ViewBindingAdapter.setLayoutHeight(this.mboundView1, musScreenHeight);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView12, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView18, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView19, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView20, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView21, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView22, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView23, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView24, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView26, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView27, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView28, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView6, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainImageview, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainImageview2, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainImageview3, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainImageview4, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainTextview, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainTextview10, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainTextview2, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainTextview3, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainTextview4, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainTextview5, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainTextview6, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainTextview7, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainTextview9, true);
                me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleMainView2, true);
        }
        // Each write below is guarded by the same mask that produced its value, so a view is set
        // only when the string or drawable it reads was computed in this pass.
        if ((dirtyFlags & 0x3040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mainWeatherAirQuality1);
            // The same air quality string goes to two views. Any new text-formatting rule for it
            // has to cover both.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mainWeatherAirQuality1);
        }
        if ((dirtyFlags & 0x3480L) != 0) {

            // The today range string is written whenever either bit 7 or bit 10 changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mainWeatherTodayMaxTemp2Slash2MmaxC);
        }
        if ((dirtyFlags & 0x3005L) != 0) {

            // Tomorrow's range string, written whenever either bit 0 or bit 2 changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, mainWeatherTomorrowMaxTempC);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Only the background is tied to the level; the text of this view comes from
            // airQuality in the 0x3040 write above.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView21, mainWeatherAirQualityLevelInt0Boolean1Boolean0Androi);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Holds the month date with the appended suffix, not the raw observable value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, mainWeatherMonthDate1);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Writes the raw todayCondTxt value; a missing observable writes null here rather than
            // the text "null", since no concatenation happens.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mainWeatherTodayCondTxt1);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Same pass-through rule for date: a missing observable gives null, not "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moduleMainTextview, mainWeatherDate1);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Writes tomorrowCondTxtD2N as read, with no formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moduleMainTextview10, mainWeatherTomorrowCondTxtD2N1);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The max-only text in moduleMainTextview2 is guarded by 0x3080, so a change to the
            // min alone leaves this view untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moduleMainTextview2, mainWeatherTodayMaxTempC);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The temperature is written as read, with no "℃" appended, unlike the max, min and
            // range texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moduleMainTextview3, mainWeatherTemp1);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The min-only text, guarded by 0x3400, so a change to the max alone leaves this view
            // untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moduleMainTextview5, mainWeatherTodayMinTempC);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Writes todayCondTxtD2N as read; this is the last view update of the pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moduleMainTextview7, mainWeatherTodayCondTxtD2N1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainWeather.tomorrowMaxTemp
        flag 1 (0x2L): mainWeather.temp
        flag 2 (0x4L): mainWeather.tomorrowMinTemp
        flag 3 (0x8L): mainWeather.todayCondTxt
        flag 4 (0x10L): mainWeather.tomorrowCondTxtD2N
        flag 5 (0x20L): mainWeather.todayCondTxtD2N
        flag 6 (0x40L): mainWeather.airQuality
        flag 7 (0x80L): mainWeather.todayMaxTemp
        flag 8 (0x100L): mainWeather.date
        flag 9 (0x200L): mainWeather.airQualityLevel
        flag 10 (0x400L): mainWeather.todayMinTemp
        flag 11 (0x800L): mainWeather.monthDate
        flag 12 (0x1000L): mainWeather
        flag 13 (0x2000L): initial binding (screen height and adjust)
        flag 14 (0x4000L): (mainWeather.airQualityLevel.get()) > (2) ? true : false
        flag 15 (0x8000L): !((mainWeather.airQualityLevel.get()) > (2) ? true : false)
    flag mapping end*/
}
