// Stand-in for the Fragmentation library's ISupportFragment (me.yokeyword:fragmentation, not served),
// written from its callers: a fragment that a SupportFragmentDelegate drives and that the hosts load,
// start and pop.
package me.yokeyword.fragmentation;

import android.os.Bundle;

/**
 * Far fewer methods than the library's interface, which also has onBackPressedSupport.
 */
public interface ISupportFragment {

    SupportFragmentDelegate getSupportDelegate();

    void onSupportVisible();

    void onSupportInvisible();

    void onLazyInitView(Bundle savedInstanceState);

    void onEnterAnimationEnd(Bundle savedInstanceState);
}
