/*
 * Static helpers that build and show dialogs and popups: Material dialogs, a not-ask-again
 * permission prompt, and XPopup popups. showDialog uses isActivityContext, which unwraps
 * ContextWrapper chains, to decide whether a dialog lacks an Activity; if so it gives the dialog
 * an overlay window type, then shows it on the main thread whatever the calling thread. The
 * permission prompt sends its button presses and its dismissal to a
 * PermissionRequsetResultListener. On confirm it requests the given permissions and reports grant
 * or denial through that same listener. No state is kept between calls.
 */
package com.privatra.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.dialog.NotAskAgainDialog;
import com.privatra.config.UserManager;
import com.privatra.config.bean.config.ArticlesItem;
import com.privatra.theme.ThemeColorMaterialDialogBuilder;
import com.privatra.ui.webview.BaseWebActivity;
import com.privatra.widget.popup.TitleContentBottomPopup;
import com.privatra.widget.privacyancement.PrivacyAnnouncementPopup;
import com.privatra.widget.reward.RewardPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class DialogUtils {

    /**
     *  dialog显示在全局中,用于将dialog显示在其他所有窗口上面
     */
    public static <T extends Dialog> T showDialog(final T dialog) {
        // Only dialogs without an Activity behind their context, such as those built on
        // Utils.getApp() in showUrlDialog, get a new window type so they can show without an
        // Activity window; API 26 and later take TYPE_APPLICATION_OVERLAY, earlier versions
        // TYPE_PHONE.
        if (!isActivityContext(dialog.getContext())) {
            Window window = dialog.getWindow();
            int type = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            if (window != null) {
                window.setType(type);
            }
        }

        // On the main looper the dialog shows at once; from any other thread the show is posted,
        // so the returned dialog may not be visible yet when this method returns.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            dialog.show();
        } else {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.show();
                }
            });
        }
        return dialog;
    }

    /**
     * 判断是不是Activity的Context, 是就返回true否就返回false
     * @param context 对象
     * @return true is Activity
     */
    public static boolean isActivityContext(Context context) {
        // Walks the wrapper chain recursively: a ContextThemeWrapper around an Activity unwraps
        // once and returns true, while the Application's chain ends at a base context that is
        // neither Activity nor ContextWrapper and returns false.
        if (context instanceof Activity) {
            return true;
        } else if (context instanceof ContextWrapper) {
            return isActivityContext(((ContextWrapper) context).getBaseContext());
        }
        return false;
    }

    /**
     * 安全显示
     */
    public static void show(final Dialog dialog) {
        // A null dialog is ignored rather than posted.
        if (null == dialog) {
            return;
        }

        // Always posted to the UI thread, and whether the Activity is alive is checked only when
        // the post runs, so a dialog whose Activity finished in between is never shown.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!ActivityUtils.isActivityAlive(ActivityUtils.getActivityByContext(dialog.getContext()))) {
                    return;
                }
                dialog.show();
            }
        });

    }

    /**
     * Callbacks used by showPermissionDialog: onGrand and onDenied carry the permission request
     * result, onCancel the negative button, and onDismiss any dismissal, so a cancel is followed
     * by onDismiss as well.
     */
    public interface PermissionRequsetResultListener{

        void onGrand(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);

        void onCancel();

        void onDismiss();
    }

    /**
     * 显示隐私与声明提示的弹窗
     * @param context 上下文
     */
    public static void showPrivacyAndAnnouncementDialog(Context context, String dialogTitle, String dialogContent, String dialogBtn0, String dialogBtn1, PrivacyAnnouncementPopup.PrivacyAndAnnouncementShowResultListener listener){
        // Touching outside does not close the popup, so it ends only through the popup's own
        // buttons.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new PrivacyAnnouncementPopup(context, dialogTitle, dialogContent, dialogBtn0, dialogBtn1, listener))
                .show();
    }

    public static void showPermissionDialog(Context context,
                                            String dialogTitleKey,
                                            String dialogTitle,
                                            String dialogContent,
                                            String[] permissions,
                                            PermissionRequsetResultListener listener) {
        final PermissionRequsetResultListener resultListener = listener;
        final String[] permission = permissions;

        // The not-ask-again key is namespaced, e.g. key camera becomes permission_ask_camera; a
        // null key is passed on as null.
        showDialog(new NotAskAgainDialog.Builder(context, dialogTitleKey != null ? "permission_ask_" + dialogTitleKey : null)
                .title(dialogTitle)
                .content(dialogContent)
                .contentColor(Color.RED)
                .negativeText(R.string.text_cancel)
                .negativeColor(Color.GRAY)
                .positiveText(R.string.text_allow_permissions)
                .positiveColor(Color.BLUE)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (resultListener!=null){
                            resultListener.onDismiss();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (resultListener!=null){
                            resultListener.onCancel();
                        }
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Unqualified PermissionUtils resolves to this package's class, so the
                        // blankj FullCallback type has to be fully qualified; results arrive later
                        // and are dropped when no listener was given.
                        PermissionUtils.permission(permission).callback(new com.blankj.utilcode.util.PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                if (resultListener!=null){
                                    resultListener.onGrand(permissionsGranted);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                if (resultListener!=null){
                                    resultListener.onDenied(permissionsDeniedForever,permissionsDenied);
                                }
                            }
                        }).request();
                    }
                }).build());
    }

    public static void showPermissionDialog(Context context,
                                                    String dialogTitleKey,
                                                    String dialogTitle,
                                                    String dialogContent,
                                            List<String> listPermission,
                                                    PermissionRequsetResultListener listener) {
        // Converts the list to an array with ArrayUtils.toStringArray and runs the same flow as
        // the array overload.
        DialogUtils.showPermissionDialog(context,dialogTitleKey,dialogTitle,dialogContent, ArrayUtils.toStringArray(listPermission),listener);
    }

    /**
     * 弹窗显示一个URL
     *
     * @param scanResult
     *            扫描结果
     */
    public static void showUrlDialog(final String scanResult) {

        // Built on the application context, so showDialog switches it to an overlay window.
        // Positive opens the text in the in-app web activity, negative hands it to an outside
        // browser, and neutral copies it and closes.
        showDialog(new ThemeColorMaterialDialogBuilder(Utils.getApp()).content(scanResult)
                .title(R.string.text_weburl).onPositive(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction action) {
                        BaseWebActivity.browerurl(Utils.getApp(), scanResult, scanResult);

                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction arg1) {
                        IntentUtils.browse(scanResult);

                    }
                }).onNeutral(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction arg1) {
                        ClipboardUtil.setClip(scanResult);
                        dialog.dismiss();

                    }
                })
                .neutralText(R.string.text_copy_close_dialog)
                .positiveText(R.string.text_app_brower_url).negativeText(R.string.text_app_outer_brower_url)
                .build());
    }

    /**
     * Shown directly with the caller's context, not through showDialog, so it gets neither the
     * overlay type nor the thread switch; the negative button copies the text to the clipboard.
     */
    public static void materdialgalt(Context context, final String altcontent) {
       new MaterialDialog.Builder(context).content(altcontent).title("二维码扫描结果")
               .onNegative(new MaterialDialog.SingleButtonCallback() {
                   @Override
                   public void onClick(MaterialDialog dialog, DialogAction action) {
                       ClipboardUtil.setClip(altcontent);
                   }
               }).negativeText("复制")
               .show();
    }
    // 显示支付宝打赏
    public static void showAlipayRewardPopup() {
        // Delegates to the Context overload using the application context.
        showAlipayRewardPopup(Utils.getApp());
    }

    // 显示底部弹窗
    public static void showBottomContent(Context context,String title, String content){
        // Bottom popup showing a given title and content.
        new XPopup.Builder(context)
                .asCustom(new TitleContentBottomPopup(context,title,content))
                .show();
    }

    /**
     * Same bottom popup, filled from an article item.
     */
    public static void showBottomArticle(Context context, ArticlesItem articlesItem){
        new XPopup.Builder(context)
                .asCustom(new TitleContentBottomPopup(context, articlesItem))
                .show();
    }

    // 显示填写用户邀请码
    public static void showUserInviteCodeEdit(final Context context) {
        // The input must be exactly six characters, with the range shown in red; the text is read
        // on the positive press, not in the input callback.
        new ThemeColorMaterialDialogBuilder(context)
                .title(R.string.text_input_invitecode)
                .input(context.getString(R.string.hint_input_invitecode), null, true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                }).inputRange(6, 6, Color.RED)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                        String inviteCode = dialog.getInputEditText().getText().toString();
                        // The entered code goes to UserManager's currentacceptInvite with the flag
                        // true.
                        UserManager.getInstance().currentacceptInvite(inviteCode,true);

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).build().show();


    }

    /**
     * Login prompt with description, login and cancel buttons; only cancel dismisses explicitly,
     * with autoDismiss also set.
     */
    public static void showUserlowerLevel(Context context){
        new MaterialDialog.Builder(context).
                title(R.string.alter_login).content(R.string.app_build_user_level)
                .neutralText(R.string.text_user_level_description)
                .positiveText(R.string.text_user_login)
                .negativeText(R.string.text_cancel)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {


            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        }).autoDismiss(true).build().show();

    }

    /**
     * @param context                   上下文
     *
     * @param confirmOrCancelListener   确认与取消的监听器回调
     */
    public static void showTitleDialog(Context context, final ConfirmOrCancelListener confirmOrCancelListener) {

        // Confirm popup asking to allow the floating window; the listener must not be null because
        // each button calls it without a check.
        new XPopup.Builder(context).asConfirm("温馨提醒",
                "当前功能需要使用到悬浮窗功能，是否允许获取悬浮窗功能",
                "取消", "去允许",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        confirmOrCancelListener.onConfirm();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        confirmOrCancelListener.onCancel();
                    }
                }, false, 0)
                .show();
    }


    public static void showAlipayRewardPopup(Context context) {
    }
    public static void showRewardPopup(Context context) {
        new XPopup.Builder(context)
                .asCustom(new RewardPopup(context))
                .show();
    }
    /**
     * Same reward popup, with the callback passed into RewardPopup.
     */
    public static void showRewardPopup(Context context,RewardPopup.SignCallback callback) {
        new XPopup.Builder(context)
                .asCustom(new RewardPopup(context,callback))
                .show();
    }

    /**
     * Callbacks for showTitleDialog's confirm and cancel buttons.
     */
    public interface ConfirmOrCancelListener{
        void onConfirm();
        void onCancel();

    }

}
