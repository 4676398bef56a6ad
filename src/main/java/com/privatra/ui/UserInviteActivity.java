package com.privatra.ui;

import android.os.Bundle;

import com.privatra.autotools.core.script.Scripts;
import com.privatra.config.AppConfigManager;
import com.privatra.config.UserManager;
import com.privatra.constant.Constants;
import com.privatra.constant.Pref;
import com.privatra.ui.base.BaseActivity;
import com.privatra.utils.ClipboardUtil;
import com.privatra.utils.FastSPUtils;
import com.lahm.library.EasyProtectorLib;

import org.greenrobot.eventbus.EventBus;

public abstract class UserInviteActivity extends BaseActivity {

    public FastSPUtils spUtils;
    private int viewId = 0;
    private int enteruserlevel = 0;
    private String inviteword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        spUtils = FastSPUtils.getInstance();

        viewId = getLayoutId();
        if (viewId != 0) {
            setContentView(viewId);
        }
        initView();
        inviteword = AppConfigManager.INSTANCE.getKeyValue("inviteword");
        if(inviteword!=null) {
            inviteword = inviteword.replace("{appname}", Constants.appname);
        }
        checkAppUpdata(ischeckappupdata());
        checkDevice();
    }

    private void checkDevice() {
       EasyProtectorLib.checkIsDebug(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkclipcontent();
    }

    protected void checkclipcontent() {
        CharSequence clipcontent = ClipboardUtil.getClip();

        if (clipcontent != null && clipcontent.length() != 0) {
            String checkcontent = clipcontent.toString();
            if (checkcontent != null && inviteword != null) {
                if (checkcontent.contains(inviteword)) {
                    String invitedcode = checkcontent.substring(checkcontent.lastIndexOf("填我邀请码") + 6, checkcontent.lastIndexOf("填我邀请码") + 6 + 6);

                    UserManager.getInstance().currentacceptInvite(invitedcode, false);
                }else if(checkcontent.startsWith("js:")){
                    Scripts.handlerMessage(    checkcontent.substring(3));
                }
            }
        }

    }

    private boolean checkEnterPermission() {
        if (enterneeduserlogin()) {
            if (!checkuserlogin()) {
                finish();
                return false;
            }
            if (!checkuserpermission()) {
                finish();
                return false;
            }
        }
        return true;
    }

    private boolean checkuserpermission() {

        if (UserManager.getInstance().getUser().level >= getenteruserlevel()) {
            return true;
        }
        return false;
    }

    protected int getenteruserlevel() {
        return enteruserlevel;
    }

    protected boolean checkuserlogin() {
        return UserManager.getInstance().isLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    protected void checkAppUpdata(boolean force) {
        if (Pref.canCheckAppUpdata() || force)
            AppConfigManager.INSTANCE.updateApp(this, Pref.getChannel(), 21, force);
    }
    protected abstract boolean ischeckappupdata();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected boolean enterneeduserlogin() {
        return false;
    }


}
