package me.torvarex.base.app;

import me.torvarex.base.BaseActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;

/**
 * Hosts fragments the Fragmentation way: each loaded root goes on the back stack, and the back key
 * goes to onBackPressedSupport.
 */
public class AppActivity extends BaseActivity {
    /**
     * All support calls go through this delegate, which is bound to this activity.
     */
    private final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void pop() {
        mDelegate.pop();
    }

    @Override
    public void onBackPressed() {
        // Routing the key through onBackPressedSupport means a subclass that overrides that method
        // also handles the back key.
        onBackPressedSupport();
    }

    /**
     * Pops the top fragment, or finishes when only the root is left.
     */
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }
}
