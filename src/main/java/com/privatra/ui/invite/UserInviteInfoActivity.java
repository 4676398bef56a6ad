/*
 * Shows the current user's invite code, share actions and the list of invited users. onCreate
 * looks up each view and binds click handlers that copy the code or hand sharing to
 * AppConfigManager. It then attaches a UserAdapter and starts its first load; pull-to-refresh
 * reruns that load through onRefresh. An optional header image and the rules text come from
 * AppConfigManager config keys.
 */
package com.privatra.ui.invite;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.privatra.autotools.R;
import com.privatra.autotools.core.widget.ImageText;
import com.privatra.config.AppConfigManager;
import com.privatra.config.UserManager;
import com.privatra.ui.base.BaseActivity;
import com.privatra.utils.ClipboardUtil;
import com.privatra.utils.GlideUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class UserInviteInfoActivity extends BaseActivity implements OnRefreshListener {


    UserAdapter adapter;
    ImageView imageView;
    SuperButton btinvite;
    TextView tvdesc;
    TextView tvinvitecode;
    TextView tvcopy;
    ImageText itshare;
    ImageText itscan;
    ImageText itcopy;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_invite_info);
        setToolbarTitle(getString(R.string.text_title_invite_list));
        smartRefreshLayout = (SmartRefreshLayout)  findViewById(com.taobao.weex.R.id.refresh);
        imageView = (ImageView) findViewById(R.id.im_invite);
        btinvite = (SuperButton) findViewById(R.id.bt_invite);
        btinvite.setOnClickListener(v->AppConfigManager.INSTANCE.shareapp());
        tvdesc = (TextView) findViewById(R.id.tv_activity_invite_descibe);
        tvdesc.setOnClickListener(v->showInviteRuler());
        tvinvitecode = (TextView) findViewById(R.id.tv_invite_code);
        // The code is read from UserManager's current user, so getUser must already return a user
        // when this screen opens.
        tvinvitecode.setText(String.format(getString(R.string.my_invitecode_format),
                UserManager.getInstance().getUser().my_invite_code));
        // Tapping the code and tapping the copy label put the same text on the clipboard: the
        // 我的邀请码： prefix followed by the code.
        tvinvitecode.setOnClickListener(v->{
            ClipboardUtil.setClip("我的邀请码："+UserManager.getInstance().getUser().my_invite_code);
        });
        tvcopy = (TextView)findViewById(R.id.tv_copy);
        tvcopy.setOnClickListener(v->{
            ClipboardUtil.setClip("我的邀请码："+UserManager.getInstance().getUser().my_invite_code);
        });
        itshare = (ImageText)findViewById(R.id.it_share);
        itscan = (ImageText)findViewById(R.id.it_scan);
        itshare.setOnClickListener(v->{
            AppConfigManager.INSTANCE.shareapp();
        });
        itscan.setOnClickListener(v->{
            AppConfigManager.INSTANCE.showAppShareQrcode(this);
        });
        itcopy = (ImageText)findViewById(R.id.it_copy);
        itcopy.setOnClickListener(v->{
            AppConfigManager.INSTANCE.copyshareapp();
        });
        recyclerView = (RecyclerView) findViewById(R.id.rv_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new UserAdapter(this);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(this);
        // The first fetch starts here; rows appear only once UserAdapter posts its refresh after
        // the response arrives.
        adapter.loadUserData();

        String inviteinfoimg = AppConfigManager.INSTANCE.getKeyValue("inviteinfoimg");
        // The image loads only when the inviteinfoimg key holds a non-empty value; otherwise
        // imageView keeps whatever the layout gives it.
        if(!TextUtils.isEmpty(inviteinfoimg)){
            GlideUtils.setImage(this,inviteinfoimg,imageView);
        }
    }

    /**
     * Opens a confirm popup titled 邀请规则说明 showing the inviteruler config text; the confirm handler
     * adds no action of its own.
     */
    public  void showInviteRuler(){
        new XPopup.Builder(this)
                .asConfirm("邀请规则说明", ""+AppConfigManager.INSTANCE.getKeyValue("inviteruler"),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        })
                .show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // finishRefresh(1000) stops the spinner after one second whether or not the asynchronous
        // load has answered by then.
        adapter.loadUserData();
        refreshLayout.finishRefresh(1000);
    }
}
