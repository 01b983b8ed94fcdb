/*
 * ARouter provider contract for starting login from a caller's Context.
 */
package me.torvarex.router.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Describe: 登录模块路由
 */
public interface ILoginService extends IProvider {
    void goToLogin(Context context);
}
