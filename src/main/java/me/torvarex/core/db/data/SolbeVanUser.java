/*
 * An ObjectBox entity for a device-stored account, with its profile fields and a flag marking the
 * signed-in one.
 */
package me.torvarex.core.db.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * The signed-in account as stored on the device; at most one user is active at a time.
 */
@Entity
public class SolbeVanUser {

    /**
     * ObjectBox's own key: 0 on a new object, assigned when it is put.
     */
    @Id
    long id;
    /**
     * The account's id, kept apart from the local id.
     */
    int userId;
    String userName;
    String avatar;
    String nick;
    String theme;
    String areas;
    /**
     * setActive changes only this object, so clearing other users' flags is left to the caller.
     */
    boolean isActive;

    public SolbeVanUser() {
    }

    public long getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
