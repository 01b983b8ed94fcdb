/*
 * Read-only user record with an int id and four strings. Having no setters or constructor
 * arguments, a plainly constructed instance holds 0 and nulls.
 */
package me.torvarex.base.data;

/**
 * 服务器返回的用户信息。
 */
public class RegData {
    private int id;
    private String username;
    private String nick;
    private String avatar;
    private String theme;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTheme() {
        return theme;
    }
}
