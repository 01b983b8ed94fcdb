/*
 * Fragment base that joins a view and presenter pair to a data-binding layout and forwards
 * fragment lifecycle events to the presenter. onCreateView creates the view and gives it the
 * activity and fragment. It then creates the presenter, inflates the layout, binds the view as a
 * variable, links view and presenter, and calls presenter.onCreate. The first onBound after that
 * setup calls view.initChildView once. onDestroyView removes the callback, destroys the presenter
 * and resets the flag, so a recreated view is initialised again. Each forwarded call is skipped
 * while the presenter is null.
 */
package me.torvarex.base.mvp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.log.ToastUtils;

public abstract class MvpBaseFragment<V extends IMvpView, P extends BaseMvpPresenter<V>> extends AppFragment{
    private P presenter;
    private V view;
    private ViewDataBinding viewDataBinding;
    /**
     * Only onBound adds behaviour; the other two overrides just defer to the defaults.
     */
    private OnRebindCallback onRebindCallback = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            return super.onPreBind(binding);
        }

        @Override
        public void onCanceled(ViewDataBinding binding) {
            super.onCanceled(binding);
        }

        @Override
        public void onBound(ViewDataBinding binding) {
            super.onBound(binding);
            // isInit limits initChildView to the first bind after setup, so later rebinds of the
            // same binding do not repeat it.
            if (isInit)return;
            isInit = true;
            if (view != null) {
                view.initChildView(binding);
            }
        }
    };
    private boolean isInit;


    public abstract V createView();

    public abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = createView();
        // A missing view or a layout id of 0 shows a toast and falls back to the superclass view,
        // so no binding is made.
        if (view == null || view.layoutId() == 0){
            ToastUtils.show(getActivity(), "mvp中view未初始化");
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        if (view instanceof BaseMvpView) {
            ((BaseMvpView) view).setActivity((BaseActivity)getActivity());
            ((BaseMvpView) view).setFragment(this);
        }
        presenter = createPresenter();
        if (presenter == null ){
            ToastUtils.show(getActivity(), "mvp中presenter未初始化");
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToParent is false because the framework adds the returned root to the container
        // itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, view.layoutId(), container, false);
        // BrId must name a variable declared in the layout for setVariable to store the view.
        viewDataBinding.setVariable(view.BrId(), view);
        view.setPresenter(presenter);
        presenter.setView(view);
        viewDataBinding.addOnRebindCallback(onRebindCallback);
        if (presenter != null)
            presenter.onCreate();
        return viewDataBinding.getRoot();
    }

    /**
     * Presenter resume and pause follow the visibility callbacks supplied by AppFragment rather
     * than the Fragment onResume and onPause.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (presenter != null)
            presenter.onResume();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (presenter != null)
            presenter.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null)
            presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null)
            presenter.onStop();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (presenter != null)
            presenter.onLazyInited();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        if (presenter != null)
            presenter.onEnterAnimationEnd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null)
            presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the callback keeps a later rebind of this binding from reaching initChildView.
        if (viewDataBinding != null)
            viewDataBinding.removeOnRebindCallback(onRebindCallback);
        if (presenter != null)
            presenter.onDestroy();
        // Resetting the flag lets the next onCreateView run initChildView again on its new
        // binding.
        isInit = false;
    }
}
