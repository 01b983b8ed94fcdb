/*
 * ARouter provider contract for navigating to signing from the caller's Context.
 */
package me.torvarex.router.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISignService extends IProvider {
    void navToSign(Context context);
}
