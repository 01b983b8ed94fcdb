// Stand-in for the Fragmentation library's SupportActivityDelegate (me.yokeyword:fragmentation, not
// served), written from its callers: the activity side of loadRootFragment, pop and the back key.
package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentActivity;

public class SupportActivityDelegate {
    private final FragmentActivity activity;

    public SupportActivityDelegate(FragmentActivity activity) {
        this.activity = activity;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportFragmentDelegate.loadRootTransaction(activity.getSupportFragmentManager(), containerId, toFragment);
    }

    public void pop() {
        activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * The root is on the back stack too, so with one entry left the activity finishes.
     */
    public void onBackPressedSupport() {
        // Unlike the library, no fragment is asked to handle back first.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            activity.finish();
        }
    }
}
