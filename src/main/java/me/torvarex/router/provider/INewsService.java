/*
 * ARouter provider contract that hands callers a support-library news Fragment to host.
 */
package me.torvarex.router.provider;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface INewsService extends IProvider {
    Fragment createYiDianNewsFragment();
}
