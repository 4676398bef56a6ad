/*
 * Bottom popup that edits one MessageInfo and either updates it or inserts it into a
 * ChatProvider's list. onCreate binds the views, wires the buttons and both image pickers, then
 * fills the fields from msg through showinfo. The save, insert-above and insert-below actions all
 * run saveConfig first, which copies the edited values into msg. Only when it succeeds do they
 * call the provider. The popup is capped at 85% of the window height.
 */
package com.privatra.widget.message;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.privatra.autotools.R;
import com.privatra.callback.CallBack;
import com.privatra.event.AppActionRunner;
import com.privatra.utils.GlideUtils;
import com.privatra.widget.ThemeColorSuperButton;
import com.privatra.widget.chat.base.ChatProvider;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;
import java.util.UUID;

public class MessageInfoEditPopup extends BottomPopupView {
    TextInputEditText etnickname,etcontent,etsleeptime;
    ThemeColorSuperButton btcancel,btsave,btaddup,btadddown;
    ImageView im_icon,im_picture;
    Switch swself;
    /**
     * Stays null until a picker returns, so saveConfig keeps msg's existing icon or picture when
     * nothing new was chosen.
     */
    public String icon;
    public String picture;
    MessageInfo msg;
    ChatProvider chatProvider;
    /**
     * Position of msg in the provider's list: addup inserts at this index and adddown inserts at
     * index + 1.
     */
    int index;
    CallBack timCallBack;
    public MessageInfoEditPopup(@NonNull Context context, ChatProvider chatProvider, int index,MessageInfo msg,CallBack callBack) {
        super(context);
        this.msg=msg;
        this.chatProvider=chatProvider;
        this.index=index;
        this.timCallBack=callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        btcancel = findViewById(R.id.bt_cancel);
        btsave = findViewById(R.id.bt_save);
        btaddup = findViewById(R.id.bt_add_up);
        btadddown = findViewById(R.id.bt_add_down);
        btcancel.setOnClickListener(view -> {dismiss();});
        btsave.setOnClickListener(view -> {save();});
        btaddup.setOnClickListener(view -> {addup();});
        btadddown.setOnClickListener(view -> {adddown();});
        im_icon=findViewById(R.id.im_icon);
        im_icon.setOnClickListener(view -> {
            // Only the first picked item is used. Its path is previewed and held in icon, but msg
            // is not changed until a save or insert action runs.
            AppActionRunner.selectPicture(ActivityUtils.getTopActivity(), true, true, 64, 64, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    if (result!=null){
                        icon=result.get(0).getRealPath();
                        GlideUtils.setImage(getContext(),icon,im_icon);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });
        swself=findViewById(R.id.sw_isself);
        swself.setChecked(msg.isSelf());
        swself.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Written to msg at once rather than through saveConfig, so the change stays on
                // msg even if the popup is cancelled.
                msg.setSelf(isChecked);
            }
        });
        etnickname=findViewById(R.id.et_nickname);
        etcontent=findViewById(R.id.et_content);
        etsleeptime=findViewById(R.id.et_time_sleep);
        im_picture=findViewById(R.id.im_pic);
        im_picture.setOnClickListener(view -> {
            AppActionRunner.selectPicture(ActivityUtils.getTopActivity(), true, true, -1, -1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    if (result!=null){
                        picture=result.get(0).getRealPath();
                        GlideUtils.setImage(getContext(),picture,im_picture);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });
        // Runs after every findViewById above, because it writes into those views.
        showinfo();

    }
    private void showinfo(){
        if (!TextUtils.isEmpty(msg.getIcon())){
            GlideUtils.setImage(getContext(),msg.getIcon(),im_icon);
        }
        // The empty string turns the int into text; passing a bare int to setText would be read as
        // a string resource id.
        etsleeptime.setText(msg.getSleeptime()+"");
        etnickname.setText(msg.getFromUser());
        // Only types 0 and 32 fill a field. For any other type, the content field and the picture
        // stay empty.
        switch (msg.getMsgType()){
            // text message
            case 0:
                etcontent.setText((CharSequence)msg.getExtra());
                break;
            // picture message
            case 32:
                if (!TextUtils.isEmpty(msg.getDataPath())){
                    GlideUtils.setImage(getContext(),msg.getDataPath(),im_picture);
                }else{
                    im_picture.setVisibility(GONE);
                }
                break;
        }
    }
    private void adddown(){
        if (saveConfig()){
            // Gives the same msg object a fresh random id before inserting it, replacing the id it
            // had.
            msg.setId(UUID.randomUUID().toString());
            chatProvider.addMessage(index+1,msg);
        }
    }
    private void addup(){
        if (saveConfig()){
            msg.setId(UUID.randomUUID().toString());
            chatProvider.addMessage(index,msg);
        }
    }
    private void selecticon(){

    }
    /**
     * Updates the message in place and keeps its current id, unlike the two insert actions.
     */
    public void save(){
        if (saveConfig()){
            chatProvider.updateMessageInfo(msg);
        }
    }
    /**
     * Empty fields leave msg's old values alone. If the sleep time is not numeric, parseInt throws
     * and false is returned, so no provider call follows. Fields already set stay changed: with
     * nickname "Ann" and sleep time "abc", fromUser becomes "Ann" and the method then returns
     * false.
     */
    private boolean saveConfig(){
        try {
            if (!TextUtils.isEmpty(etnickname.getText().toString())) {
                msg.setFromUser(etnickname.getText().toString());
            }
            if (!TextUtils.isEmpty(etcontent.getText().toString())){
                msg.setExtra(etcontent.getText().toString());
            }
            if (!TextUtils.isEmpty(etsleeptime.getText().toString())){
                msg.setSleeptime(Integer.parseInt(etsleeptime.getText().toString()));
            }
            if (icon!=null) {
                msg.setIcon(icon);
            }
            if (picture!=null){
                msg.setDataPath(picture);
            }
            return true;
        }catch (Exception e){
            return false;
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_messageinfo_edit;
    }

    @Override
    protected int getMaxHeight() {
        // For example, a window 2000 px tall gives a maximum height of 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }
}
