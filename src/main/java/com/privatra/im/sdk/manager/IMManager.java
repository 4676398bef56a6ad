package com.privatra.im.sdk.manager;

import com.privatra.config.UserManager;

/** The messaging user: the app's signed-in user. */
public class IMManager {

    /** The signed-in user's name, null when nobody is signed in. */
    public static String getLoginUser() {
        UserManager userManager = UserManager.getInstance();
        return userManager.isLogin() ? userManager.getUser().username : null;
    }
}
