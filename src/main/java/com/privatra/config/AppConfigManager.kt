package com.privatra.config

import android.app.Activity
import android.content.Context
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.privatra.advice.AdviceManager
import com.privatra.config.bean.config.ActivityItem
import com.privatra.config.bean.config.Advice
import com.privatra.config.bean.config.AppConfig
import com.privatra.config.bean.config.AppInfo
import com.privatra.config.bean.config.FragmentItem
import com.privatra.config.bean.config.Script
import com.privatra.config.bean.config.Splash
import com.privatra.config.bean.config.TagItem
import com.privatra.constant.Constants
import com.privatra.utils.ClipboardUtil
import com.privatra.utils.FastSPUtils
import com.privatra.widget.app.AppUpdatePopup
import com.privatra.widget.app.TitleQrCodePopup
import io.reactivex.Observable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * The remote app config: fetched from the config API, kept in the default settings store (config and splash)
 * so that a later start works offline, and read by key, page, tag and URL.
 */
object AppConfigManager {
    interface StateListener {
        fun err(err: String)
        fun onReceiveAppConfig(appConfig: AppConfig)
        fun onReceiveSplash(splash: Splash)
    }

    private const val KEY_SPLASH = "key_app_splash"
    private val gson = Gson()
    private val client = OkHttpClient()

    /** 0 until a config is there; 1 once the stored one is loaded, 2 once one has been fetched. */
    @Volatile
    @JvmField
    var configState = 0

    var appConfig: AppConfig? = null
        private set
    private var splash: Splash? = null
    private var apiUrl: String? = null

    init {
        loadStored()
    }

    /** What a start has before any fetch: the config and the splash kept in the settings. */
    private fun loadStored() {
        val sp = FastSPUtils.getInstance()
        sp.getString(KEY_SPLASH, null)?.let { splash = gson.fromJson(it, Splash::class.java) }
        sp.getString(Constants.key_app_config, null)?.let { setConfig(gson.fromJson(it, AppConfig::class.java), 1) }
    }

    private fun setConfig(conf: AppConfig, state: Int) {
        appConfig = conf
        conf.splash?.let { splash = it }
        conf.advice?.let { AdviceManager.getInstance().setAdvice(it) }
        configState = state
    }

    /**
     * Fetches the config from the setting [Constants.key_app_api_url] when it is set, else from [url], else from
     * the address of the last fetch; stores it and reports it (and its splash) to [listener] on OkHttp's thread.
     */
    fun updataAppConfig(url: String?, listener: StateListener) {
        val setting = FastSPUtils.getInstance().getString(Constants.key_app_api_url, null)
        val api = if (!setting.isNullOrEmpty()) setting else url ?: apiUrl
        val httpUrl = api?.let { HttpUrl.parse(it) }
        if (httpUrl == null) {
            listener.err("no config url: $api")
            return
        }
        apiUrl = api
        client.newCall(Request.Builder().url(httpUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.err(e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body()?.string()
                val conf = try {
                    if (response.isSuccessful && body != null) gson.fromJson(body, AppConfig::class.java) else null
                } catch (e: RuntimeException) {
                    null
                }
                if (conf == null) {
                    listener.err("config: HTTP ${response.code()}")
                    return
                }
                val sp = FastSPUtils.getInstance()
                sp.put(Constants.key_app_config, body)
                conf.splash?.let { sp.put(KEY_SPLASH, gson.toJson(it)) }
                setConfig(conf, 2)
                listener.onReceiveAppConfig(conf)
                conf.splash?.let { listener.onReceiveSplash(it) }
            }
        })
    }

    fun refreshConfig(listener: StateListener) = updataAppConfig(null, listener)

    /** The config's splash, else the stored one, else the bundled project/splash.json. */
    fun getSplash(): Splash = splash ?: try {
        Utils.getApp().assets.open("project/splash.json").bufferedReader().use { gson.fromJson(it, Splash::class.java) }
    } catch (e: IOException) {
        Splash()
    }

    fun getKeyValue(key: String): String? = appConfig?.keys?.firstOrNull { it.name == key }?.value

    fun getKeyValueWithDefualt(key: String, def: String): String = getKeyValue(key) ?: def

    /** The config's page item named [key]; a plain page item of that name when the config has none. */
    fun getFragmentItem(key: String): FragmentItem = appConfig?.fragment?.firstOrNull { it.name == key }
        ?: FragmentItem().apply {
            name = key
            title = key
        }

    fun getAdvice(): Advice? = appConfig?.advice

    fun getActivity(): List<ActivityItem>? = appConfig?.activity

    fun getMessageListUrl(): String? = appConfig?.messagesurl

    /** A copy of the config's tags (callers filter the list they get), or null before a config is there. */
    fun getTags(): List<TagItem>? = appConfig?.tag?.let { ArrayList(it) }

    /** One page (from 1) of [size] scripts of [tag] from the script list at [url]. */
    fun getScripts(url: String?, tag: String?, page: Int, size: Int): Observable<List<Script>> = Observable.fromCallable {
        val httpUrl = HttpUrl.parse(url ?: "")?.newBuilder()
            ?.addQueryParameter("action", "getscripts")
            ?.addQueryParameter("tag", tag)
            ?.addQueryParameter("page", page.toString())
            ?.addQueryParameter("size", size.toString())
            ?.build() ?: throw IOException("no script list url: $url")
        client.newCall(Request.Builder().url(httpUrl).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("scripts: HTTP ${response.code()}")
            ArrayList<Script>(JSON.parseArray(response.body()!!.string(), Script::class.java) ?: emptyList())
        }
    }

    /** Offers the config's newer version (versioni above [versionCode]); when [force], says so if there is none. */
    fun updateApp(context: Context?, channel: String?, versionCode: Int, force: Boolean) {
        val conf = appConfig
        if (conf != null && conf.versioni > versionCode && !conf.downloadurl.isNullOrEmpty()) {
            val info = AppInfo()
            info.setName(conf.name)
            info.setChannel(channel)
            info.setPkg(conf.pkg)
            info.setVersion(conf.version)
            info.setVersioni(conf.versioni)
            info.setDownloadurl(conf.downloadurl)
            info.setIsforce(getKeyValue("forceupdate").toBoolean())
            info.setUpdatedescription(getKeyValue("updatedescription"))
            val activity = ActivityUtils.getActivityByContext(context) ?: ActivityUtils.getTopActivity() ?: return
            XPopup.Builder(activity).asCustom(AppUpdatePopup(activity, info, conf.historys)).show()
        } else if (force) {
            ToastUtils.showShort("当前已是最新版本")
        }
    }

    /** The config's share word, the signed-in user's invite code in the form the clipboard check looks for, the download page. */
    private fun shareText(): String {
        val text = StringBuilder((appConfig?.shareword ?: "").replace("{appname}", Constants.appname))
        val code = UserManager.getInstance().user?.my_invite_code
        if (!code.isNullOrEmpty()) text.append(Constants.inviteword).append(code).append("】")
        appConfig?.downloadurl?.let { text.append(' ').append(it) }
        return text.toString()
    }

    fun shareapp() {
        Utils.getApp().startActivity(com.blankj.utilcode.util.IntentUtils.getShareTextIntent(shareText()))
    }

    fun copyshareapp() {
        ClipboardUtil.setClip(shareText())
        ToastUtils.showShort("分享内容已复制")
    }

    fun showAppShareQrcode(activity: Activity) {
        XPopup.Builder(activity).asCustom(
            TitleQrCodePopup(
                activity, "分享" + Constants.appname, shareText(),
                String.format("扫一扫下载《%s》", Constants.appname), "保存图片", "返回"
            )
        ).show()
    }
}
