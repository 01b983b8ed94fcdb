/*
 * Contract a view must meet so that MvpBaseFragment can inflate its layout, bind it and attach a
 * presenter.
 */
package me.torvarex.base.mvp;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;

public interface IMvpView<P extends BaseMvpPresenter>{
    @LayoutRes
    int layoutId();

    /**
     * Binding variable id under which MvpBaseFragment stores this view object.
     */
    int BrId();

    void setPresenter(P presenter);

    void initChildView(ViewDataBinding viewDataBinding);
}
