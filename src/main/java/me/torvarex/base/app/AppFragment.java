package me.torvarex.base.app;

import android.os.Bundle;
import android.support.annotation.Nullable;

import me.torvarex.base.BaseFragment;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;

/**
 * A fragment with the Fragmentation hooks: onSupportVisible/onSupportInvisible when it is shown to
 * or hidden from the user (ViewPager pages included), onLazyInitView at the first of them for each
 * view, and start/pop/loadRootFragment for the fragments above and below it.
 */
public class AppFragment extends BaseFragment implements ISupportFragment {
    /**
     * Each lifecycle callback below is forwarded to this delegate so that the Fragmentation hooks
     * fire.
     */
    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwarded after super, so the delegate sees the state the fragment has already set up.
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility in a ViewPager changes through this hint, which drives onSupportVisible and
        // onSupportInvisible.
        mDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        // Forwarded before super, so the delegate runs while the view still exists.
        mDelegate.onDestroyView();
        super.onDestroyView();
    }

    /**
     * The hooks below are empty for subclasses to override.
     */
    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    /**
     * Sets the transition this fragment enters with when started; returns this for start(...).
     */
    public AppFragment setAnimation(int animation) {
        mDelegate.setAnimation(animation);
        // Returns this so it can be chained, as in start(fragment.setAnimation(anim)).
        return this;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    public void pop() {
        mDelegate.pop();
    }
}
