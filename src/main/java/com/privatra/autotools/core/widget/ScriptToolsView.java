/*
 * Inflates a toolbar of themed icon buttons and wires each one to a private handler. The
 * click-point and record buttons do not run anything themselves. They post a ScriptEvent with
 * ACTION_SCRIPT_RUN on the default EventBus, and whichever subscriber handles that event does the
 * work. The scan button instead calls AppActionRunner.scan directly with this view's context.
 * postUserMessage posts its EventMessage only for a logged-in user and otherwise sends the user to
 * login.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.config.UserManager;
import com.privatra.event.AppActionRunner;
import com.privatra.event.EventMessage;
import com.privatra.event.ScriptEvent;
import com.privatra.theme.widget.ThemeColorImageView;

import org.greenrobot.eventbus.EventBus;

public class ScriptToolsView extends FrameLayout {

    ThemeColorImageView scan;
    ThemeColorImageView add;
    ThemeColorImageView screen;
    ThemeColorImageView record;
    ThemeColorImageView download;
    ThemeColorImageView upload;
    ThemeColorImageView setting;
    ThemeColorImageView location;

    ThemeColorImageView ocr;

    ThemeColorImageView click;
    public ScriptToolsView(Context context) {
        super(context);
        initView(null);
    }

    public ScriptToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * The attrs argument is not read. The one-argument constructor passes null, and both
     * constructors end up with the same setup.
     */
    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_script_tool, this);
        scan = findViewById(R.id.scan);
        add = findViewById(R.id.add);
        screen = findViewById(R.id.screen);
        record = findViewById(R.id.record);

        download = findViewById(R.id.download);
        upload = findViewById(R.id.upload);
        location = findViewById(R.id.location);
        setting = findViewById(R.id.setting);
        ocr = findViewById(R.id.ocr);
        click = findViewById(R.id.click);

        // Listeners are attached only after every lookup. Each id must therefore exist in
        // view_script_tool, or findViewById returns null and the setOnClickListener call throws a
        // NullPointerException.
        scan.setOnClickListener((v)-> scan());
        add.setOnClickListener((v)-> add());
        ocr.setOnClickListener((v)-> ocr());
        click.setOnClickListener((v)-> clickpoint());
        screen.setOnClickListener((v)-> screen());
        record.setOnClickListener((v)-> record());
        download.setOnClickListener((v)-> download());
        upload.setOnClickListener((v)-> upload());
        location.setOnClickListener((v)-> location());
        setting.setOnClickListener((v)-> setting());

    }
    private void clickpoint() {
        postrunScript("clickpoint");

    }

    private void record() {
        postrunScript("developrecord");

    }

    private void screen(){

    }

    private void ocr() {

    }
    private void download() {

    }
    private void upload() {

    }


    private void setting() {

    }
    /**
     * The event text is the literal prefix followed by the name. For example, clickpoint gives
     * "scriptname:clickpoint" and record gives "scriptname:developrecord".
     */
    private void postrunScript(String scriptname){
        EventBus.getDefault().post(new ScriptEvent(EventMessage.ACTION_SCRIPT_RUN,"scriptname:"+scriptname));
    }

    private void scan() {

        AppActionRunner.scan(getContext(),-1);

    }

    private void add() {

    }
    /**
     * The login check happens on every call. If nobody is logged in, no event is posted; instead
     * ARouter opens "/script/login" and a long toast shows text_no_user_to_regiest.
     */
    private void postUserMessage(int msgtype,String message){
        UserManager userManager = UserManager.getInstance();
        if(userManager.isLogin()) {
            EventBus.getDefault().post(new EventMessage(msgtype,message));

        }else {
            ARouter.getInstance().build("/script/login").navigation();
            ToastUtils.getDefaultMaker().showLong(getContext().getString(R.string.text_no_user_to_regiest));

        }
    }
    private void location(){

    }
}
