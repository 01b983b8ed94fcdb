/*
 * Declares the view and presenter pairs for the profile screens: editing the avatar and user name,
 * changing the nickname, the security entry, changing the password, choosing a theme, and the
 * settings center. Each view interface is typed by its presenter class, and each presenter extends
 * BaseMvpPresenter typed by that view, so every pair names the other at compile time. Views
 * receive taps and results through callbacks, and presenters do the work when given a fragment or
 * a Context. The nickname and password views hold their input in ObservableField holders, while
 * the matching presenters' save methods take plain strings.
 */
package com.solbevan.rainbowweather.module.profile.contract;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import java.util.List;
import java.util.Map;

import me.torvarex.base.app.AppFragment;
import me.torvarex.base.mvp.BaseMvpPresenter;
import me.torvarex.base.mvp.IMvpView;
import me.torvarex.core.db.data.SolbeVanUser;

/**
 * @Descriptions 这里指定当前页面用到的主动作
 * @Note 几个动作
 * 1、对当前用户信息进行编辑，包括用户头像、昵称、登出
 * 2、安全设置，修改登陆密码
 * 3、设置应用主题
 */
public interface ProfileContract {

    /**
     * Its goback, onHeaderIconClicked and onUserNameClicked are called from click sources 1, 2 and
     * 3 of the edit-info layout, and only while this view is set on that binding.
     */
    interface IProfileEditView extends IMvpView<IProfileEditPresenter>{

        /**选择相片*/
        void onHeaderIconClicked();

        /**头像变更*/
        void onHeaderIconChanged(String uri);

        /**修改用户名*/
        void onUserNameClicked();

        /**加载用户信息*/
        void onProfileChanged(SolbeVanUser profile);

        /*修改用户头像*/
        void onLoading();
        void onSuccess();
        void onFailed(Throwable t);

        /**返回*/
        void goback();
    }

    abstract class IProfileEditPresenter extends BaseMvpPresenter<IProfileEditView>{

        /**选择相片*/
        public abstract void selectPhoto(Fragment f);

        /**对用户名修改的处理*/
        public abstract void changeUserName(AppFragment fragment);
    }


    interface IProfileNickView extends IMvpView<IProfileNickPresenter>{

        /**
         * In the nickname layout its result becomes the EditText hint. It is read again only when
         * a view is set or all bindings are invalidated.
         */
        String getDefaultNick();

        void onSaveProfileClicked();

        /**
         * Bound both ways to the nickname EditText: typing stores the text here, and setting the
         * field rewrites the text. If this returns null, typed text is not kept.
         */
        ObservableField<String> getNickName();

        /**开始提交*/
        void onCommittingNick();
        /**修改失败*/
        void onNickChangeFailed(Throwable t);
        /**修改成功*/
        void onNickChangeSuccessed();

        void goback();
    }

    abstract class IProfileNickPresenter extends BaseMvpPresenter<IProfileNickView>{

        public abstract void save(String nick);
    }





    interface IProfileSecurityView extends IMvpView<IProfileSecurityPresenter>{

        void onChangePassWordClicked();
    }

    abstract class IProfileSecurityPresenter extends BaseMvpPresenter<IProfileSecurityView>{

        /**修改密码*/
        public abstract void changePassword(AppFragment fragment);
    }




    interface IProfilePasswordView extends IMvpView<IProfilePasswordPresenter>{

        void onSaveClicked();

        ObservableField<String> getOldPassword();
        ObservableField<String> getNewPassword();
        ObservableField<String> getNewPasswordAgain();

        /**提交密码*/
        void onCommittingPassword();
        /**密码修改失败*/
        void onChangeFailed(Throwable t);
        /**密码修改成功*/
        void onChangeSuccessed();
    }

    abstract class IProfilePasswordPresenter extends BaseMvpPresenter<IProfilePasswordView>{

        /**
         * The old password goes to the server, which checks it; comparing the new password with its
         * confirmation must happen before save is called.
         */
        public abstract void save(AppFragment fragment, String oldPassword, String password);
    }





    interface IProfileThemeView extends IMvpView<IProfileThemePresneter>{

        void onInit(List<Map<String, Boolean>> themes);

        void onSaveClicked();
    }

    abstract class IProfileThemePresneter extends BaseMvpPresenter<IProfileThemeView>{

        public abstract void initData();

        /**
         * Takes the same list shape that onInit delivers.
         */
        public abstract void saveTheme(List<Map<String, Boolean>> themes);
    }











    /**设置*/
    interface IProfileCenterView extends IMvpView<IProfileCenterPresenter>{

        /**返回图标点击事件*/
        void onBackIconClicked();

        void onEditProfileClicked();
        void onPasswordClicked();
        void onThemeClicked();
        void onClearCacheClicked();

        void onLogoutClicked();

        /**未登录*/
        void onNoLogin();

        void onProfileChanged(SolbeVanUser profile);


        /**刷新主题色*/
        void onThemeRefresh(String name, String value);

        /**刷新缓存大小*/
        void onCacheSizeRefresh(String size);
    }

    abstract class IProfileCenterPresenter extends BaseMvpPresenter<IProfileCenterView>{

        public abstract void editProfile(AppFragment fragment);
        public abstract void changePassword(AppFragment fragment);
        public abstract void clearCache(Context mContext);
        public abstract void changeTheme(AppFragment fragment);

        /**
         * Returns a String, the same type that onCacheSizeRefresh takes.
         */
        public abstract String getCacheSize(Context mContext);

        public abstract void log(Context mContext);
    }
}
