/*
 * Shows a user-profile header: it inflates view_user into itself, binds the child views, and fills
 * them from a User or, when there is none, from device information. Coin, money and experience
 * rows appear when either an XML attribute or an app-configuration key enables them; the
 * device-state panel is enabled by configuration or by setShowuserdevicestate. Taps on the
 * children go through onViewClicked into postUserMessage, which posts an EventMessage on the
 * default EventBus for a logged-in user and opens the login route otherwise. The view subscribes
 * to User events to re-render and to CoinChangeEvent to refresh the coin text, and it stops
 * receiving them on detach. Views must be bound before showUserData writes them, so the init
 * methods set the required call order.
 */
package com.privatra.widget.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.config.AppConfigManager;
import com.privatra.config.UserManager;
import com.privatra.config.bean.user.User;
import com.privatra.constant.Pref;
import com.privatra.event.AppActionRunner;
import com.privatra.event.CoinChangeEvent;
import com.privatra.event.EventMessage;
import com.privatra.utils.ClipboardUtil;
import com.privatra.utils.FastSPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserView extends ConstraintLayout {


  ImageView imIcon;
  AppCompatTextView tvUsernickname;
  AppCompatTextView tvUserlevel;
  AppCompatTextView tvUserdeclare;

  LinearLayout rlExperience;
  RelativeLayout rlTop;
  RelativeLayout rlUserinfoBg;
  CardView cvUserdata;
  AppCompatTextView tvSign;
  AppCompatTextView tvUserdatatitle;

  /**
   * Each flag ends up true if the XML attribute or the matching configuration key enables it; init
   * reads them only once, so later changes go through setShowState.
   */
  boolean showcoin, showmoney, showexperience;

  public boolean isShowuserdevicestate() {
    return showuserdevicestate;
  }

  /**
   * Read by showUserData to decide whether to fill the device-state panel; the views it writes
   * there are bound only in inituserdevice.
   */
  public boolean showuserdevicestate;

  LinearLayout llstate;
  LinearLayout llcoupon;
  LinearLayout llendtime;

  LinearLayout lldeviceid;

  AppCompatTextView tv_title_endtime;
  ImageView qrcode;
  LinearLayout lladvice;

  /**
   * With no attributes, all three row flags start false and only the configuration keys can turn
   * them on.
   */
  public UserView(Context context) {
    super(context);
    init(context, null);
  }

  public UserView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  //自定义属性显示文本
  private void init(Context context, AttributeSet attrs) {
    if (null != attrs) {
      // The getBoolean indices are positions in the UserView styleable array, not attribute ids: 0
      // fills coin, 1 experience and 2 money, so reordering the styleable changes which flag each
      // read sets.
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UserView);
      showcoin = ta.getBoolean(0, false);
      showmoney = ta.getBoolean(2, false);
      showexperience = ta.getBoolean(1, false);
      // Recycle only after every read, because the TypedArray goes back to a shared pool.
      ta.recycle();
    }
    //from app configuration
    showuserdevicestate = Boolean.parseBoolean(AppConfigManager.INSTANCE.getKeyValue("showuserdevicestate"));

    // OR-ing lets configuration add a row but never remove one enabled in XML; for example,
    // attribute true and key "false" still gives true.
    showcoin = showcoin || Boolean.parseBoolean(AppConfigManager.INSTANCE.getKeyValue("showcoin"));
    showmoney = showmoney || Boolean.parseBoolean(AppConfigManager.INSTANCE.getKeyValue("showmoney"));
    showexperience = showexperience || Boolean.parseBoolean(AppConfigManager.INSTANCE.getKeyValue("showexperience"));

    // Attaches the layout's children to this view; every findViewById below depends on this
    // running first.
    inflate(context, R.layout.view_user, this);
    inittool();
    initUserState();

    lladvice = findViewById(R.id.ll_advice);

    if (showuserdevicestate) {
      inituserdevice();
    }
    // Runs before initcoin and initmoney so that cvUserdata is already bound when they make it
    // visible.
    initCoinMoneyExperience();

    if (showcoin) {
      initcoin();
    }
    if (showmoney) {
      initmoney();
    }
    if (showexperience) {
      initexperence();
    }
    // Registered here at construction and again on attach, and unregistered on detach.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // EventBus rejects a second registration of the same subscriber, so the guard skips it after
    // init registered; after a detach it registers again.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  /**
   * tvEndTime, tv_title_endtime, tvDeviceId and tvCoupon are assigned only here, so the device
   * branch of showUserData needs this to have run.
   */
  private void inituserdevice() {
    llstate = findViewById(R.id.ll_state);
    llstate.setVisibility(View.VISIBLE);
    llendtime = findViewById(R.id.ll_endtime);
    llendtime.setOnClickListener(this::onViewClicked);
    tvEndTime = findViewById(R.id.endtime);
    tv_title_endtime = findViewById(R.id.ttitle_endtime);
    lldeviceid = findViewById(R.id.ll_deviceid);
    lldeviceid.setOnClickListener(this::onViewClicked);
    tvDeviceId = findViewById(R.id.deviceid);
    llcoupon = findViewById(R.id.ll_coupon);
    llcoupon.setOnClickListener(this::onViewClicked);
    tvCoupon = findViewById(R.id.coupon);


  }

  /**
   * Binds the card and the two value texts but leaves visibility alone; the card is shown by the
   * init methods for each row or by showUserData.
   */
  private void initCoinMoneyExperience() {
    cvUserdata = findViewById(R.id.cv_userdata);
    cvUserdata.setOnClickListener(this::onViewClicked);
    tvUserdatatitle = findViewById(R.id.tv_userdatatitle);
    // the device-state branch of showUserData and the coin notice write these even when the coin and money
    // rows stay hidden
    tvUsercoin = findViewById(R.id.tv_usercoin);
    tvUsermoney = findViewById(R.id.tv_usermoney);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Matches the registrations; after this, posted User and CoinChangeEvent objects no longer
    // reach the view.
    EventBus.getDefault().unregister(this);
  }

  public void initcoin() {
    // Each row's init also shows the card, since a visible row inside a hidden card would still
    // not appear.
    cvUserdata.setVisibility(View.VISIBLE);
    rlCoin = findViewById(R.id.rl_coin);
    rlCoin.setVisibility(View.VISIBLE);
    rlCoin.setOnClickListener(this::onViewClicked);
    imCoin = findViewById(R.id.im_coin);
    tvUsercoin = findViewById(R.id.tv_usercoin);
  }

  public void initmoney() {
    cvUserdata.setVisibility(View.VISIBLE);
    rlMoney = findViewById(R.id.rl_money);
    rlMoney.setVisibility(View.VISIBLE);
    imMoney = findViewById(R.id.im_money);
    tvUsermoney = findViewById(R.id.tv_usermoney);
    rlMoney.setOnClickListener(this::onViewClicked);
  }

  /**
   * The experience row has no value text, only its icon, so nothing else is bound.
   */
  public void initexperence() {
    cvUserdata.setVisibility(View.VISIBLE);
    rlExperience = findViewById(R.id.rl_experience);
    rlExperience.setVisibility(View.VISIBLE);
    rlExperience.setOnClickListener(this::onViewClicked);
    imExperience = findViewById(R.id.im_experience);
  }

  public void initUserState() {
    rlUserinfoBg = findViewById(R.id.rl_userinfo_bg);
    rlUserinfoBg.setOnClickListener(this::onViewClicked);
    imIcon = findViewById(R.id.im_icon);
    imIcon.setOnClickListener(this::onViewClicked);
    // The long press posts straight to EventBus without the login check that clicks get, and
    // returning true consumes it so no click fires as well.
    imIcon.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        EventBus.getDefault().post(new EventMessage(EventMessage.ACTION_USER_ICON_LONGCLICK, null));
        return true;
      }
    });
    tvUsernickname = findViewById(R.id.tv_usernickname);
    tvUsernickname.setOnClickListener(this::onViewClicked);
    tvSign = findViewById(R.id.tv_sign);
    tvSign.setOnClickListener(this::onViewClicked);
    tvUserlevel = findViewById(R.id.tv_userlevel);
    tvUserlevel.setOnClickListener(this::onViewClicked);
    qrcode = findViewById(R.id.im_user_orcode);
    // The QR action also skips postUserMessage and its login check.
    qrcode.setOnClickListener(v -> AppActionRunner.showUserQrCode(getContext()));
    tvUserdeclare = findViewById(R.id.tv_userdeclare);
    tvUserdeclare.setOnClickListener(this::onViewClicked);

  }

  public void inittool() {
    imScan = findViewById(R.id.im_scan);
    imMessage = findViewById(R.id.im_message);
    imSettings = findViewById(R.id.im_setting);
    imScan.setOnClickListener(this::onViewClicked);
    imMessage.setOnClickListener(this::onViewClicked);
    imSettings.setOnClickListener(this::onViewClicked);
  }

  /**
   * Returns the ll_advice container bound in init.
   */
  public ViewGroup getAdviceBannerView() {
    return lladvice;
  }

  //设置金币、余额、经验的显示状态
  public void setShowState(boolean coin, boolean money, boolean experience) {
    if (coin) {
      if (rlCoin == null) {
        initcoin();
      }
      rlCoin.setVisibility(View.VISIBLE);
    } else if (rlCoin != null) {
      rlCoin.setVisibility(View.GONE);
    }
    if (money) {
      if (rlMoney == null) {
        initmoney();
      }
      rlMoney.setVisibility(View.VISIBLE);
    } else if (rlMoney != null) {
      rlMoney.setVisibility(View.GONE);
    }
    if (experience) {
      if (rlExperience == null) {
        initexperence();
      }
      rlExperience.setVisibility(View.VISIBLE);
    } else if (rlExperience != null) {
      rlExperience.setVisibility(View.GONE);
    }
  }

  /**
   * Binds the device-state views now if they were not bound yet, and re-binds the user-data card
   * on the next frame.
   */
  public void setShowuserdevicestate(boolean showuserdevicestate) {
    this.showuserdevicestate = showuserdevicestate;
    if (showuserdevicestate && llstate == null) {
      inituserdevice();
    }
    post(new Runnable() {
      @Override
      public void run() {
        initCoinMoneyExperience();
      }
    });
  }

  //加载数据
  public void setUser(User user) {
    showUserData(user);
  }

  /**
   * The user is read when the posted task runs on the main thread, not at call time.
   */
  public void showcurrentdata() {
    post(new Runnable() {
      @Override
      public void run() {
        showUserData(UserManager.getInstance().getUser());
      }
    });

  }

  //加载数据
  public void showUserData(User user) {
    // Replaces the listener set in initUserState, so after the first render a nickname tap opens
    // the rename dialog instead of posting ACTION_USER_INFO.
    tvUsernickname.setOnClickListener(v -> {
      showUserNameSettingDialog();
    });
    if (user == null) {
      tvUsernickname.setText(DeviceUtils.getModel());
      tvUserdeclare.setText(AppConfigManager.INSTANCE.getKeyValue("userid")+ DeviceUtils.getUniqueDeviceId());
      // Level label here takes its prefix from configuration and uses level 0, while the logged-in
      // branch uses a literal prefix and user.level.
      tvUserlevel.setText(AppConfigManager.INSTANCE.getKeyValue("userlevelpre")+UserManager.getInstance().getCurrentLevel(0));
      tvUserdeclare.setOnClickListener(v->{
        ClipboardUtil.setClip(getContext(),DeviceUtils.getUniqueDeviceId());
        ToastUtils.showShort(R.string.text_invitecode_copy);
      });
      if (showuserdevicestate) {
        // With no user, card visibility follows UserManager's level; with a user it follows
        // user.level.
        if (UserManager.getInstance().getUserLevel()>0){
          cvUserdata.setVisibility(View.VISIBLE);
        }else{
          cvUserdata.setVisibility(View.GONE);
        }
        tvUsercoin.setText("" + Pref.getLocalUserCoin());
        // no user: show zero balance and an expired end time
        tvUsermoney.setText(String.format("%.2f元", 0f));
        tvEndTime.setText(R.string.text_user_vip_endtime_pass);
        tv_title_endtime.setText(R.string.text_user_vip_endtime_pass);
        String deviceid = DeviceUtils.getUniqueDeviceId();
        devicema =deviceid;
        // Only the first six characters are shown; the full id is kept in devicema so the
        // ll_deviceid tap copies all of it.
        tvDeviceId.setText(deviceid.substring(0, 6));
        tvCoupon.setText("0");
      } else {
        cvUserdata.setVisibility(View.GONE);
      }
      return;
    }


    // A locally stored name under "phonenumber" wins over user.nickname; the rename dialog writes
    // that same key.
    String phonenumber = FastSPUtils.getInstance().getString("phonenumber", null);
    if (phonenumber != null) {
      tvUsernickname.setText(phonenumber);
    } else {
      tvUsernickname.setText(user.nickname);
    }

    tvUserdeclare.setText(AppConfigManager.INSTANCE.getKeyValue("userid")+user.my_invite_code);
    tvUserlevel.setText("等级:" + UserManager.getInstance().getCurrentLevel(user.level));
    // The listener captures this user, so it keeps acting on this invite code until the next
    // render replaces it.
    tvUserdeclare.setOnClickListener(v -> {
      if (TextUtils.isEmpty(user.my_invite_code)){
        UserManager.getInstance().fetchUserInfo();
        ToastUtils.showShort(R.string.text_invitecode_create);
      }else{
        ClipboardUtil.setClip(getContext(),user.my_invite_code);
        ToastUtils.showShort(R.string.text_invitecode_copy);
      }
    });

    if (showuserdevicestate) {
      if (user.level>0){
        cvUserdata.setVisibility(View.VISIBLE);
      }else{
        cvUserdata.setVisibility(View.GONE);
      }
      tvUsercoin.setText("" + Pref.getLocalUserCoin());
      tvUsermoney.setText(String.format("%.2f元",(float) user.money));

      // A blank or past end time shows the expired text in both fields; otherwise the raw endtime
      // string is shown under the end-time title.
      if (isBeforeNow(user.endtime)) {
        tvEndTime.setText(R.string.text_user_vip_endtime_pass);
        tv_title_endtime.setText(R.string.text_user_vip_endtime_pass);
      } else {
        tvEndTime.setText(user.endtime);
        tv_title_endtime.setText(R.string.text_time_end);
      }
      String deviceid = DeviceUtils.getUniqueDeviceId();
      devicema =deviceid;
      tvDeviceId.setText(deviceid.substring(0, 6));
      tvCoupon.setText("0");
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showocoin(CoinChangeEvent event) {
    // Reads the locally stored coin count rather than anything in the event; tvUsercoin is bound
    // in initCoinMoneyExperience whatever the flags are.
    tvUsercoin.setText(Pref.getLocalUserCoin() + "");
  }


  /**
   * Blank input counts as already past; a time equal to now counts as not yet past because the
   * test is ms >= now. Example: "" gives true and shows the expired text.
   */
  public boolean isBeforeNow(String time) {
    if (android.text.TextUtils.isEmpty(time)) {
      return true;
    }
    long ms = TimeUtils.string2Millis(time);
    if (ms >= System.currentTimeMillis()) {
      return false;
    } else {
      return true;
    }
  }

  private void showUserNameSettingDialog() {
    // The entered name is stored under "phonenumber" so later renders show it, and passed to
    // UserManager; an empty input changes nothing.
    new MaterialDialog.Builder(getContext())
      .input("请输入新的昵称", "", false, new MaterialDialog.InputCallback() {
        @Override
        public void onInput(MaterialDialog dialog, CharSequence input) {

        }
      }).onPositive(new MaterialDialog.SingleButtonCallback() {
      @Override
      public void onClick(MaterialDialog dialog, DialogAction which) {
        String contend = dialog.getInputEditText().getText().toString();
        if (contend != null && contend.length() > 0) {
          FastSPUtils.getInstance().put("phonenumber", contend);
          tvUsernickname.setText(contend);
          UserManager.getInstance().setUserName(contend);
        }
        dialog.dismiss();
        return;
      }
    }).positiveText(R.string.text_confirm_reset).negativeText(R.string.text_cancel)
      .onNegative(new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
          dialog.dismiss();
          return;

        }
      }).show();
    return;
  }


  /**
   * Dispatches on view id; several ids share ACTION_USER_INFO. Every branch except ll_deviceid
   * goes through postUserMessage and its login check.
   */
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.rl_experience) {
      postUserMessage(EventMessage.ACTION_USER_EXPERIENCE, null);
    } else if (id == R.id.tv_sign) {
      postUserMessage(EventMessage.ACTION_USER_SIGN, null);
    } else if (id == R.id.im_icon) {
      postUserMessage(EventMessage.ACTION_USER_ICON, null);
    } else if (id == R.id.tv_usernickname) {
      postUserMessage(EventMessage.ACTION_USER_INFO, null);
    } else if (id == R.id.tv_userlevel) {
      postUserMessage(EventMessage.ACTION_USER_LEVEL, null);
    } else if (id == R.id.tv_userdeclare) {
      postUserMessage(EventMessage.ACTION_USER_DECLARE, null);
    } else if (id == R.id.rl_userinfo_bg) {
      postUserMessage(EventMessage.ACTION_USER_INFO, null);
    } else if (id == R.id.tv_userdatatitle) {
      postUserMessage(EventMessage.ACTION_USER_INFO, null);
    } else if (id == R.id.rl_coin) {
      postUserMessage(EventMessage.ACTION_USER_COIN, null);
    } else if (id == R.id.rl_money) {
      postUserMessage(EventMessage.ACTION_USER_MONEY, null);
    } else if (id == R.id.cv_userdata) {
      postUserMessage(EventMessage.ACTION_USER_INFO, null);
    } else if (id == R.id.im_scan) {
      postUserMessage(EventMessage.ACTION_USER_SCAN, null);
    } else if (id == R.id.im_message) {
      postUserMessage(EventMessage.ACTION_USER_MESSAGE, null);
    } else if (id == R.id.im_setting) {
      postUserMessage(EventMessage.ACTION_USER_SETTINGS, null);
    } else if (id == R.id.ll_endtime) {
      postUserMessage(28, null);
    } else if (id == R.id.ll_deviceid) {
      // devicema is still null if showUserData has not run its device branch, so the full id is
      // fetched here.
      if(devicema==null){
        devicema = DeviceUtils.getUniqueDeviceId();
      }
      ClipboardUtil.setClip(devicema);
      ToastUtils.showLong(R.string.text_copytoclipwithfulldeviceid);
    } else if (id == R.id.ll_coupon) {
      postUserMessage(29, null);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveUser(User user) {
    showUserData(user);
  }


  /**
   * Callers pass null data. When no user is logged in, the event is dropped and the login screen
   * opens with a toast.
   */
  private void postUserMessage(int event, String data) {
    if (UserManager.getInstance().isLogin()) {
      EventBus.getDefault().post(new EventMessage(event, data));
    } else {
      ARouter.getInstance().build("/script/login").navigation();
      ToastUtils.showLong(R.string.text_no_user_to_regiest);
    }

  }


  /**
   * These view fields stay null until their init method runs; setShowState relies on that null to
   * know which rows were never bound.
   */
  ImageView imScan, imMessage, imSettings;
  ImageView imCoin, imMoney, imExperience;
  RelativeLayout rlCoin, rlMoney;
  AppCompatTextView tvUsercoin, tvUsermoney;
  AppCompatTextView tvCoupon, tvDeviceId, tvEndTime;
  /**
   * Full device id cached by showUserData and copied by the ll_deviceid tap.
   */
  String devicema = null;
}
