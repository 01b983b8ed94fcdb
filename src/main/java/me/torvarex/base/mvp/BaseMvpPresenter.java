/*
 * Base presenter that holds one view reference: setView attaches it and onDestroy clears it. The
 * lifecycle hooks are empty, so a subclass overrides only the ones it needs. getFragment and
 * getActivity reach the hosting screen through the view only when that view is a BaseMvpView;
 * otherwise they return null.
 */
package me.torvarex.base.mvp;

import android.content.Intent;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.BaseFragment;

public abstract class BaseMvpPresenter<V extends IMvpView> {

    private V view;

    public void onCreate(){
    }

    public void onStart(){
    }

    public void onResume() {
    }

    public void onPause(){
    }

    public void onStop(){
    }

    public void onDestroy(){
        // After destroy, getView returns null, so code that runs later must check for null.
        this.view = null;
    }

    public V getView() {
        return view;
    }

    protected BaseFragment getFragment(){
        if (view instanceof BaseMvpView){
            return ((BaseMvpView) view).getFragment();
        }
        return null;
    }

    protected BaseActivity getActivity(){
        if (view instanceof BaseMvpView){
            return ((BaseMvpView) view).getActivity();
        }
        return null;
    }

    /**
     * Package-private, so only classes in this package, such as MvpBaseFragment, can attach the
     * view.
     */
    void setView(V view){
        this.view = view;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void onEnterAnimationEnd() {
    }

    public void onLazyInited() {
    }
}
