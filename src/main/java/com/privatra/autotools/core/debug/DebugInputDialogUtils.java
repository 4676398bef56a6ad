/*
 * Offers three debug dialogs built with MaterialDialogs: two ask for a debug server address and
 * one sends free text over the debug connection. The address dialogs pre-fill the saved address,
 * falling back to the Wi-Fi gateway, then save the typed address and call
 * DebugClientService.connectToServer. Connection errors are shown as a long toast. Their neutral
 * button calls disconnectIfNeeded on the same singleton. The upload dialog forwards each submitted
 * text to DebugClientService.logifneed.
 */
package com.privatra.autotools.core.debug;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.debug.client.DebugClientService;
import com.privatra.autotools.core.tool.Observers;
import com.privatra.constant.Pref;
import com.privatra.utils.DialogUtils;

import io.reactivex.functions.Consumer;

public class DebugInputDialogUtils {
    public static void inputRemoteHost(Context context) {
        // The gateway address is only the fallback passed to Pref; a previously saved server
        // address takes precedence.
        String address = Pref.getServerAddressOrDefault(NetworkUtils.getGatewayByWifi());

        new MaterialDialog.Builder(context).title(R.string.text_server_address)
                .input("", address, (dialog, input) -> {
                    // The address is saved before the connection attempt, so it is pre-filled next
                    // time even if connecting fails.
                    Pref.saveServerAddress(input.toString());
                    // Success values are dropped by the empty consumer; only an error reaches the
                    // user, as a toast carrying the throwable's message.
                    DebugClientService.getInstance().connectToServer(input.toString())
                            .subscribe(Observers.emptyConsumer(), new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ToastUtils.getDefaultMaker();
                                    ToastUtils.showLong(R.string.error_connect_to_remote, throwable.getMessage());
                                }
                            });
                }).neutralText(R.string.text_close_debug)
                .onNeutral((dialog, which) -> {
                    ToastUtils.getDefaultMaker();
                    ToastUtils.showLong(R.string.text_close_debug);
                    // The neutral button closes the debug session instead of connecting, after the
                    // toast is shown.
                    DebugClientService.getInstance().disconnectIfNeeded();
                })
                .cancelListener(dialog -> {
                    dialog.dismiss();
                })
                .show();

    }

    public static void showinputRemoteHostDialog(final Context context) {
        String address = Pref.getServerAddressOrDefault(NetworkUtils.getGatewayByWifi());
        // Unlike inputRemoteHost, the dialog is built here and handed to DialogUtils.showDialog
        // rather than shown directly.
        DialogUtils.showDialog(new MaterialDialog.Builder(context).title(R.string.text_server_address)
                .inputRange(7, 512, 0xffff0000).input("", address, (dialog, input) -> {
                    if (TextUtils.isEmpty(input.toString())) {
                        ToastUtils.getDefaultMaker();
                        ToastUtils.showLong("\u8fde\u63a5\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a");
                        // Empty input opens a fresh copy of this dialog, so the user is asked
                        // again rather than left without a dialog.
                        showinputRemoteHostDialog(context);
                    } else {
                        Pref.saveServerAddress(input.toString());
                        DebugClientService.getInstance().connectToServer(input.toString())
                                .subscribe(Observers.emptyConsumer(), new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtils.getDefaultMaker();
                                        ToastUtils.showLong(R.string.error_connect_to_remote, throwable.getMessage());
                                    }
                                });
                    }

                }).neutralText(R.string.text_close_debug)
                .onNeutral((dialog, which) -> {
                    ToastUtils.getDefaultMaker();
                    ToastUtils.showLong(R.string.text_close_debug);
                    DebugClientService.getInstance().disconnectIfNeeded();
                })
                .cancelListener(dialog -> {
                    dialog.dismiss();
                })
                .build());

    }

    public static void showinputDebugUploadDialog(final Context context) {
        DialogUtils.showDialog(new MaterialDialog.Builder(context).title(R.string.text_debug_content)
                .input("\u8f93\u5165\u8981\u4f20\u8f93\u7684\u6587\u672c", "", (dialog, input) -> {
                    DebugClientService.logifneed(input.toString());
                }).neutralText(R.string.text_close)
                .autoDismiss(false)
                .onNeutral((dialog, which) -> {
                    ToastUtils.getDefaultMaker();
                    ToastUtils.showLong(R.string.text_close);
                    // This explicit dismiss is needed because autoDismiss(false) keeps the buttons
                    // from closing the dialog.
                    dialog.dismiss();
                })
                .cancelListener(dialog -> {
                    dialog.dismiss();
                })
                .build());

    }
}
