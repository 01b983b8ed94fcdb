/*
 * ARouter provider contract offering profile either as navigation from a Context or as a Fragment.
 */
package me.torvarex.router.provider;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IProfileService extends IProvider {
    void navToProfile(Context context);

    Fragment createProfileFragment();
}
