/*
 * Turns app-level commands (numeric event ids, event names, prefixed strings, scanned QR text and
 * article items) into UI actions: ads, popups, web pages, router navigation, script runs posted
 * over EventBus, or jumps into other apps. runeventid and runeventname return true when they
 * recognise a command and false otherwise, so a caller can fall back to other handlers.
 * runAppEvent and handlerscanresult pick a branch by string prefix, and the first match wins, so
 * the order of their checks matters. Some branches force-unwrap AppConfigManager.appConfig, so
 * remote config must be loaded before they run. The remaining helpers wrap XPopup, PictureSelector
 * and Glide for pickers, viewers and QR popups.
 */
@file:JvmName("AppActionRunner")

package com.privatra.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.privatra.advice.AdviceManager
import com.privatra.autotools.R
import com.privatra.autotools.core.debug.client.DebugClientService
import com.privatra.autotools.core.floatmenu.FloatyWindowManger
import com.privatra.autotools.core.pictrueselector.GlideEngine
import com.privatra.autotools.core.script.Scripts
import com.privatra.autotools.core.wakeup.VoiceControlConfigPopup
import com.privatra.autotools.core.widget.ScriptPermissionPopup
import com.privatra.autotools.core.widget.popup.AppPermissionPopup
import com.privatra.bmob.data.CardUtils
import com.privatra.config.AndroidJsApiService
import com.privatra.config.AppConfigManager
import com.privatra.config.UserManager
import com.privatra.config.bean.charge.Card
import com.privatra.config.bean.config.AppPermission
import com.privatra.config.bean.config.ArticlesItem
import com.privatra.config.bean.config.Script
import com.privatra.constant.Constants
import com.privatra.constant.Pref
import com.privatra.ui.scan.CustomCaptureActivity
import com.privatra.ui.shortcut.ShortcutIconSelectActivity
import com.privatra.ui.webview.BaseWebActivity
import com.privatra.utils.ClipboardUtil
import com.privatra.utils.DialogUtils
import com.privatra.utils.IntentUtils
import com.privatra.widget.app.TitleQrCodePopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * 按事件ID执行对应的App动作，未知ID返回false
 */
fun runeventid(
    context: Context? = Utils.getApp(),
    event: Int
): Boolean {
    // Each recognised branch reaches the final return true. Only the else branch returns false.
    // Branches that find their config value empty also return true, so "handled" does not mean
    // that anything was shown.
    when (event) {
        // ActivityUtils resolves an Activity from the context, and the interstitial is shown only
        // when one is found. The resolved Activity is passed instead of the raw context, which may
        // be the application.
        EventMessage.ACTION_ADVICE_SHOW_CHAPING -> {
            if (ActivityUtils.getActivityByContext(context) != null) {
                AdviceManager.getInstance().showInterstial(
                    ActivityUtils.getActivityByContext(
                        context
                    ), null
                )
            }
        }
        // Id 125 has no named constant here. It shows the same rewarded video as the two branches
        // below, but only when an Activity can be resolved from the context.
        125 -> {
            if (ActivityUtils.getActivityByContext(context) != null) {
                AdviceManager.getInstance().showRewardVideoAd(context, null)
            }
        }
        // The double-coin and luck branches make the same call with a null listener and no
        // Activity check, so no reward outcome comes back through this function.
        EventMessage.ACTION_ADVICE_SHOW_REWARDVIDEO_DOUBLE_COIN -> {
            AdviceManager.getInstance().showRewardVideoAd(context, null)
        }
        EventMessage.ACTION_ADVICE_SHOW_REWARDVIDEO_LUCK -> {
            AdviceManager.getInstance().showRewardVideoAd(context, null)
        }
        EventMessage.ACTION_USER_SIGN -> {
            DialogUtils.showRewardPopup(context)
        }
        EventMessage.ACTION_APP_SHOW_SCRIPT_PERMISSION_PREF -> {
            // The popup appears only while the app is in the foreground. It is attached to the
            // current top Activity, not to the passed context.
            if (AppUtils.isAppForeground()) {
                val topActivity: Activity? = ActivityUtils.getTopActivity()
                XPopup.Builder(topActivity).asCustom(ScriptPermissionPopup(topActivity!!))
                    .show()
            }
        }
        EventMessage.ACTION_ACTIVITY_REWARD_USER_INVITE -> {
            LogUtils.d("rewardinvite", "ACTION_ACTIVITY_REWARD_USER_INVITE")
            UserManager.getInstance().showUserInviteCodeEdit(context)

        }
        EventMessage.ACTION_ACTIVITY_SHAREAPP -> {
            AppConfigManager.shareapp()
        }
        EventMessage.ACTION_ACTIVITY_ALIPAY_REWARD -> {
            DialogUtils.showAlipayRewardPopup(context)
        }

        EventMessage.ACTION_ACTIVITY_JOIN_GROUP_QQ -> {
            // The "qqgroup" value holds either one group number or several entries joined by "|".
            // Several entries go to a bottom list, and a single one is joined directly.
            val qqgroups: String? = AppConfigManager.getKeyValue("qqgroup")
            if (TextUtils.isEmpty(qqgroups)) return true
            if (qqgroups!!.contains("|")) {
                // Kotlin's String.split treats "|" literally, not as a regex, so "a|b" yields
                // exactly two entries.
                val qqs = qqgroups.split("|")
                XPopup.Builder(context)
                    .asBottomList("入群互动", qqs.toTypedArray(), object : OnSelectListener {
                        override fun onSelect(position: Int, text: String) {
                            // An entry may carry a label before a full-width colon, and the number
                            // is the text after the first one. For example, "label：12345" gives
                            // "12345". Without that colon, indexOf returns -1, +1 gives 0, and the
                            // whole entry is used.
                            val s = text.substring(text.indexOf("：") + 1)
                            IntentUtils.joinQQGroup(s)
                            ToastUtils.getDefaultMaker().show("群号：" + s)
                        }
                    })
                    .show()
            } else {
                // If joinQQGroup reports failure, the number is copied to the clipboard and a
                // toast tells the user to join by hand. The list branch above has no such
                // fallback.
                if (!IntentUtils.joinQQGroup(qqgroups)) {
                    ClipboardUtil.setClip(qqgroups)
                    ToastUtils.make().setBgColor(Color.GREEN).setTextColor(Color.WHITE)
                        .show("未安装QQ，已经复制QQ群号")
                }
            }
        }
        EventMessage.ACTION_ACTIVITY_FACKBACK -> {
            // Feedback and suggestion both open the same feedback page. Context must be non-null
            // for either.
            browerfeedback(context!!)
        }
        EventMessage.ACTION_ACTIVITY_SUGGEST -> {
            browerfeedback(context!!)
        }
        EventMessage.ACTION_ACTIVITY_USER_AGREEMENT -> {
            broweruseragreement(context!!)
        }
        EventMessage.ACTION_ACTIVITY_PRIVACY_AGREEMENT -> {
            browerprivacypolicy(context!!)
        }
        EventMessage.ACTION_ACTIVITY_APP_PERMISSION -> {
            XPopup.Builder(context).asCustom(AppPermissionPopup(context!!)).show()
        }
        EventMessage.ACTION_ACTIVITY_APP_UPDATA_CHECK -> {
            //检测App更新
            AppConfigManager.updateApp(
                context,
                Pref.getChannel(),
                Constants.appversion,
                true
            )
        }
        EventMessage.ACTION_ACTIVITY_ORDER_DOUYIN -> {
            //抖音关注
            val accounts: String? = AppConfigManager.getKeyValue("douyin")
            if (TextUtils.isEmpty(accounts)) return true
            if (accounts!!.contains("|")) {
                val accountList = accounts.split("|")
                XPopup.Builder(context)
                    .asBottomList("抖音关注", accountList.toTypedArray(), object : OnSelectListener {
                        override fun onSelect(position: Int, text: String) {
                            val s = text.substring(text.indexOf("：") + 1)
                            if (!IntentUtils.goDouyinUserPage(s)) {
                                ClipboardUtil.setClip(s)
                                ToastUtils.make().setBgColor(Color.GREEN).setTextColor(Color.WHITE)
                                    .show("已复制抖音号到剪贴板")
                            }
                        }

                    })
                    .show()
            } else {
                if (!IntentUtils.goDouyinUserPage(accounts)) {
                    ClipboardUtil.setClip(accounts)
                    ToastUtils.make().setBgColor(Color.GREEN).setTextColor(Color.WHITE)
                        .show("已复制抖音号到剪贴板")
                }
            }
        }
        EventMessage.ACTION_ACTIVITY_ORDER_KUAISHOU -> {
            //快手关注
            val accounts: String? = AppConfigManager.getKeyValue("kuaishou")
            if (TextUtils.isEmpty(accounts)) return true
            if (accounts!!.contains("|")) {
                val accountList = accounts.split("|")
                XPopup.Builder(context)
                    .asBottomList("快手关注", accountList.toTypedArray(), object : OnSelectListener {
                        override fun onSelect(position: Int, text: String) {
                            val s = text.substring(text.indexOf("：") + 1)
                            if (!IntentUtils.goKuaiShowUserPage(s)) {
                                ClipboardUtil.setClip(s)
                                ToastUtils.make().setBgColor(Color.GREEN).setTextColor(Color.WHITE)
                                    .show("已复制快手号到剪贴板")
                            }
                        }

                    })
                    .show()
            } else {
                if (!IntentUtils.goKuaiShowUserPage(accounts)) {
                    ClipboardUtil.setClip(accounts)
                    ToastUtils.make().setBgColor(Color.GREEN).setTextColor(Color.WHITE)
                        .show("已复制快手号到剪贴板")
                }
            }
        }
        EventMessage.ACTION_ACTIVITY_BAIDU_CPU_URL -> {
            // The URL comes from a nested field of appConfig, so the config must be loaded before
            // this event fires.
            val cpuurl: String? = AppConfigManager.appConfig!!.advice.baidu.cpuurl
            BaseWebActivity.browerurl(context, "资讯", cpuurl)
        }
        EventMessage.ACTION_ACTIVITY_APP_AGENT_JOIN -> {
            // Runs the named script directly through Scripts.runstring instead of posting a
            // ScriptEvent.
            Scripts.runstring("scriptname:appagentjoin", null, null)
        }
        EventMessage.ACTION_ACTIVITY_BAIDU_CPU_VIDEO -> {
            ARouter.getInstance().build("/common/baiducpuvideo").navigation()
        }
        else -> {
            return false
        }
    }
    return true
}

fun browerprivacypolicy(context: Context) {
    // Opens the page at appConfig.privacy, titled with the localised string. The agreement page
    // below passes the same two false flags.
    BaseWebActivity.browerurl(
        context,
        context.getString(R.string.text_user_privacy),
        AppConfigManager.appConfig!!.privacy,
        false,
        false
    )
}

fun broweruseragreement(context: Context) {
    // The agreement page reads its address from appConfig.announce.
    BaseWebActivity.browerurl(
        context,
        context.getString(R.string.text_serviceagreement),
        AppConfigManager.appConfig!!.announce,
        false,
        false
    )
}

fun browerfeedback(context: Context) {
    // When getKeyValue returns null, a built-in default address is used. Unlike the two pages
    // above, the last flag passed here is true.
    BaseWebActivity.browerurl(
        context,
        "问题反馈",
        AppConfigManager.getKeyValue("qqproducturl") ?: "https://support.qq.com/products/YOUR_PRODUCT_ID",
        false,
        true
    )
}

/**
 * 查看文章
 */
fun seeArticle(
    context: Context,
    articlesItem: ArticlesItem
) {
    // Picks one action by priority: summary dialog, then script run, then app video, then web
    // page. The first non-empty field wins, so an item with both a summary and a script only shows
    // the summary.
    if (!TextUtils.isEmpty(articlesItem.getSummary())) {
        DialogUtils.showBottomArticle(context, articlesItem)
    } else if (!TextUtils.isEmpty(articlesItem.getScript())) {
        // The title is toasted first. The script string is then posted unchanged as an
        // ACTION_SCRIPT_RUN event for whichever subscriber runs scripts.
        ToastUtils.getDefaultMaker().show(articlesItem.getTitle())
        EventBus.getDefault().post(
            ScriptEvent(
                EventMessage.ACTION_SCRIPT_RUN,
                articlesItem.getScript()
            )
        )
    } else if (!TextUtils.isEmpty(articlesItem.getVideourl())) {
        // The boolean from seeAppVideo is ignored, so an unmatched video string does nothing.
        seeAppVideo(context, articlesItem.getVideourl())
    } else if (!TextUtils.isEmpty(articlesItem.getContenturl())) {
        val url = articlesItem.getContenturl()
        // Only addresses starting with "http" (which covers https) are opened. Other content URLs
        // are silently ignored.
        if (url.startsWith("http")) {
            BaseWebActivity.browerurl(context, articlesItem.getTitle(), articlesItem.getContenturl(), false)
        }
    }
}

/**
 * AppVideoUrl查看视频
 */
fun seeAppVideo(
    context: Context? = Utils.getApp(),
    videourl: String
): Boolean {
    //用户主页
    if (videourl.startsWith("douyinuser:")) {
        // replace removes every occurrence of the prefix, not just the leading one, and trim then
        // strips spaces. For example, "douyinuser: 123 " becomes "123". The result is whatever
        // IntentUtils reports for the jump.
        val userid = videourl.replace("douyinuser:", "")
        return IntentUtils.goDouyinUserPage(userid.trim())
    } else if (videourl.startsWith("douyinvideo:")) {
        val videoid = videourl.replace("douyinvideo:", "")
        return IntentUtils.goDouyinVideoPage(videoid.trim())
    } else if (videourl.startsWith("douyinliteuser:")) {
        val userid = videourl.replace("douyinliteuser:", "")
        return IntentUtils.goDouyinLiteUserPage(userid.trim())
    } else if (videourl.startsWith("douyinlitevideo:")) {
        val videoid = videourl.replace("douyinlitevideo:", "")
        return IntentUtils.goDouyinLiteVideoPage(videoid.trim())
    } else if (videourl.startsWith("huoshanuser:")) {
        val videoid = videourl.replace("huoshanuser:", "")
        return IntentUtils.goHuoshanUserPage(videoid.trim())
    } else if (videourl.startsWith("huoshanvideo:")) {
        val videoid = videourl.replace("huoshanvideo:", "")
        return IntentUtils.goHuoShanVideoPage(videoid.trim())
    } else if (videourl.startsWith("kuaishouuser:")) {
        val videoid = videourl.replace("kuaishouuser:", "")
        return IntentUtils.goKuaiShowUserPage(videoid.trim())
    } else if (videourl.startsWith("kuaishouvideo:")) {
        val videoid = videourl.replace("kuaishouvideo:", "")
        return IntentUtils.goKuaiShowVideoPage(videoid.trim())
    } else if (videourl.startsWith("http")) {
    }
    // Strings with none of the listed prefixes, including http addresses, return false.
    return false
}

/**
 * 按事件名称执行动作，未知名称返回false
 */
fun runeventname(
    context: Context?,
    event: String,
    content: String?
): Boolean {
    // content is only used by the "arouter" name. Any other name returns false.
    when (event) {
        "arouter" -> {
            aroutergourl(content)
        }
        "opendevelopfloat" -> {
            FloatyWindowManger.showDevelopCircularMenuIfNeeded()
        }
        else -> {
            return false
        }
    }
    return true
}

/**
 * 按路径跳转页面，路径格式：/path-key:value-key:value
 */
fun aroutergourl(uipath: String?) {
    // Null paths and paths not starting with "/" are ignored. Without "-", the whole string is the
    // route. For example, "/user/detail-id:42-tab:info" builds "/user/detail" with string extras
    // id="42" and tab="info".
    if (uipath != null && uipath.startsWith("/")) {
        if (!uipath.contains("-")) {
            ARouter.getInstance().build(uipath).navigation()
        } else {
            val uipathinfos = uipath.split("-")
            var postcard =
                ARouter.getInstance().build(uipathinfos[0])
            val maps: MutableMap<String, String?> =
                HashMap()
            // The loop starts at 1, so the route segment itself is never read as an extra. Values
            // therefore cannot contain "-" or ":".
            for (i in 1 until uipathinfos.size) {
                if (uipathinfos[i].contains(":")) {
                    val infos = uipathinfos[i].split(":")
                    // Segments that do not split into exactly two parts are dropped. "a:b:c" gives
                    // three parts and adds nothing.
                    if (infos.size == 2) {
                        postcard = postcard.withString(infos[0], infos[1])
                    }
                }
            }
            postcard.navigation()
        }
    }
}

/**
 * 显示用户二维码
 */
fun showUserQrCode(context: Context) {
    // When logged in, the QR text is "userid:" plus the user id, which handlerscanresult
    // recognises by that prefix. Otherwise a fixed not-logged-in text is encoded.
    XPopup.Builder(context)
        .asCustom(
            TitleQrCodePopup(
                context,
                "用户二维码",
                if (UserManager.getInstance().isLogin) "userid:" + UserManager.getInstance().user._id else "用户未登录",
                String.format(
                    "下载《%s》App进行扫一扫，即可加我为好友",
                    Constants.appname
                ),
                "保存图片",
                "返回"
            )
        )
        .show()
}

/**
 * 运行事件
 */
fun runAppEvent(
    context: Context? = Utils.getApp(),
    Script: String
) {
    // "appapi:" is 7 characters. For example, "appapi:opendevelopfloat" passes "opendevelopfloat"
    // to runeventname, whose result is ignored.
    if (Script.startsWith("appapi:")) {
        val event: String = Script.substring(7)
        runeventname(context, event, null)
    } else if (Script.startsWith("http") || Script.startsWith("scriptname:")) {
        // Web addresses and "scriptname:" strings are forwarded whole, prefix included, as an
        // ACTION_SCRIPT_RUN event.
        EventBus.getDefault().post(
            ScriptEvent(
                EventMessage.ACTION_SCRIPT_RUN,
                Script
            )
        )
    } else if (Script.startsWith("/")) {
        // Route strings use the same "-"-separated key:value extras format as aroutergourl.
        if (!Script.contains("-")) {
            ARouter.getInstance().build(Script).navigation()
        } else {
            val uipathinfos = Script.split("-")
            var postcard =
                ARouter.getInstance().build(uipathinfos[0])
            val maps: MutableMap<String, String?> =
                HashMap()
            for (i in 0 until uipathinfos.size) {
                if (uipathinfos[i].contains(":")) {
                    val infos = uipathinfos[i].split(":")
                    if (infos.size == 2) {
                        postcard = postcard.withString(infos[0], infos[1])
                    }
                }
            }
            postcard.navigation()
        }
    } else {
        // Anything else is tried as an app video string. An unmatched string is silently ignored.
        seeAppVideo(context, Script)
    }
}

fun handlerscanresult(
    context: Context?,
    scannumber: Int,
    scanresult: String
) {
    // The card check uses contains rather than startsWith, so any text holding both markers is
    // treated as a card before the prefix branches are tested.
    if (TextUtils.isEmpty(scanresult)) {
        DialogUtils.materdialgalt(context, "二维码扫描返回结果为空")
    } else if (scanresult.contains(Constants.appname + "激活卡密：") && scanresult.contains("卡号：")) {
        //提取详细信息
        val indexs = scanresult.indexOf("卡号：") + 3
        // The card number is the 8 characters after the 3-character card marker. The code is the 6
        // characters after the 4-character code marker. For example, "...卡号：AB12CD34 激活码：123456"
        // gives "AB12CD34" and "123456".
        val cardno = scanresult.substring(indexs, indexs + 8)
        // codeno stays null when the text has no code marker. The card is then shown with only its
        // id.
        var codeno: String? = null
        if (scanresult.contains("激活码：")) {
            val indexa = scanresult.indexOf("激活码：") + 4
            codeno = scanresult.substring(indexa, indexa + 6)
        }
        val card = Card()
        card._id = cardno
        card.code = codeno
        CardUtils.showJihuoCard(context, card)
    } else if (scanresult.startsWith("scriptname:")) {
        //运行脚本
        EventBus.getDefault().post(
            ScriptEvent(
                EventMessage.ACTION_SCRIPT_RUN,
                scanresult
            )
        )
    } else if (scanresult.startsWith("js:")) {
        // Both "js:" (3 chars) and "file:" (5 chars) pass the remainder to Scripts.handlerMessage,
        // which decides what the text means.
        val script = scanresult.substring(3)
        Scripts.handlerMessage(script)
    } else if (scanresult.startsWith("file:")) {
        val path = scanresult.substring(5)
        Scripts.handlerMessage(path)
    } else if (scanresult.startsWith("http://") || scanresult.startsWith("https://")) {
        // Web addresses open a dialog about the URL rather than a browser.
        DialogUtils.showUrlDialog(scanresult)
    } else if (scanresult.startsWith("userid:")) {
        ToastUtils.getDefaultMaker().show("朋友圈功能暂未开通")
    } else if (scanresult.startsWith("importscrit:")) {
        //导入脚本工程
        val content = scanresult.substring(12).trim { it <= ' ' }
        // "importscrit:" is 12 characters. trim with it <= ' ' strips spaces and control
        // characters from both ends before the import event is posted.
        EventBus.getDefault().post(
            ScriptEvent(
                EventMessage.ACTION_SCRIPT_IMPORT,
                content
            )
        )
    } else if (scanresult.startsWith("importscripttag:")) {
        //导入脚本标签
        val content = scanresult.substring(16).trim { it <= ' ' }
        // The four tag prefixes (16, 10, 10 and 14 characters) all end in Pref.addLocalTags with
        // the trimmed remainder.
        Pref.addLocalTags(content)
    } else if (scanresult.startsWith("scripttag:")) {
        //脚本标签
        val content = scanresult.substring(10).trim { it <= ' ' }
        Pref.addLocalTags(content)
    } else if (scanresult.startsWith("improttag:")) {
        val tag = scanresult.substring(10).trim { it <= ' ' }
        Pref.addLocalTags(tag)
    } else if (scanresult.startsWith("joinscripttag:")) {
        val tag = scanresult.substring(14).trim { it <= ' ' }
        Pref.addLocalTags(tag)
    } else if (scanresult.startsWith("closedebug:")) {
        EventBus.getDefault().post(ScriptEvent(EventMessage.ACTION_SCRIPT_DEBUG_CLOSE, null))
    } else if (scanresult.startsWith("debugip:")) {
        //连接IP是ip地址
        val hostip = scanresult.substring(8).trim { it <= ' ' }
        // Pairs with showDebugHostQrCode, which encodes "debugip:" plus the host location.
        DebugClientService.getInstance().debugtoip(hostip)
    } else if (scanresult.startsWith("opensettings:")) {
        //打开设置页面
        val pagepath = scanresult.substring(13).trim { it <= ' ' }
        // "opensettings:" and "openuiurl:" both navigate to the remaining route as-is. No "-"
        // extras are parsed.
        ARouter.getInstance().build(pagepath).navigation()
    } else if (scanresult.startsWith("opendevelop:")) {
        ARouter.getInstance().build("/script/develop").navigation()
    } else if (scanresult.startsWith("openuiurl:")) {
        //打开界面
        val pagepath = scanresult.substring(10).trim { it <= ' ' }
        ARouter.getInstance().build(pagepath).navigation()
    } else if (scanresult.startsWith("openweb:")) {
        IntentUtils.browse(scanresult.substring(8).trim { it <= ' ' })
    } else if (scanresult.startsWith("/")) {
        // A bare route is built as given, so "-" extras are not split off here, unlike
        // aroutergourl.
        ARouter.getInstance().build(scanresult).navigation()
    } else if (scanresult.startsWith("action:")) {
    } else if (scanresult.startsWith("actionname:")) {
        // The text is forwarded unchanged, including the "actionname:" prefix.
        EventBus.getDefault().post(
            ScriptEvent(
                EventMessage.ACTION_SCRIPT_RUN,
                scanresult
            )
        )
    } else if (scanresult.startsWith("scan")) {
        // Any text starting with "scan" reopens the scanner with request code -1. It uses the top
        // Activity, or the application when there is none.
        scan(ActivityUtils.getTopActivity() ?: Utils.getApp(), -1)
    } else {
        // Unmatched text goes to Scripts.handlerMessage. Only when that returns false is the raw
        // text shown in an alert.
        if (!Scripts.handlerMessage(scanresult)) {
            DialogUtils.materdialgalt(context, scanresult)
        }
    }
}

/**
 * 扫一扫
 */
fun scan(context: Context, requestcode: Int) {
    // Requests the camera permission group. The capture screen opens only after the permission is
    // granted.
    PermissionUtils.permission(*PermissionConstants.getPermissions("CAMERA"))
        .callback(object : PermissionUtils.SimpleCallback {
            public override fun onGranted() {
                // The request code is passed as the "key_request_action" extra.
                // FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, because Android
                // requires it when starting an Activity outside an Activity context.
                context.startActivity(
                    Intent(context, CustomCaptureActivity::class.java)
                        .putExtra("key_request_action", requestcode)
                        .addFlags(if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

            public override fun onDenied() {
                MaterialDialog.Builder(context)
                    .content(R.string.text_permission_cammer_not_allow)
                    .title(R.string.text_alter_permission_cammer)
                    .positiveText(R.string.text_reget)
                    .negativeText("关闭")
                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(
                            dialog: MaterialDialog,
                            which: DialogAction
                        ) {
                            // Retrying calls scan again, which re-requests the permission. The
                            // dialog can repeat until the permission is granted or the user closes
                            // it.
                            scan(context, requestcode)
                        }
                    })
                    .onNegative { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }).request()
}


/**
 * 显示扫描结果
 */
fun showScanResult(context: Context?, message: String?) {
    // The message is copied to the clipboard before the popup shows. The confirm button copies it
    // again and adds a toast.
    ClipboardUtil.setClip(message)
    XPopup.Builder(context)
        .asConfirm("扫描结果", message, "复制结果", "确定", object : OnConfirmListener {
            override fun onConfirm() {
                ClipboardUtil.setClip(message)
                ToastUtils.getDefaultMaker().show("已经复制到了剪贴板")
            }

        }, OnCancelListener { }, true)
        .show()
}


fun showDebugHostQrCode(context: Context, location: String) {
    // The encoded text starts with "debugip:", which handlerscanresult reads to call debugtoip
    // with the location.
    XPopup.Builder(context)
        .asCustom(
            TitleQrCodePopup(
                context,
                "主机地址", "debugip:" + location,
                String.format(
                    "下载《%s》App进行扫一扫，即可加入群控",
                    Constants.appname
                ),
                "保存图片",
                "返回"
            )
        )
        .show()
}


/**
 * 显示语音控制配置框
 */
fun showVoiceControlConfigPopup(context: Context) {
    XPopup.Builder(context).asCustom(VoiceControlConfigPopup(context)).show()
}

/**
 * 选择图标
 */
fun selectIcon(context: Activity, requestcode: Int) {
    // The picked icon comes back through the Activity's onActivityResult under requestcode.
    context.startActivityForResult(
        Intent(context, ShortcutIconSelectActivity::class.java),
        requestcode
    )
}


/**
 * 选择图片
 */
fun selectPicture(
    context: Activity,
    iscut: Boolean,
    issingle: Boolean = true,
    width: Int,
    height: Int,
    callback: OnResultCallbackListener<LocalMedia>
) {
    // Builds an image-only gallery with camera, GIF support and preview. issingle also controls
    // direct return after one pick.
    val modelselect = PictureSelector.create(context)
        .openGallery(PictureMimeType.ofImage())
        .isGif(true)
        .isPreviewImage(true)
        .theme(com.luck.picture.lib.R.style.picture_WeChat_style)
        .imageEngine(GlideEngine.createGlideEngine())
        .isCamera(true)
        .isZoomAnim(true)
        .isSingleDirectReturn(issingle)
        .isWeChatStyle(true)
    if (iscut) {
        modelselect.isEnableCrop(true)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .isDragFrame(true)
            .hideBottomControls(true)
        // Fixed crop size and aspect ratio apply only when both sides are positive. For example,
        // 200x100 gives a 2:1 frame and 200x100 output. Otherwise the crop keeps the library
        // defaults.
        if (width > 0 && height > 0) {
            modelselect.cropImageWideHigh(width, height)
            modelselect.withAspectRatio(width, height)
            modelselect.freeStyleCropEnabled(true)
        }

    }
    // The selection mode follows issingle: SINGLE when true, MULTIPLE otherwise.
    if (issingle) modelselect.selectionMode(PictureConfig.SINGLE) else modelselect.selectionMode(
        PictureConfig.MULTIPLE
    );
    // Selected media is delivered to callback, not to onActivityResult.
    modelselect.forResult(callback)
}

/**
 * 查看图片
 */
fun seePhoto(
    TopActivity: Activity, contentImage: ImageView, DataPath: String,
    isinfinite: Boolean = true,
    placeholdercolor: Int = -1,
    placeholderstroke: Int = -1,
    placeholderradius: Int = 50,
    ishowsavebutton: Boolean = true
) {

    // The viewer animates from contentImage. The placeholder colour, stroke and radius, and the
    // save button flag, are passed straight to XPopup.
    XPopup.Builder(TopActivity)
        .asImageViewer(
            contentImage, DataPath,
            isinfinite, placeholdercolor, placeholderstroke, placeholderradius, ishowsavebutton,
            object : XPopupImageLoader {
                override fun loadImage(
                    position: Int,
                    url: Any,
                    imageView: ImageView
                ) {
                    //必须指定Target.SIZE_ORIGINAL，否则无法拿到原图，就无法享用天衣无缝的动画
                    Glide.with(imageView)
                        .load(url)
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.app_icon_blue)
                                .override(Target.SIZE_ORIGINAL)
                        )
                        .into(imageView)
                }

                // submit().get() blocks until Glide has downloaded the file. Any failure is
                // printed and null is returned.
                override fun getImageFile(context: Context, uri: Any): File? {
                    try {
                        return Glide.with(context).downloadOnly().load(uri).submit().get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return null
                }
            }
        ).show()
}



fun openEmailToSendMe(context: Context, email: String) {
    // Addresses that fail RegexUtils.isEmail do nothing.
    if (RegexUtils.isEmail(email)) {
        IntentUtils.sendMailTo(email, null, null)
    }
}

/**
 * 显示权限请求框
 */
fun showPermissionRequestDialog(context: Context, permissions: List<AppPermission>) {
}


/**
 * 下载完成
 */
fun downloadok(script: Script) {
    // The API is notified only for scripts with a non-empty _id.
    if (!TextUtils.isEmpty(script._id)) {
        AndroidJsApiService.getInstance().downloadok(script)
    }
}

/**
 * 处理文件
 */
fun seeFile(Path: String) {
}
