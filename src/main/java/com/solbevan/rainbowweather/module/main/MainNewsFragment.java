/*
 * Shows the news tab: it inflates its binding layout, adjusts the toolbar for the status bar on
 * the first bind, and after the enter animation loads a news fragment from the router's news
 * service into its container. Two flags keep each of those steps to a single run per fragment
 * instance.
 */
package com.solbevan.rainbowweather.module.main;

import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbevan.rainbowweather.module.main.databinding.ModuleMainFragmentNewsBinding;

import me.torvarex.base.app.AppFragment;
import me.torvarex.base.utils.StatusBarUtils;
import me.torvarex.router.RouterPath;
import me.torvarex.router.provider.INewsService;
import me.yokeyword.fragmentation.ISupportFragment;

public class MainNewsFragment extends AppFragment {

    public static MainNewsFragment newInstance() {
        Bundle args = new Bundle();
        MainNewsFragment fragment = new MainNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set on the first onBound call, so later rebinds skip the toolbar adjustment.
     */
    private boolean isBounded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ModuleMainFragmentNewsBinding binding = ModuleMainFragmentNewsBinding.inflate(inflater, container, false);
        // The toolbar is adjusted from onBound instead of straight after inflate, so it runs only
        // once the binding has performed a bind.
        binding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public void onBound(ViewDataBinding binding) {
                super.onBound(binding);
                if (isBounded) {
                    return;
                }
                isBounded = true;
                ModuleMainFragmentNewsBinding newsBinding = (ModuleMainFragmentNewsBinding) binding;
                StatusBarUtils.toolbarCompat(newsBinding.mainNewsToolbar);

            }
        });

        return binding.getRoot();
    }

    /**
     * Stops a repeated enter animation from loading the news fragment a second time into the same
     * container.
     */
    private boolean isInited;

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        if (isInited) {
            return;
        }
        isInited = true;
        INewsService newsService = (INewsService) ARouter.getInstance().build(RouterPath.NEWS_SERVICE).navigation();
        ISupportFragment newsFragment = (ISupportFragment) newsService.createYiDianNewsFragment();
        // A null fragment from the service leaves the container empty.
        if (newsFragment != null) {
            loadRootFragment(R.id.mainNewsContainer, newsFragment);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }
}
