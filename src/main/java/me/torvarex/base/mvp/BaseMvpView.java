/*
 * Keeps weak references to the hosting fragment and activity, so a view object held by a presenter
 * does not keep them alive. Each setter stores only its first argument and ignores later calls.
 * Each getter returns null before its setter has run, or once the referent has been collected.
 */
package me.torvarex.base.mvp;

import java.lang.ref.WeakReference;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.BaseFragment;

public class BaseMvpView<F extends BaseFragment, A extends BaseActivity> {
    private WeakReference<F> _fragment;
    private WeakReference<A> _activity;

    protected F getFragment() {
        if (_fragment == null) {
            return null;
        }
        return _fragment.get();
    }

    protected void setFragment(BaseFragment fragment) {
        if (_fragment == null) {
            _fragment = new WeakReference<>(((F) fragment));
        }
    }

    public A getActivity() {
        if (_activity == null) {
            return null;
        }
        return _activity.get();
    }

    public void setActivity(BaseActivity activity) {
        if (_activity == null) {
            _activity = new WeakReference<>(((A) activity));
        }
    }
}
