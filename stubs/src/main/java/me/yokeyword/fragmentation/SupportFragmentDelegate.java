// Stand-in for the Fragmentation library's SupportFragmentDelegate (me.yokeyword:fragmentation, not
// served), written from its callers: start/pop/loadRootFragment on the fragment managers, and the
// hooks onSupportVisible/onSupportInvisible (resumed, not hidden, user-visible as ViewPager pages set
// it, and the parent visible), onLazyInitView (once per view, at the first visibility) and
// onEnterAnimationEnd.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class SupportFragmentDelegate {
    private final ISupportFragment support;
    private final Fragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Bundle savedInstanceState;
    private boolean supportVisible;
    private boolean firstVisible = true;
    private int animation;

    public SupportFragmentDelegate(ISupportFragment support) {
        this.support = support;
        this.fragment = (Fragment) support;
    }

    static void loadRootTransaction(FragmentManager fm, int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        fm.beginTransaction().add(containerId, to, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    /**
     * Non-zero: the fragment enters (and leaves on pop) with the open/close transition.
     */
    public void setAnimation(int animation) {
        this.animation = animation;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootTransaction(fragment.getChildFragmentManager(), containerId, toFragment);
    }

    /**
     * Adds the fragment on top of this one in the same container and hides this one.
     */
    public void start(ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
        if (toFragment.getSupportDelegate().animation != 0) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        ft.add(fragment.getId(), to, tag).hide(fragment).addToBackStack(tag).commitAllowingStateLoss();
    }

    public void pop() {
        fragment.getFragmentManager().popBackStack();
    }

    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    public void onActivityCreated(final Bundle savedInstanceState) {
        // Posted once the activity is created, not when an actual enter animation ends as in the
        // library.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    support.onEnterAnimationEnd(savedInstanceState);
                }
            }
        });
    }

    public void onResume() {
        dispatchSupportVisible();
    }

    public void onPause() {
        dispatchSupportVisible();
    }

    public void onHiddenChanged(boolean hidden) {
        dispatchSupportVisible();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        dispatchSupportVisible();
    }

    public void onDestroyView() {
        firstVisible = true;
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    private void dispatchSupportVisible() {
        Fragment parent = fragment.getParentFragment();
        boolean visible = fragment.isResumed() && !fragment.isHidden() && fragment.getUserVisibleHint()
                && (!(parent instanceof ISupportFragment)
                || ((ISupportFragment) parent).getSupportDelegate().isSupportVisible());
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (firstVisible) {
                firstVisible = false;
                support.onLazyInitView(savedInstanceState);
                // As in the library, the first onSupportVisible is posted: it comes after the new
                // view's first binding, which the screens' onResume work relies on.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (supportVisible) support.onSupportVisible();
                    }
                });
            } else {
                support.onSupportVisible();
            }
        } else {
            support.onSupportInvisible();
        }
        if (fragment.getHost() == null) return;
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment) {
                ((ISupportFragment) child).getSupportDelegate().dispatchSupportVisible();
            }
        }
    }
}
