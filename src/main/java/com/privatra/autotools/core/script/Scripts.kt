/*
 * Routes requests to run, stop, schedule, edit or share scripts, arriving as intents, prefixed
 * command strings, EventBus ScriptEvents, stored ScriptTask rows or Script beans. Each request
 * ends in one of a few launchers that hand a ScriptSource and an ExecutionConfig to the
 * ScriptEngineService taken from DeveloperAutoJs. Integer source codes choose the branch, for
 * example a file path, inline code, a URL, a server id, JSON or a stored task uuid. The three
 * dispatchers (handleScriptRunIntent, runScript and runTask) each accept a different set of codes.
 * Archives are downloaded and extracted under the Pref temp directory, and one main script is then
 * found by project.json or by a single *main.js name. Shared state is the sources field rewritten
 * on each intent and CommonApp.mUniInit, which keeps uni-app SDK setup to one pass.
 * runRemoteZipFileScript, and with it the zip branches of runUrlScript and runScript, blocks its
 * caller until the download ends.
 */
package com.privatra.autotools.core.script

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews
import androidx.annotation.RequiresApi

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import com.privatra.autotools.CommonApp
import com.privatra.autotools.R
import com.privatra.autotools.RhinaJs
import com.privatra.autotools.core.accessibility.AccessibilityServiceTool
import com.privatra.autotools.core.auto.DeveloperAutoJs
import com.privatra.autotools.core.auto.ScriptEngineService
import com.privatra.autotools.core.debug.client.DebugClientService
import com.privatra.autotools.core.debug.server.DebugServerManager
import com.privatra.autotools.core.pictrueselector.GlideEngine
import com.privatra.autotools.core.pio.PFile
import com.privatra.autotools.core.pio.PFiles
import com.privatra.autotools.core.project.ProjectConfig
import com.privatra.autotools.core.project.ProjectUtils
import com.privatra.autotools.core.project.ScriptConfig
import com.privatra.autotools.core.room.AppDatabase
import com.privatra.autotools.core.room.entity.ChatContent
import com.privatra.autotools.core.room.entity.ScriptTask
import com.privatra.autotools.core.scriptsource.JavaScriptFileSource
import com.privatra.autotools.core.scriptsource.JavaScriptPassWordScriptSource
import com.privatra.autotools.core.scriptsource.JavaScriptUrlScriptSource
import com.privatra.autotools.core.scriptsource.ScriptSource
import com.privatra.autotools.core.scriptsource.SequenceScriptSource
import com.privatra.autotools.core.scriptsource.StringScriptSource
import com.privatra.autotools.core.shortcut.Shortcut
import com.privatra.autotools.core.task.TaskManager
import com.privatra.autotools.core.util.OkHttpUtils
import com.privatra.autotools.core.widget.HistoryPopup
import com.privatra.autotools.core.widget.appmanager.AppChooserDialogBuilder
import com.privatra.autotools.core.widget.filechooser.FileChooserDialogBuilder
import com.privatra.autotools.execution.ExecutionConfig
import com.privatra.autotools.execution.ScriptExecution
import com.privatra.autotools.execution.ScriptExecutionIntentService
import com.privatra.autotools.execution.ScriptExecutionListener
import com.privatra.autotools.execution.SimpleScriptExecutionListener
import com.privatra.autotools.runtime.exception.ScriptInterruptedException
import com.privatra.config.AppConfigManager
import com.privatra.config.UserManager
import com.privatra.config.bean.config.Script
import com.privatra.constant.Pref
import com.privatra.event.EventMessage
import com.privatra.event.RewardEvent
import com.privatra.event.ScriptEvent
import com.privatra.network.download.DownloadManager
import com.privatra.theme.ThemeColorMaterialDialogBuilder
import com.privatra.ui.edit.EditActivity
import com.privatra.ui.edit.editor.Editor
import com.privatra.ui.edit.model.indices.ParamsItem
import com.privatra.ui.scripts.ScriptUploadActivity
import com.privatra.ui.shortcut.ShortcutActivity
import com.privatra.ui.task.TaskWakupSettingActivity
import com.privatra.utils.DialogUtils
import com.privatra.utils.IntentUtils
import com.privatra.utils.TimeUtils
import com.privatra.utils.UriUtils
import com.privatra.widget.popup.DebugDeviceSelectPopup
import com.privatra.widget.popup.SelectCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.taobao.weex.WXSDKEngine
import com.taobao.weex.common.WXException

import io.dcloud.common.DHInterface.ICallBack
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.MenuActionSheetItem
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileFilter
import java.io.FileNotFoundException
import java.io.IOException

import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.mozilla.javascript.RhinoException

object Scripts {
    /**
     * Action of the broadcast that BROADCAST_SENDER_SCRIPT_EXECUTION_LISTENER sends when a run
     * ends, whether it succeeded, failed or was interrupted.
     */
    const val ACTION_ON_EXECUTION_FINISHED = "ACTION_ON_EXECUTION_FINISHED"
    /**
     * Extra holding the exception text; it is only added for failures that were not interruptions.
     */
    const val EXTRA_EXCEPTION_MESSAGE = "message"
    /**
     * Extra holding the Rhino line of the failure; -1 when no RhinoException is found anywhere in
     * the cause chain.
     */
    const val EXTRA_EXCEPTION_LINE_NUMBER = "lineNumber"
    /**
     * Extra holding the Rhino column of the failure; 0 when no RhinoException is found.
     */
    const val EXTRA_EXCEPTION_COLUMN_NUMBER = "columnNumber"
    /**
     * Extra read by source branch 8 of handleScriptRunIntent to look up a stored ScriptTask.
     */
    const val EXTRA_TASK_UUID = "task_uuid"
    /**
     * Shortcut intents store the simplified script name here; source branch 1 uses it as the name
     * of the inline script.
     */
    const val EXTRA_TASK_NAME = "task_name"
    /**
     * Loop-count extra; read as an Int that defaults to 1 when absent.
     */
    const val EXTRA_TASK_LOOP_TIMES = "loop"
    /**
     * Delay extra; read as a Long that defaults to 0 and copied into ExecutionConfig.delay.
     */
    const val EXTRA_TASK_DELAY = "delay"
    /**
     * Loop-interval extra; read as a Long that defaults to 0 and copied into
     * ExecutionConfig.interval.
     */
    const val EXTRA_TASK_LOOP_INTERVAL = "interval"
    /**
     * Multi-use payload: depending on the source code it holds a file path, URL, uni-app path,
     * server id, inline code or a JSON Script.
     */
    const val EXTRA_TASK_PATH = "path"
    /**
     * Inline code that runs alone when no path is given, or is combined with the file into a
     * SequenceScriptSource when a path is given.
     */
    const val EXTRA_TASK_PRE_EXECUTE_SCRIPT = "script"
    /**
     * Source selector; senders may store it as a Double or an Int, and handleScriptRunIntent tries
     * both.
     */
    const val EXTRA_TASK_SOURCE = "task_source"
    const val EXTRA_TASK_GROUP = "group"
    const val EXTRA_TASK_DESC = "task_desc"
    const val EXTRA_TASK_NOTIFICATION = "notification"
    const val TAG = "scripts"
    /**
     * Accepts visible directories and visible files ending in .js; for example a.js passes, a
     * hidden .b.js is rejected, and a.ts is rejected.
     */
    val FILE_FILTER = FileFilter { file: File ->
        !file.isHidden && (file.isDirectory ||
        file.name.endsWith(".js"))
    }

    // 最近一次解析到的任务来源
    private var sources = -1

    /**
     * Rereads the source code from every intent before dispatching. The fallback branch returns
     * false when there is neither a path nor inline code, or when the path check fails. Every
     * numbered branch reaches the final return true unless it throws, even if nothing ends up
     * running.
     */
    fun handleScriptRunIntent( context: Context?,intent: Intent): Boolean {
        // Bundle's typed getters return the default when the stored type differs. An Int extra of
        // 2 therefore reads as -1.0 here, which is why the Int lookup follows. A Double 7.0
        // truncates to 7.
        sources = intent.getDoubleExtra(EXTRA_TASK_SOURCE, -1.0).toInt()
        if (sources == -1) {
            sources =
                intent.getIntExtra(EXTRA_TASK_SOURCE, -1)
        }

        when(sources){
            0->{
                // Source 0: a plain script file, run through runRepeatedly with the loop, delay
                // and interval extras; the working directory becomes the file's parent.
                val path = intent.getStringExtra(EXTRA_TASK_PATH)
                val loop = intent.getIntExtra(EXTRA_TASK_LOOP_TIMES, 1)
                val delay = intent.getLongExtra(EXTRA_TASK_DELAY, 0)
                val interval = intent.getLongExtra(EXTRA_TASK_LOOP_INTERVAL, 0)
                runRepeatedly(ScriptFile(path), loop, delay, interval)
            }
            8->{
                // Source 8: a ScriptTask stored in the database and found by uuid; the !! throws
                // when the uuid extra is missing.
                val uuid = intent.getStringExtra(EXTRA_TASK_UUID)
                runDaoScriptByUUId(uuid!!,null,null)
            }
            6->{
                // Source 6: the path goes to runProject, which accepts a directory, a file or an
                // http URL.
                val infopath = intent.getStringExtra(EXTRA_TASK_PATH)
                runProject(infopath!!)
            }
            3->{
                // Source 3: a uni-app package. An http value goes through the download cache; a
                // local path runs only if the file exists, and otherwise nothing happens.
                val unipath = intent.getStringExtra(EXTRA_TASK_PATH)
                if ( unipath!!.startsWith("http")) {
                    runUrlUniApp(unipath)
                } else {
                    if (PFiles.exists(unipath)) {
                        runFileUniApp(unipath)
                    }
                }
            }
            2->{
                // Source 2: a remote script URL with no name, so runUrlScript derives the name
                // from the URL.
                val scripturl = intent.getStringExtra(EXTRA_TASK_PATH)
                runUrlScript(null, scripturl!!, null, null,null)
            }

            4->{
                // Source 4: an id whose Script definition is fetched from the configured script
                // server.
                val uniID = intent.getStringExtra(EXTRA_TASK_PATH)
                runIdScript(uniID!!,null,null)
            }
            1->{
                // Source 1: the path extra holds inline code. A missing name extra passes null
                // explicitly, so runStringScript's timestamp default for name does not apply.
                val id = intent.getStringExtra(EXTRA_TASK_PATH)
                val name = intent.getStringExtra(EXTRA_TASK_NAME)
                runStringScript(name, id!!,null,null,null)
            }
            7->{
                // Source 7: the path extra holds a fastjson-serialized Script, in the same shape
                // that setrunaction writes.
                val script = intent.getStringExtra(EXTRA_TASK_PATH)
                val scripttask = JSON.parseObject(script, Script::class.java)
                runScript(scripttask,null,null)
            }
            else -> {
                // Reached for -1 and for every code not listed above, such as 5 or 9. A data URI
                // path takes precedence over the path extra.
                val path = getPath(intent)
                val stringScript = intent.getStringExtra(EXTRA_TASK_PRE_EXECUTE_SCRIPT)
                val loop = intent.getIntExtra(EXTRA_TASK_LOOP_TIMES, 1)
                val delay = intent.getLongExtra(EXTRA_TASK_DELAY, 0)
                val interval = intent.getLongExtra(EXTRA_TASK_LOOP_INTERVAL, 0)
                val scriptSource: ScriptSource?

                val config = ExecutionConfig()
                config.delay = delay
                config.loopTimes = loop
                config.interval = interval
                // Stores the launching intent in the config under the argument name intent.
                config.setArgument("intent", intent)

                // With only inline code there is no file, so no working directory is set on the
                // config.
                if (path == null) {
                    if (stringScript != null) {
                        scriptSource = StringScriptSource(stringScript)
                    } else {
                        return false
                    }
                } else {
                    // When PathChecker rejects the path, the intent is refused with false before
                    // any source is built.
                    if (!PathChecker(context).checkAndToastError(path)) {
                        return false
                    }
                    val scriptFileSource = JavaScriptFileSource(path)
                    // Built from the inline source first and the file source second, under the
                    // file's name.
                    if (stringScript != null) {
                        scriptSource = SequenceScriptSource(
                            scriptFileSource.getName(),
                            StringScriptSource(stringScript), scriptFileSource
                        )
                    } else {
                        scriptSource = scriptFileSource
                    }
                    // Scripts started with a path run with the file's directory as their working
                    // directory.
                    val parent = File(path).getParent()
                    config.workingDirectory = parent
                }
                // No listener is attached, so the caller cannot observe completion through this
                // path.
                getScriptEngineServer().execute(scriptSource, null, config)
                return true
            }

        }
        return true
    }

    /**
     * Takes the app id from the first __UNI__ onward and drops every .wgt. For example
     * /sdcard/x/__UNI__A1.wgt gives __UNI__A1. A path without __UNI__ is ignored.
     */
    fun runFileUniApp(uniapp:String){
        val index = uniapp.indexOf("__UNI__")
        if (index < 0) return
        val id = uniapp.substring(index)
        val oid = id.replace(".wgt", "")
        runUniApp(oid.trim(), uniapp)
    }

    /**
     * Extracts the id the same way as runFileUniApp. The package is cached as the temp dir plus
     * the id with its .wgt kept. If Pref.isSuperTime returns false for key uniapp_super_<id> with
     * 60000 and the cached file exists, the cached copy runs and nothing is downloaded. Any other
     * case downloads first. A null argument throws at the !!.
     */
    fun runUrlUniApp(uniapp:String?){
        if(uniapp!!.startsWith("http")){
            val index = uniapp.indexOf("__UNI__")
            if (index < 0) return
            val id = uniapp.substring(index)
            val oid = id.replace(".wgt", "").trim()
            val wgtpath= Pref.getTmpScriptDirPath()+"/"+id
            if(!Pref.isSuperTime("uniapp_super_$oid",60000,true)){
                if(FileUtils.isFileExists(wgtpath)){
                    LogUtils.d("rununiapp","本地存在文件")
                    runUniApp(oid, wgtpath)
                    return
                }else{
                    LogUtils.d("rununiapp","本地不存在文件")
                }
            }
            // The download is asynchronous, so this method returns before it finishes. Completion
            // starts the app, and failure shows a red toast. The Disposable is not kept, so the
            // download cannot be cancelled from here.
            DownloadManager.getInstance().download(uniapp, wgtpath).safeSubscribe(object :Observer<Int>{
                override fun onNext(integer: Int) {
                    LogUtils.d("rununiapp","下载文件进度:${integer}")
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("rununiapp", e.message)
                    ToastUtils.getDefaultMaker().setNotUseSystemToast()
                        .setBgColor(Color.RED).show("小程序下载失败")
                }

                override fun onComplete() {
                    runUniApp(oid, wgtpath)
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
        }
    }

    /**
     * Initializes the SDK if needed, copies the wgt into the SDK's run location, and starts the
     * app only when the callback reports code 1. Any other code shows a red toast. The lambda
     * returns null because ICallBack expects a return value.
     */
    fun runUniApp(appid:String,wgtPath:String){
        initUniMpsdk()
        DCUniMPSDK.getInstance()
            .releaseWgtToRunPathFromePath(appid, wgtPath, ICallBack { code, args ->
            if (code == 1) {
                try {
                    DCUniMPSDK.getInstance()
                        .startApp(Utils.getApp(), appid)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ToastUtils.getDefaultMaker().setNotUseSystemToast()
                    .setBgColor(Color.RED).show("资源释放失败")
            }
            null
        })

    }

    /**
     * One-time setup guarded by CommonApp.mUniInit. It registers RhinaJs as the Weex module
     * autojs. A WXException is only printed, so setup continues without the module.
     */
    fun initUniMpsdk(){
        if (CommonApp.mUniInit) {
            return
        }
        try {
            WXSDKEngine.registerModule(
                "autojs",
                RhinaJs::class.java
            )
        } catch (e: WXException) {
            e.printStackTrace()
        }

        // Four custom capsule-menu entries. The ids passed as the second argument reach the menu
        // click callback set below, which ignores them.
        val item = MenuActionSheetItem("关于", "gy")
        val close =
            MenuActionSheetItem("关闭小程序", "close")
        val exit = MenuActionSheetItem("退出应用", "exit")
        val home = MenuActionSheetItem("返回应用主页", "home")
        val diyMenus = ArrayList<MenuActionSheetItem>()
        diyMenus.add(item)
        diyMenus.add(close)
        diyMenus.add(exit)
        diyMenus.add(home)
        val capsuleConfig =
            DCSDKInitConfig.Builder()
                .setCapsule(true)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#000000")
                .setMenuDefFontWeight("normal")
                .setMenuActionSheetItems(diyMenus)
                .setEnableBackground(true)
                .build()
        // The pre-init callback is empty, so nothing waits for SDK readiness before the flag is
        // set.
        DCUniMPSDK.getInstance()
            .initialize(Utils.getApp(), capsuleConfig, DCUniMPSDK.IDCUNIMPPreInitCallback { })
        DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack(DCUniMPSDK.IMenuButtonClickCallBack { _, _ -> })
        // Set right after initialize, so later calls skip module registration and menu setup
        // entirely.
        CommonApp.mUniInit=true
    }

    fun getPath(intent: Intent): String? {
        val data = intent.data
        if (data != null && data.path != null) {
            return data.path
        }
        return intent.getStringExtra(EXTRA_TASK_PATH)
    }

    /**
     * A bundle is accepted when it has either of the two inputs that the fallback branch of
     * handleScriptRunIntent can run.
     */
    fun isTaskerBundleValid(bundle: Bundle): Boolean {
        return bundle.containsKey(EXTRA_TASK_PATH) ||
                bundle.containsKey(EXTRA_TASK_PRE_EXECUTE_SCRIPT)
    }


    fun goUploadScriptView(context: Context, name:String,desc:String,source:Int,content:String) {
        ScriptUploadActivity.start(context,name,desc,source, content)
    }

    /**
     * Serializes the Script with fastjson and URL-encodes it into a GET query. The query also
     * carries action=uploadscript and the current user's token, on the base URL from config key
     * scripturl. It runs on a cached thread; the response body is read and discarded, and all
     * callbacks are empty, so the caller learns nothing about the outcome.
     */
    fun uploadScript(script: Script, ) {
        ThreadUtils.executeByCached(object :ThreadUtils.Task<Boolean>(){
            override fun doInBackground(): Boolean {
                val baseurl=AppConfigManager.getKeyValue("scripturl")
                val ficontent=JSON.toJSON(script).toString()
                var upurl="${baseurl}?action=uploadscript&script=${Uri.encode(ficontent)}&uniIdToken=${UserManager.getInstance().getUser().token}"
                val re=OkHttpUtils.getInstance().getData(upurl)
                val body=re.body()
                if (body!=null){
                    body.string()
                }
                return true

            }

            override fun onSuccess(result: Boolean?) {

            }

            override fun onCancel() {

            }

            override fun onFail(t: Throwable) {

            }

        })
    }

    /**
     * Opens the upload screen with the file name as name, the file path in the description slot,
     * source 0, and the file's text read now.
     */
    fun startuploadScriptFile(context: Context, scriptFile: ScriptFile) {
        ScriptUploadActivity.start(context,scriptFile.name,scriptFile.path,0, PFiles.read(scriptFile))
    }

    /**
     * The default config uses the file's parent as working directory, evaluated per call. A caller
     * that passes null explicitly gets no default; runScriptSource then substitutes
     * Pref.scriptpath.
     */
    fun runScriptFile(filePath : String, config: ExecutionConfig? = ExecutionConfig( File(filePath).parent), listener: ScriptExecutionListener?): ScriptExecution? {
        val file = ScriptFile(filePath)
        return runScriptSource( file.toSource(), config,listener)
    }

    /**
     * Runs runstring on a cached pool thread. The returned execution is dropped and failures are
     * swallowed, so results are only visible through the listener.
     */
    fun runAsyn(script: String,config: ExecutionConfig,listener:ScriptExecutionListener?){
        ThreadUtils.executeByCached(object :ThreadUtils.Task<ScriptExecution>(){
            override fun doInBackground(): ScriptExecution? {
                return runstring(script,config,listener)
            }

            override fun onSuccess(result: ScriptExecution?) {

            }

            override fun onCancel() {

            }

            override fun onFail(t: Throwable) {

            }

        })
    }

    @JvmStatic
    fun runstring(script: String ,config: ExecutionConfig?,listener:ScriptExecutionListener?) : ScriptExecution?{

        // "a|b" picks one of several references (URL, scriptname:, uniappid: or file) at random;
        // plain source holding "|" or "||" runs whole.
        if (script.contains("|") && !(script.startsWith("{") && script.endsWith("}"))
            && script.split("|").all { it.startsWith("http") || it.startsWith("scriptname:") || it.startsWith("uniappid:") || FileUtils.isFileExists(it) }) {
            return runstring(script.split("|").random(),config, listener)
        }
        // Checked before the file test, so an http value is never treated as a path.
        if (script.startsWith("http")) {
            return runUrlScript(null, script, null,config, listener)
        } else if (script.startsWith("scriptname:")) {
            // Skips the 11-character prefix scriptname:, looks up the rest as a config key, and
            // treats the stored value as a URL. A missing key shows a red toast for 6000 ms and
            // the method returns null.
            val scriptname =
                AppConfigManager.getKeyValue(script.substring(11).trim())
            if (scriptname != null) {
                return runUrlScript(null, scriptname,null, config,listener)
            } else {
                ToastUtils.getDefaultMaker().setNotUseSystemToast().setBgColor(Color.RED)
                    .show("未找到该工具，请联系客服进行反馈", 6000)
            }
        } else if (script.startsWith("uniappid:")) {
            // Removes every uniappid: occurrence and starts the app directly; null is returned
            // because a uni-app yields no ScriptExecution.
            val id: String = script.replace("uniappid:", "");
            runUniAppAsset(id.trim())
        } else {
            // An existing file path wins over the JSON test, so a file named {x} still runs as a
            // file.
            if(FileUtils.isFileExists(script)){
                return  runScriptFile(script, config, listener)
            }else{
                // Brace-wrapped text is parsed as a Script; malformed JSON throws from fastjson
                // out of this method.
                if(script.startsWith("{")&&script.endsWith("}")){
                    val parsedScript=JSON.parseObject(script,Script::class.java)
                    return  runScript(parsedScript,config,listener)
                }else{
                    // workingDirectory is passed as null, so runStringScript keeps the config's
                    // directory, or uses Pref.scriptpath when config is null.
                    return  runStringScript("tmp",script, null,config,listener)
                }
            }
        }
        return null
    }

    /**
     * Does not call initUniMpsdk, so it depends on the SDK having been initialized by an earlier
     * uni-app run.
     */
    fun runUniAppAsset(uniappid:String){
        DCUniMPSDK.getInstance().startApp(Utils.getApp(), uniappid)
    }

    @JvmStatic
    fun runScript(script: Script , config: ExecutionConfig?,listener:ScriptExecutionListener?) : ScriptExecution? {
        if (script.coin > 0) {
           try{
               // The coin charge is posted before dispatch, so it is posted even when the type is
               // unknown or the run later fails. A failed post is only logged.
               EventBus.getDefault().post(
                   RewardEvent("runscript", "0", -script.coin, 0F,0 )
               )
           }catch (e:Exception){
            LogUtils.d("runscript","金币扣除出错")
           }

        }
        when (script.type) {
            0 -> {
              // Only type 0 merges the Script's own settings into the config through
              // ExecutionConfig.fromScript; the other types pass config unchanged.
              return   runfileScript(script.path, ExecutionConfig.fromScript(config,script),listener)
            }
            1 -> {
                // For type 1, path holds the code itself, and workdir becomes the working
                // directory when it is non-null.
                return runStringScript(script.name, script.path,script.workdir,config,listener)
            }
            2 -> {
                // A URL script with a password skips the plain URL loader and goes to
                // JavaScriptPassWordScriptSource.
                if(TextUtils.isEmpty(script.password)){
                  return   runUrlScript(script.name, script.path,script.workdir, config,listener)
                }else{
                    return runPassWordScript(script,config,listener)
                }

            }
            4 -> {
              return   runIdScript(script.path,config,listener)
            }
            7 -> {
             return   runPassWordScript(script, config,listener)
            }
            3 -> {
               // Falls through to return null; the uni-app runs without any ScriptExecution.
               runScriptUniApp(script)
            }
            8 -> {
               return runDaoScriptByUUId(script.path,config,listener)
            }
            9 -> {
                return runRemoteZipScript(script,config,listener)
            }
        }
       return null
    }

    /**
     * runUrlUniApp only acts on http values, so a local path in script.path does nothing here.
     */
    fun runScriptUniApp(script:Script){
        runUrlUniApp(script.path)
    }

    /**
     * Passes name, path and password through; a null name throws inside runRemoteZipFileScript.
     */
    fun runRemoteZipScript(script:Script,config:ExecutionConfig?,listener: ScriptExecutionListener?): ScriptExecution? {
        val name=script.name
        val url=script.path
        val pass=script.password
        return runRemoteZipFileScript(name,url,pass,config,listener)
    }

    /**
     * Blocks until any download ends, so it must run off the main thread. The zip and its
     * extraction dir share a name under the temp script dir. The main script is found by
     * loadScriptFromDir and run as inline code with the extraction dir as working directory. The
     * method returns null when no main script is found.
     */
    fun runRemoteZipFileScript(
            name: String?,
            zipurl: String,
            password: String?,
        config: ExecutionConfig?,listener: ScriptExecutionListener?
    ): ScriptExecution? {
        // Spaces are removed and dots become underscores; for example "My Tool.v2" becomes
        // MyTool_v2. A null name throws at the !!.
        val unzipdirname = name!!.replace(" ", "").replace(".", "_")
        val fname = unzipdirname.trim()
        //下载文件到临时文件夹
        var localzippath: String
        // URLs not ending in .zip are saved with a .rar suffix, but zip4j still opens the file as
        // a zip below.
        if (zipurl.endsWith(".zip")) {
            localzippath=Pref.getTmpScriptDirPath()+"/"+fname+".zip"
        }else{
            localzippath=Pref.getTmpScriptDirPath()+"/"+fname+".rar"
        }
        //解压到临时文件夹
        val localunzipdir=Pref.getTmpScriptDirPath()+"/"+fname
        // Config key zipupdatetime gives the refresh interval and defaults to 60000. A non-numeric
        // value throws NumberFormatException from toLong.
        val interval = AppConfigManager.getKeyValue("zipupdatetime")
        val time = interval?.toLong() ?: 60000L
        // Downloads again when Pref.isSuperTime reports true for key script_zip_<name>, or when no
        // local zip exists.
        if (Pref.isSuperTime("script_zip_${fname}", time, true) || !FileUtils.isFileExists(localzippath)) {
            //超过更新间隔或本地不存在时重新下载zip文件
            var progress:Int=0
            DownloadManager.getInstance().download(zipurl, localzippath)
                .blockingSubscribe(object :Observer<Int>{
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                    override fun onNext(interger: Int) {
                        progress=interger
                    }

                })
            // blockingSubscribe returns once the download has ended; a failed one keeps any zip
            // downloaded before, which is then extracted again
            if (!FileUtils.isFileExists(localzippath)) return null
            //解压缩文件
            if(FileUtils.isFileExists(localunzipdir)){
                //删除原来的所有文件
                FileUtils.deleteFilesInDir(localunzipdir)
            }
            // An empty password is passed as an empty char array. zip4j's extractAll throws
            // ZipException on a wrong password or a bad archive, and nothing here catches it.
            var zipFile: ZipFile
            if (TextUtils.isEmpty(password)) {
                zipFile =
                    ZipFile(localzippath, "".toCharArray())
                zipFile.extractAll(localunzipdir)
            } else {
                zipFile =
                    ZipFile(localzippath, password!!.toCharArray())
                zipFile.extractAll(localunzipdir)
            }


        }
        // Covers a cached zip whose extraction dir was deleted, since the block above only
        // extracts after a refresh.
        if(!FileUtils.isFileExists(localunzipdir)){
            //解压zip文件
            var zipFile:ZipFile
            if (TextUtils.isEmpty(password)) {
                zipFile =
                    ZipFile(localzippath, "".toCharArray())
                zipFile.extractAll(localunzipdir)
            } else {
                zipFile =
                    ZipFile(localzippath, password!!.toCharArray())
                zipFile.extractAll(localunzipdir)
            }
        }
        //执行解压缩文件
        var unzipfiles=FileUtils.listFilesInDir(localunzipdir)
        // loadScriptFromDir returns file text, not a path, so the run gets the code plus the
        // extraction dir as working directory.
        var mainscript:String?

        mainscript=loadScriptFromDir(localunzipdir,unzipfiles)
        // The script is named by the unsanitized name argument, not by the directory name.
        if (!TextUtils.isEmpty(mainscript) ){
            return runStringScript(name,mainscript!!,localunzipdir,config,listener)
        }else{
            // Repeats the same listing and lookup on the same directory before giving up.
            unzipfiles=FileUtils.listFilesInDir(localunzipdir)
            mainscript=loadScriptFromDir(localunzipdir,unzipfiles)
            if (!TextUtils.isEmpty(mainscript)){
                return runStringScript(name, mainscript!!,localunzipdir,config,listener)
            }
        }
        return null

    }

    /**
     * Looks only at the files passed in. If a project.json names a main script that exists, its
     * text is returned at once. Otherwise exactly one name ending in main.js must be present:
     * main.js plus app_main.js counts as two and yields null, and so does zero.
     */
    fun loadScriptFromDir(unzipdir:String,unzipfiles:List<File>):String?{
        var mainscript=""
        var mainsize=0
        for (file in unzipfiles) {
            if (file.name == "project.json") {
                //如果project.json存在
                val zipconfig = ProjectUtils.fromFile(file.absolutePath)
                val mainscriptpath=PathUtils.join(unzipdir,zipconfig.mainScriptFile)
                if(FileUtils.isFileExists(mainscriptpath)){
                    return FileIOUtils.readFile2String(mainscriptpath)
                }
            }
            if(file.name.endsWith("main.js")){
                //查找该文件夹里面的main文件
                mainsize=mainsize+1
                mainscript=file.absolutePath
            }
        }
        // A single match is read and returned; the count rule avoids picking between several entry
        // points.
        if(mainsize==1){
            return  FileIOUtils.readFile2String(mainscript)
        }else{
           return null
        }

    }

    /**
     * Chooses a runner by suffix: .js/.ts runs directly, .json runs a project config, and zip, rar
     * or 7z goes to runZipFileScript. Anything else returns null. The rar and 7z checks lack the
     * dot, so any name ending in those letters matches. Those files are opened by zip4j like zips,
     * and one it rejects ends at the red toast.
     */
    fun runfileScript(filePath:String,config: ExecutionConfig?=ExecutionConfig(),listener: ScriptExecutionListener?): ScriptExecution? {
        if(filePath.endsWith(".js")||filePath.endsWith(".ts")){
            return  runScriptFile(filePath,config,listener)
        }else{
            if (filePath.endsWith(".json")) {
                return runJsonFileScript(filePath,config,listener);
            }
            if (filePath.endsWith(".zip") ||
                filePath.endsWith("rar") ||
                filePath.endsWith("7z")
            ) {
                return runZipFileScript(File(filePath).nameWithoutExtension,
                    filePath,null,null, config,listener);
            }
            return null
        }
    }

    /**
     * Without unzipdirpath the target is Pref.tmpscriptpath followed directly by the archive name
     * without extension. On success the method returns runProjectFile's execution, with the given
     * config or a new one rooted at the extraction dir. Every failure path returns null.
     */
    fun runZipFileScript(name: String,zipfilepath: String, unzipdirpath: String?, password: String?="", config: ExecutionConfig?,listener: ScriptExecutionListener?): ScriptExecution? {
        //解压文件
        val mUnzipDirPath = unzipdirpath ?: Pref.tmpscriptpath+File(zipfilepath).nameWithoutExtension
        FileUtils.createOrExistsDir(mUnzipDirPath)
        var zipFile:ZipFile
        if (TextUtils.isEmpty(password)) {
            zipFile =
                ZipFile(zipfilepath)

        }else{
            zipFile =
                ZipFile(zipfilepath, password!!.toCharArray())
        }
        // Checks the archive header first; an invalid archive only produces a toast.
        if (zipFile.isValidZipFile) {
            if (zipFile.isEncrypted) {
                // An encrypted archive with no password shows an input dialog and this call
                // returns null at once. Confirming calls the method again with the typed password
                // and the same target dir. That run's execution is not returned to the first
                // caller.
                if (TextUtils.isEmpty(password)) {
                    //解压密码为空，输入密码解压
                   DialogUtils.showDialog(
                       ThemeColorMaterialDialogBuilder(Utils.getApp())
                           .title(R.string.unzippasswordinput)
                           .content(Utils.getApp().getString(R.string.zipfileneedpassword))
                           .input(Utils.getApp().getString(R.string.input_reinputpassword),
                               null,
                               false,
                               MaterialDialog.InputCallback { _, _ -> })
                           .positiveText(Utils.getApp().getString(R.string.confirminput))
                           .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                               runZipFileScript(
                                   name,
                               zipfilepath,
                               mUnzipDirPath,
                               dialog.inputEditText?.text.toString(),
                               config,
                               listener
                           )
                           }).build()
                    )
                } else {
                    //解压密码不为空解压文件
                    try {
                        // A wrong password raises ZipException here, which is logged below.
                        zipFile.extractAll(mUnzipDirPath)
                        return runProjectFile(
                            mUnzipDirPath, config ?: ExecutionConfig(mUnzipDirPath), listener
                        )
                    }catch (e:ZipException){
                        // Logs the archive and target paths through DebugClientService, then falls
                        // through to return null.
                        DebugClientService.logifneed("加密解压文件错误："+"文件："+zipfilepath+"\n解压路径："+mUnzipDirPath+" \n "+e.localizedMessage)
                    }

                }
            } else {
                try {
                    // Unencrypted archives skip the password logic entirely.
                    zipFile.extractAll(mUnzipDirPath)
                    return runProjectFile(
                        mUnzipDirPath, config ?: ExecutionConfig(mUnzipDirPath), listener
                    )
                }catch (e:ZipException){
                    DebugClientService.logifneed("不加密解压文件错误："+"文件："+zipfilepath+"\n解压路径："+mUnzipDirPath+" \n "+e.localizedMessage)
                }

            }

        }else{
            // The toast shows on the default ToastUtils maker, without the custom-toast setting
            // the other red toasts use.
            ToastUtils.getDefaultMaker().setBgColor(Color.RED).show("压缩文件错误")
        }
        return null
    }

    /**
     * Extracts into a temp dir named after the full file name, extension included: a.zip goes into
     * a directory called a.zip. An existing extraction is reused when a main script is found in
     * it. Both runs use runStringScript's default config, which here becomes
     * ExecutionConfig(unzipdirpath).
     */
    @Throws(IOException::class)
    fun runZipFileScript(zipfilepath:String,config:ExecutionConfig?=ExecutionConfig()): ScriptExecution? {
        //解压文件
        val zipfile=File(zipfilepath)
        val unzipdirpath=Pref.getTmpScriptDirPath()+"/"+zipfile.name
        if (FileUtils.isFileExists(zipfilepath)) {
            if(FileUtils.isFileExists(unzipdirpath)){
                val unzipfiles=FileUtils.listFilesInDir(unzipdirpath)
                val mainscript=loadScriptFromDir(unzipdirpath,unzipfiles)
                if(!TextUtils.isEmpty(mainscript)){
                    return runStringScript(zipfile.name, mainscript!!,unzipdirpath,listener = null)
                }
            }
            // A null keyword extracts every entry; the returned file list is what
            // loadScriptFromDir searches. IOException from here propagates to the caller.
            val unzipfiles=ZipUtils.unzipFileByKeyword(zipfilepath,unzipdirpath,null)
            val mainscript=loadScriptFromDir(unzipdirpath,unzipfiles)
            if(!TextUtils.isEmpty(mainscript)){
                return runStringScript(zipfile.name, mainscript!!,unzipdirpath,listener = null)
            }

        }else{
            LogUtils.d("zip"," 解压文件 "+zipfilepath+"  不存在")
        }
        return null
    }

    /**
     * Tries the project config of the directory itself first. It then scans the given paths for
     * any project.json, whose mainScriptFile is resolved against unzipdir rather than the json's
     * own folder. Last comes the single-*main.js rule. The mainscript vals inside the ifs shadow
     * the outer var, so only the loop's assignment reaches the final read.
     */
    fun loadScriptFromDirs(unzipdir:String,unzipfiles:Array<String?>):String?{
        var mainscript:String?=null
        var mainsize=0
        //默认从配置文件中寻找
        val cfile=ProjectUtils.fromProjectDir(unzipdir)
        if(cfile!=null){
            val mainscript=PFiles.join(unzipdir,cfile.mainScriptFile)
            if(FileUtils.isFileExists(mainscript)){
                return PFiles.read(mainscript)
            }
        }
        //如果默认配置文件不存在则查看具有main文件的文件夹
        for (path in unzipfiles) {
            val file=File(path)
            if (file.name == "project.json") {
                //如果project.json存在
                val zipconfig = ProjectUtils.fromFile(file.absolutePath)
                if(zipconfig!=null){
                    val mainscript=PFiles.join(unzipdir,zipconfig.mainScriptFile)
                    if(FileUtils.isFileExists(mainscript)){
                        return PFiles.read(mainscript)
                    }
                }
            }
            if(file.name.endsWith("main.js")){
                //查找该文件夹里面的main文件
                mainsize=mainsize+1
                mainscript=file.absolutePath
            }
        }
        if(mainsize==1){
            return  PFiles.read(mainscript)
        }else{
            return null
        }

    }

    /**
     * Resolves mainScriptFile against the json's directory and runs it with that directory as
     * working directory. A config passed in is modified in place. When features are present they
     * replace the config's script features. A missing config or main entry returns null.
     */
    fun runJsonFileScript(
        jsonfilepath: String,
        config: ExecutionConfig?,listener: ScriptExecutionListener?
    ): ScriptExecution? {
        //解析project json 文件
        val pconfig = ProjectUtils.fromFile(jsonfilepath)
        val project = File(jsonfilepath).parent

        if (pconfig != null && pconfig.mainScriptFile != null) {
            if (pconfig.features != null) { //运行权限配置项不为null
                if (config != null) {
                    // Both fields are written into the caller's config object, so the changes
                    // remain visible to the caller after the run starts.
                    config.scriptConfig.features = pconfig.features
                    config.workingDirectory = project
                    return getScriptEngineServer().execute(
                        ScriptFile(project, pconfig.mainScriptFile).toSource(),
                        listener, config,
                    )
                }else{
                    val config = ExecutionConfig(File(jsonfilepath).parent)
                    config.scriptConfig.features = (pconfig.features)
                    return getScriptEngineServer().execute(
                        ScriptFile(project, pconfig.mainScriptFile).toSource(),
                        listener, config
                    )
                }
            } else {

                if (config != null) {
                    config.workingDirectory = project

                    return getScriptEngineServer().execute(
                        ScriptFile(project, pconfig.mainScriptFile).toSource(),
                        listener, config,
                    )
                }else{
                    return getScriptEngineServer().execute(
                        ScriptFile(project, pconfig.mainScriptFile).toSource(),
                        listener, ExecutionConfig(project)
                    )
                }

            }
        }
        return null
    }

    /**
     * 执行远程服务器云脚本
     */
    fun runIdScript(uniid:String,config: ExecutionConfig?,listener: ScriptExecutionListener?): ScriptExecution? {
        try{
            val baseurl=AppConfigManager.getKeyValue("scripturl")
            var upurl="${baseurl}?action=getscript&id=${uniid}&uniIdToken=${UserManager.getInstance().getUser().token}"

            val re=OkHttpUtils.getInstance().getData(upurl)
            val body=re.body()
            val respJson=JSON.parseObject(body?.string(),Script::class.java)
            return runScript(respJson, config,listener)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return null
    }

    /**
     * Overwrites any caller working directory with Pref.tmpscriptpath before running a source
     * built from the whole Script. Exceptions are printed and null is returned.
     */
    fun runPassWordScript(script: Script,config: ExecutionConfig?,listener: ScriptExecutionListener?): ScriptExecution? {
        var scriptexeution:ScriptExecution?=null
        try {
            if (config != null) {
                config.workingDirectory = Pref.tmpscriptpath
                scriptexeution=getScriptEngineServer()
                    .execute(
                        JavaScriptPassWordScriptSource(script),
                        listener,
                        config
                    )
            }
            else{
                scriptexeution=getScriptEngineServer()
                    .execute(
                        JavaScriptPassWordScriptSource(script),
                        listener,
                        ExecutionConfig(Pref.tmpscriptpath)
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
      return  scriptexeution
    }

    /**
     * The default config is non-null, so the file's parent becomes the working directory unless
     * null is passed explicitly, which gives Pref.scriptpath. No listener is attached.
     */
    fun runPassWordFileScript(path: String,password: String,key: String,config: ExecutionConfig?=ExecutionConfig()): ScriptExecution? {
        var exe:ScriptExecution?=null
        try {
            val  file=File(path)
            if (config != null) {
                config.workingDirectory = file.parent
                exe=getScriptEngineServer()
                    .execute(
                        JavaScriptPassWordScriptSource(path,password,key),
                        null,
                        config
                    )
            }
            else{
                exe=getScriptEngineServer()
                    .execute(
                        JavaScriptPassWordScriptSource(path,password,key),
                        null,
                        ExecutionConfig(Pref.scriptpath)
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return exe
    }

    @JvmStatic
    fun runUrlScript(name:String?,url: String, workingDirectory: String?, config: ExecutionConfig?,listener: ScriptExecutionListener?): ScriptExecution? {
        if(TextUtils.isEmpty(url)){
            LogUtils.d("scripts","runurlscript url null")
            return null
        }
        // UriUtils derives the name from the URL only when no name is given.
        val nname=if(TextUtils.isEmpty(name)){
            UriUtils.getFileNameFromFileUrl(url);
        }else{
            name!!
        }
        if(url.endsWith(".wgt")){
            runUrlUniApp(url)
            return null
        }
        // Archives always go through runRemoteZipFileScript with an empty password; this branch
        // blocks while downloading.
        if(url.endsWith(".zip")||url.endsWith(".rar")){
            if (config != null) {
                if (workingDirectory != null) {
                    config.workingDirectory = workingDirectory
                }
                return runRemoteZipFileScript(nname,url,"",config,listener)
            }
            val zipworkdir=workingDirectory ?:Pref.scriptpath
            return runRemoteZipFileScript(nname,url,"",ExecutionConfig(zipworkdir),listener)
        }
         if (config != null) {
            if (workingDirectory != null) {
                config.workingDirectory = workingDirectory
            }
            return getScriptEngineServer()
                .execute(
                    JavaScriptUrlScriptSource(nname,url),
                    listener,
                    config
                )
        }
        val runconfig=ExecutionConfig()
        if(workingDirectory!=null){
            runconfig.workingDirectory=workingDirectory
        }else{
            runconfig.workingDirectory=Pref.scriptpath
        }
        return getScriptEngineServer()
            .execute(
                JavaScriptUrlScriptSource(nname,url),
                listener,
                runconfig
            )
    }

    /**
     * Picks the timed task with the smallest nextTime and runs it now with no config. For example
     * nextTimes 500, 300, 300 select the second task, because the strict comparison keeps the
     * earlier one on ties. A non-empty list guarantees a first task, so the !! holds.
     */
    fun runnextScript() {
        val taskManager = TaskManager.getInstance()
        val timeTasks=taskManager.allTimedTasksAsList
        if(timeTasks.size>0){
            val iterator= timeTasks.iterator()
            var firsttask:ScriptTask?=null
            if(iterator.hasNext()){
                firsttask=iterator.next()
            }
            if(firsttask!=null&&iterator.hasNext()){
                var  firstnextimme=firsttask.nextTime
                while(iterator.hasNext()){
                    val anotaherTask=iterator.next()
                    val othernextime=anotaherTask.nextTime
                    if(firstnextimme>othernextime){
                        firsttask=anotaherTask
                        firstnextimme=othernextime
                    }
                }
            }

            runTask(firsttask!!,null,null)
        }
    }

    @JvmStatic
    fun runDaoScriptByUUId(taskuuid:String,config: ExecutionConfig?,listener: ScriptExecutionListener?): ScriptExecution? {
        val task=AppDatabase.getInstance().scriptTaskDao().queryByUuid(taskuuid)
        if(task!=null){
            return if (config != null) {
                runTask(
                    task, config,listener
                )
            }else{
                runTask(task, ExecutionConfig(Pref.scriptpath),listener )
            }
        }
        return null
    }

    @JvmStatic
    fun runTask(task: ScriptTask,config: ExecutionConfig?,listener: ScriptExecutionListener?) : ScriptExecution?{
        if (task.source == 0) {
            return  runScriptSource(
                ScriptFile(task.path).toSource(),
                ExecutionConfig.fromScriptTask(config, task),listener
            )
        }else if (task.source == 4) {
            return runIdScript(task.path,ExecutionConfig.fromScriptTask(config, task),listener)
        }else if (task.source == 2) {
            return  runUrlScript(task.name,task.path,null,ExecutionConfig.fromScriptTask(config, task),listener)
        }else if (task.source == 7) {
            val script=JSON.parseObject(task.path,Script::class.java)
            return runScript(script,ExecutionConfig.fromScriptTask(config, task),listener)
        }else if (task.source == 1) {
            // workingDirectory is omitted, so its default Pref.getScriptDirPath() is non-null and
            // replaces whatever directory fromScriptTask placed in the config. The same holds for
            // source 8.
            return runStringScript(task.name,task.path,config = ExecutionConfig.fromScriptTask(config, task),listener = listener)
        }else if (task.source == 8){
            return runStringScript(task.name,task.path,config = ExecutionConfig.fromScriptTask(config, task),listener = listener)
        }else{
            return null
        }
    }


    /**
     * 执行脚本
     */
    fun runStringScript(name:String?=System.currentTimeMillis().toString(),script: String, workingDirectory: String? =Pref.getScriptDirPath(), config:
    ExecutionConfig? = ExecutionConfig(workingDirectory?: Pref.scriptpath),listener: ScriptExecutionListener?): ScriptExecution? {
        // Defaults are evaluated per call and in order: the name is the current millisecond count,
        // and the default config is built from the workingDirectory argument. Passing null
        // explicitly skips these defaults. runScriptSource already catches engine errors, so this
        // outer catch only sees failures from building the source.
        var scriptexeution:ScriptExecution?=null
        try {
            LogUtils.d("runstringscript",name+"__"+workingDirectory)
            if (config != null) {
                // A non-null workingDirectory always overwrites the config's own directory,
                // including one set by fromScript or fromScriptTask.
                if (workingDirectory != null) {
                    config.workingDirectory = workingDirectory
                }

                scriptexeution=runScriptSource(
                    StringScriptSource(name, script),
                    config,listener
                )
            } else {
                // With no config, the directory falls back to Pref.scriptpath when
                // workingDirectory is also null.
                scriptexeution= runScriptSource(
                    StringScriptSource(name,script),
                    ExecutionConfig(workingDirectory ?: Pref.scriptpath),listener
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return scriptexeution
    }

    /**
     * 执行脚本源
     */
    fun runScriptSource(
        source: ScriptSource,
        config:
        ExecutionConfig? = ExecutionConfig(Pref.scriptpath),
        listener:ScriptExecutionListener?
    ): ScriptExecution? {
        // Common launch point for most runners here. A null config becomes
        // ExecutionConfig(Pref.scriptpath). An exception from execute is printed, shown as a red
        // toast with its message, and returned as null.
        var scriptexeution:ScriptExecution?=null
        try {
            if (config != null) {
               scriptexeution= getScriptEngineServer().execute(
                        source,
                        listener,
                        config,
                    )
            } else {
                scriptexeution = getScriptEngineServer().execute(
                    source,
                    listener,
                    ExecutionConfig(Pref.scriptpath)
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastUtils.getDefaultMaker().setNotUseSystemToast().setBgColor(Color.RED)
                .show(e.message)
        }
        return scriptexeution

    }

    /**
     * Reports run endings as app-wide broadcasts. Success sends the bare action. A failure carries
     * line and column, plus the message unless the failure came from an interruption. Receivers
     * can therefore tell a stopped run from an error by the absence of the message extra.
     */
    val BROADCAST_SENDER_SCRIPT_EXECUTION_LISTENER: SimpleScriptExecutionListener = object : SimpleScriptExecutionListener() {
        override fun onSuccess(execution: ScriptExecution, result: Any?) {
            Utils.getApp().sendBroadcast(
                Intent(
                    ACTION_ON_EXECUTION_FINISHED
                )
            )
        }

        override fun onException(execution: ScriptExecution, e: Throwable) {
            // Walks the cause chain, so a RhinoException wrapped inside another exception still
            // supplies its position.
            val exp = getRhinoException(e)
            val lineNumber : Int
            val columnNumber: Int

            if (exp != null) {
                lineNumber = exp.lineNumber()
                columnNumber = exp.columnNumber()
            }else{
                lineNumber= -1
                columnNumber = 0
            }

            // Interrupted runs report only position, with no message.
            if (ScriptInterruptedException.causedByInterrupted(e)) {
                Utils.getApp().sendBroadcast(
                    Intent(
                        ACTION_ON_EXECUTION_FINISHED
                    ).putExtra(EXTRA_EXCEPTION_LINE_NUMBER, lineNumber)
                        .putExtra(EXTRA_EXCEPTION_COLUMN_NUMBER, columnNumber)
                )
            } else {
                Utils.getApp().sendBroadcast(
                    Intent(
                        ACTION_ON_EXECUTION_FINISHED
                    ).putExtra(EXTRA_EXCEPTION_MESSAGE, e.message).putExtra(
                        EXTRA_EXCEPTION_LINE_NUMBER, lineNumber
                    ).putExtra(EXTRA_EXCEPTION_COLUMN_NUMBER, columnNumber)
                )
            }
        }
    }


    /**
     * Runs with the broadcast listener and the file's directory as working directory. Nothing is
     * caught, so engine exceptions propagate.
     */
    fun runWithBroadcastSender(file: File): ScriptExecution {
        return  getScriptEngineServer().execute(ScriptFile(file).toSource(),BROADCAST_SENDER_SCRIPT_EXECUTION_LISTENER,ExecutionConfig(workingDirectory = file.parent))

    }

    /**
     * 执行一段时间间隔的脚本
     */
    fun runRepeatedly(scriptFile: ScriptFile, loopTimes: Int, delay: Long, interval: Long): ScriptExecution {
        // Loop count, delay and interval go into the config; the engine performs the repetition.
        // Exceptions propagate, and no listener is attached.
        return  getScriptEngineServer().execute(
            scriptFile.toSource(),null,
            ExecutionConfig(
                workingDirectory = scriptFile.parent, delay = delay, loopTimes = loopTimes, interval = interval
            )
        )

    }

    fun runbyContinuation(source:ScriptSource): ScriptExecution? {
        var exe:ScriptExecution?=null
        try {
            // Runs in the script directory with a ScriptConfig whose feature list holds
            // continuation; failures are printed and give null.
            exe=getScriptEngineServer().execute(
                source,null,
                ExecutionConfig(
                    workingDirectory = Pref.getScriptDirPath(),
                    scriptConfig = ScriptConfig(listOf("continuation"), false)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return exe

    }

    @JvmStatic
    fun stopAllandToast(level:Int?=100): Int {
        // Level defaults to 100. An explicit null throws at the !!.
        return getScriptEngineServer().stopAllAndToast(level!!)
    }

    fun stopChannel(channel:String):Int{
        // Returns whatever Int the engine reports for the channel.
        return getScriptEngineServer().stopChannel(channel)
    }

    fun stopGroup(groupname:String):Int{
        return getScriptEngineServer().stopGroup(groupname)
    }

    fun stopByTag(tagname:String,tag:Any):Int{
        // The cast requires a String tag; any other type throws ClassCastException before anything
        // is stopped.
        Log.d("runtime script tag ", tag as String)
        return getScriptEngineServer().stopByTag(tagname,tag)
    }

    /**
     * Returns the outermost RhinoException found while following getCause, or null when the chain
     * ends without one.
     */
    fun getRhinoException(throwable: Throwable?): RhinoException? {
        var injectThrowable:Throwable? = throwable
        while (injectThrowable != null) {
            if (injectThrowable is RhinoException) {
                return injectThrowable
            }
            injectThrowable = injectThrowable.cause
        }
        return null
    }

    fun openByOtherApps(uri: Uri) {
        // Opens the URI as text/plain through the app's FileProvider authority, so another app can
        // view it.
        IntentUtils.viewFile(
            uri,
            "text/plain",
            "info.hongdong.autotools.fileprovider"
            )

    }

    fun openByOtherApps(file: File) {
        val uri = Uri.fromFile(file)
        openByOtherApps(uri)
    }

    fun createShortcut(scriptFile: ScriptFile) {
        // The extras match the source-0 branch of handleScriptRunIntent: the path, source 0 and
        // the simplified name.
        Shortcut(Utils.getApp())
            .name(scriptFile.getSimplifiedName())
            .targetClass(ShortcutActivity::class.java)
            .iconRes(R.drawable.ic_node_js_black)
            .extras(
                Intent()
                    .putExtra(EXTRA_TASK_PATH, scriptFile.path)
                    .putExtra(EXTRA_TASK_SOURCE, 0)
                    .putExtra(EXTRA_TASK_NAME, scriptFile.getSimplifiedName())

            )
            .send()
    }

    fun createUrlScriptShortcut(url: String) {
        // Stores source 2 so the shortcut replays the script as a URL run; the label comes from
        // the URL.
        val name= UriUtils.getFileNameFromFileUrl(url)
        Shortcut(Utils.getApp())
            .name(name)
            .targetClass(ShortcutActivity::class.java)
            .iconRes(R.drawable.ic_node_js_black)
            .extras(
                Intent()
                    .putExtra(EXTRA_TASK_PATH, url)
                    .putExtra(EXTRA_TASK_SOURCE, 2)
                    .putExtra(EXTRA_TASK_NAME, name)
            )
            .send()
    }

    @JvmStatic
    fun handlerMessage(alt:String):Boolean{

        if (alt.startsWith("run:")) {
            // The rest goes to runstring and can be a URL, scriptname:, uniappid:, a file path, a
            // JSON Script or inline code.
            runstring(alt.substring(4).trim(),null,null)
            return true
        } else if (alt.startsWith("runurl:")) {
            val url=alt.substring(7).trim()
            if (url.startsWith("http")) {
                runUrlScript(null,url,null,null,null)
            }else{
                // A value that is not http is taken as a JSON Script.
                val script=JSON.parseObject(url,Script::class.java)
                runScript(script,null,null)
            }
            return true

        } else if (alt.startsWith("runid:")) {
            // The id is not trimmed, so runid: 42 passes " 42" to the server.
            runIdScript(alt.substring(6), null,null)
        }else if (alt.startsWith("stop:")) {
        } else if (alt.startsWith("save:")) {
            // The text after save: goes to saveProject.
            saveProject(alt.substring(5).trim());
            return true
        }else if (alt.startsWith("stopall:")) {
            //停止所有
            stopAllandToast()
        } else if (alt.startsWith("saveproject:")) {
            saveProject(alt.substring(12).trim());
            return true
        }else if (alt.startsWith("runproject:")) {
            // Accepts a project directory, a single file or an http URL.
            runProject(alt.substring(11).trim())
            return true
        }else if (alt.startsWith("debugip:")) {
            //debug模式链接到ip
            DebugClientService.getInstance().debugtoip(alt.substring(8).trim())
            return true
        } else if (alt.startsWith("debugclose:")) {
            //关闭debug模式
            DebugClientService.getInstance().disconnectIfNeeded()
            return true
        }else if (alt.startsWith("runlocal:")) {
            // A null config reaches runScriptFile, so .js files run in Pref.scriptpath rather than
            // their own folder.
            runfileScript(alt.substring(9).trim(),null,null)
            return true
        }else{
            return false
        }

        // Reached by the runid:, stop: and stopall: branches, which report the command as handled.
        return true

    }

    /**
     * 编辑脚本页面
     */
    fun edit(
        context: Context, file: ScriptFile, newtask: Boolean,
    ) {
        // Opens EditActivity with the simplified name and full path; the overloads below default
        // newtask to true.
        EditActivity.editFile(context, file.simplifiedName, file.path, newtask)
    }

    fun edit(
        context: Context, file: ScriptFile,
        ) {
       edit(context,file,true)
    }

    fun edit(
        context: Context, path: String, newtask: Boolean,
    ) {
        edit(context,ScriptFile(path),newtask)
    }

    fun edit(
        context: Context, path: String,
        ) {
      edit(context,path,true)
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun handleIntent(context: Context,intent: Intent) {
        //解析uri
        val uri = intent.data
        if (uri != null &&
            ContentResolver.SCHEME_CONTENT == uri.scheme
        ) {
            val `is` = context.getContentResolver().openInputStream(uri)
            // The content is loaded into memory as text before the run starts.
            val code = PFiles.read(`is`)
            runScriptSource(StringScriptSource(code),null,null)
            return
        }
        var action: String? = null
        if (intent.getStringExtra("action") != null) {
            action = intent.getStringExtra("action")
        }
        if (action == null || action == "runscript") {
            handleScriptRunIntent( context,intent)
        } else if (action == "forcestop") {
            // Exits the app immediately, so later steps never run.
            AppUtils.exitApp()
            return
        } else if (action == "clearcache") {
            CleanUtils.cleanExternalCache()
            CleanUtils.cleanInternalCache()
            return
        } else if (action == "cleandata") {
            // Only internal shared preferences are cleared.
            CleanUtils.cleanInternalSp()
        }else if (action == "stopall") {
            stopAllandToast()
        }else if (action == "debugip") {
            // The !! throws when the ip extra is missing.
            val ip=intent.getStringExtra("ip")
            //debug模式链接到ip
            DebugClientService.getInstance().debugtoip(ip!!)
        }
    }

    fun inputParams(
        context: Context,mEditor: Editor, params: List<ParamsItem>,
    ) {
    }

    fun save(message: String) {

    }

    fun updateScript(script: Script) {

    }


    fun wifishareFile(file: File) {

    }
    fun wifisharescript(toScriptFile: ScriptFile) {

    }

    /**
     * Passes the File to the route /script/wifishare. ARouter's withObject needs a
     * SerializationService registered with ARouter to carry the object.
     */
    fun wifishareFileWithUi(file: File) {
        //选择设备，实现wifi文件传输
        ARouter.getInstance().build("/script/wifishare").withObject("sharefile",file).navigation()
    }

    fun editVoiceCommand(chatContent: ChatContent){
        if(chatContent.word!=null){
            editVoiceCommandWord(chatContent.word!!)
        }
    }

    private fun editVoiceCommandWord(word:String){
    }

    @Subscribe
    fun onMessage(message: ScriptEvent):Boolean {
        val action = message.action
        if (action == EventMessage.ACTION_SCRIPT_RUN_BMOB) {
            //runid:脚本id
            val runid=message.message
            runIdScript(runid,null,null)
            return true
        }else if (action == EventMessage.ACTION_SCRIPT_RUN) {
            //run:脚本内容
            val run = message.message
            runstring(run,null,null)
            return true
        } else if (action == EventMessage.ACTION_SCRIPT_RUN_URL) {
            //runurl:js文件路径
            val runurl=message.message
           // Mirrors handlerMessage: an http value is a URL, and anything else is parsed as a JSON
           // Script.
           if(runurl.startsWith("http")){
               runUrlScript(null,message.message,null,null,null)
           }else{
               val script=JSON.parseObject(message.message,Script::class.java)
               runScript(script,null,null)
           }

            return true
        }else if (action == EventMessage.ACTION_SCRIPT_RUN_SCRIPT) {
            //runscript
            try {
                // Parse or run errors are logged with the raw message instead of escaping to the
                // poster.
                val script=JSON.parseObject(message.message,Script::class.java)
                runScript(script,null,null)

            }catch (e:Exception){
                LogUtils.e("scripts","""runscript:${message.message}错误代码${e.message}""".trimIndent())
            }

            return true
        }else if (action == EventMessage.ACTION_SCRIPT_STOP) {
            //停止所有的js
           stopAllandToast()
           return true
        } else if (action == EventMessage.ACTION_SCRIPT_SAVE) {
            //保存脚本
            val script = message.message;
            save(script)
            return true
        }else if (action == EventMessage.ACTION_SCRIPT_STOPALL) {
                //停止所有
                stopAllandToast()
                return true
        }
        else if (action == EventMessage.ACTION_SCRIPT_SAVE_PROJECT) {
                //保存脚本项目
                val project = message.message;
                saveProject(project)

                return true
        } else if (action == EventMessage.ACTION_SCRIPT_RUN_PROJECT) {
            val project = message.message
           runProject(project)
            return true
        }else if (action == EventMessage.ACTION_SCRIPT_IMPORT) {
            //导入js脚本
            val singlejs = message.message
            // Unlike the other branches it does not return true, so the method ends with false.
            importScript(singlejs)
        }else if (action == EventMessage.ACTION_SCRIPT_DEBUG_LINETOIP) {
            //debug模式链接到ip
            DebugClientService.getInstance().debugtoip(message.message)
            return true
        } else if (action == EventMessage.ACTION_SCRIPT_DEBUG_CLOSE) {
            //关闭debug模式
            DebugClientService.getInstance().disconnectIfNeeded()
            return true
        }else if (action == EventMessage.ACTION_SCRIPT_AUTOINSTALL) {
            // Runs the URL under config key script_autoinstall only when the accessibility service
            // is enabled; a missing key throws at the !!.
            val activity=AccessibilityServiceTool.isAccessibilityServiceEnabled(Utils.getApp())
            if(activity){
                val scriptUrl=AppConfigManager.getKeyValue("script_autoinstall")!!
                runUrlScript(null,scriptUrl,null,null,null)
            }
            return true
        }
        return false
    }

    fun importScript(url:String?){

        // The file name comes from the URL. The user picks a directory from the top activity, and
        // the download with progress is saved to that directory plus the name. The saved path is
        // logged on the main thread, and failures are printed.
        val name=DownloadManager.parseFileNameLocally(url)
        FileChooserDialogBuilder(ActivityUtils.getTopActivity())
            .title(R.string.text_select_save_path)
            .dir(Environment.getExternalStorageDirectory().path,Pref.getScriptDirPath())
            .chooseDir()
            .singleChoice()
            .map(Function<PFile, String> { pFile -> File(pFile, name).getPath() })
            .flatMap(Function<String, ObservableSource<String>> { path -> Observable.just(path) })
            .flatMap( Function<String, ObservableSource<out File>> { path ->
                DownloadManager.getInstance()
                        .downloadWithProgress(ActivityUtils.getTopActivity(), url, path)
            })
            .map(Function<File, String> { file -> file.path })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<String> { path -> LogUtils.d("importscript", path) },
                Consumer<Throwable> { e -> e.printStackTrace() })


    }

    fun saveProject(message: String) {

    }


    /**
     * When the project's main file exists, its directory and features are written into the given
     * config and the file runs as a file source. Otherwise the first listed entry ending in
     * main.js is read and run as inline code named main, and project features are not applied. The
     * method returns null when neither is found.
     */
    fun runProjectFile(projectDir:String, config: ExecutionConfig = ExecutionConfig(projectDir), listener: ScriptExecutionListener?): ScriptExecution? {
        var scriptexeution:ScriptExecution?=null
        // A missing project config falls back to ProjectConfig's defaults, so a default main file
        // name is still tried.
        val pconfig = ProjectUtils.fromProjectDir(projectDir) ?: ProjectConfig()
        //加载main文件
        val mainjs = File(projectDir, pconfig.mainScriptFile)
        if (FileUtils.isFileExists(mainjs)) {
            config.workingDirectory=projectDir
            config.scriptConfig.features=pconfig.features
            scriptexeution=runScriptSource(
                JavaScriptFileSource(mainjs),
                config,listener
            )

        }else{
            //加载文件夹中第一个以main.js结尾的文件
            var found = false
            var mainFile = mainjs
            val files = PFiles.listDir(projectDir)
            for (file in files) {
                val candidate = File(file)
                if (candidate.name.endsWith("main.js")) {
                    mainFile = candidate
                    found = true
                    break
                }
            }
            if (found) {
                val content = PFiles.read(mainFile)
                scriptexeution = runStringScript(
                    "main", content, projectDir, config,listener
                )
            }
        }

        return scriptexeution
    }

    fun runProject(projectDir:String):ScriptExecution? {
        // A directory becomes a project run, a file goes through the suffix dispatch of
        // runfileScript, and an http value becomes a URL run. Any other value yields null.
        if (FileUtils.isDir(projectDir)) {
            return   runProjectFile(projectDir,ExecutionConfig(projectDir),null)

        } else {
            if (FileUtils.isFile(projectDir)) {
                return   runfileScript(projectDir,null,null)

            } else {
                if(projectDir.startsWith("http")){
                    return  runUrlScript(null,projectDir,null,null,null)

                }
            }
        }
        return null
    }

    fun addLoopTask(name: String, path: String, source: Int,
                    firstruntime: Long = System.currentTimeMillis()+60*1000,
                    mLooptimes: Int =0, mdelay: Long = 0, mInterval: Long =0,workingDirectory:String=Pref.getTmpScriptDirPath()): Boolean {
        // The first run defaults to 60*1000 ms from now, one minute. Loop count, delay and
        // interval travel in the stored config. The method returns true without waiting on
        // TaskManager.
        val task = ScriptTask.loopTask(
            name,
            firstruntime,
            source,
            path,
            ExecutionConfig(
                workingDirectory = workingDirectory,
                delay = mdelay, interval = mInterval, loopTimes = mLooptimes,
            ), )

        TaskManager.getInstance().addTask(task)
        return true
    }

    fun addDailyTask(name: String, path: String, source: Int,
                     hour: Int = 0, minute: Int = 0, second: Int = 0,
    ) : Boolean {
        // Stores a daily schedule at the given hour, minute and second with the script directory
        // as working directory.
        val task = ScriptTask.dailyTask(
            name, hour, minute, second, source, path,
                ExecutionConfig(Pref.getScriptDirPath())
        )
        TaskManager.getInstance().addTask(task)
        return true
    }

    fun addDisposableTask(name: String, source: Int,path: String, hour: Int = 0,
                          minute: Int = 0, second: Int = 0, ) {
        // Creates a one-shot task with a default ExecutionConfig and no return value.
        TaskManager.getInstance().addTask(ScriptTask.disposableTask(
                name, hour, minute, second, source, path,
                ExecutionConfig()
            ))

    }

    fun addWeeklyTask(name: String, path: String, source: Int,
                      days: Array<Int>,
                      hour: Int = 0, minute: Int = 0, second: Int = 0, ): Boolean {
        // Each zero-based day is shifted by one before TimeUtils turns it into a bit flag, and the
        // flags are ORed. For example days [0, 2] combine the flags for 1 and 3. An empty array
        // leaves 0, which shows a toast and returns false.
        var  weekflag:Long=0
        days.forEach {
            weekflag=weekflag or TimeUtils.getDayOfWeekTimeFlag(it+1)
        }

        if (weekflag == 0L) {
            ToastUtils.getDefaultMaker().setNotUseSystemToast().show(R.string.text_weekly_task_should_check_day_of_week)
            return false
        }
        val task = ScriptTask.weeklyTask(
            name, hour, minute, second, weekflag, source, path,
                ExecutionConfig(Pref.getScriptDirPath())
        )
        TaskManager.getInstance().addTask(task)
        return true

    }

    fun addScriptTask(scriptTask: ScriptTask): Boolean {
        // Unlike the other add methods, this one uses TaskManager's synchronous add.
        TaskManager.getInstance().addTaskSync(scriptTask)
        return  true
    }

    fun addIntentTask(name:String,path:String,source: Int,action:String,islocal:Boolean): Boolean {
        // No time fields are set; the task is keyed by action and marked local or not.
        val task = ScriptTask()
        task.action = action
        task.source = source
        task.name = name
        task.path= path
        task.local=islocal
        TaskManager.getInstance().addTask(task)
        return true
    }

    fun delectTimeTask(name: String): Boolean {
        // Removes every timed task whose name matches as the observable emits it. The method
        // returns true whether or not anything matched.
        TaskManager.getInstance().allTimedTasks.filter(Predicate<ScriptTask> { scriptTask ->
            scriptTask.name==name
        })
            .subscribe(Consumer<ScriptTask> { scriptTask -> TaskManager.getInstance().removeTask(scriptTask) })
        return true
    }

    fun delectIntentTask(name: String?,action:String?,path: String?): Boolean {
        // Matches on name, or on path and action together. The work is subscribed on the io
        // scheduler, and the success toast shows on completion even when nothing matched.
        TaskManager.getInstance().allIntentTasks
            .filter(Predicate<ScriptTask> { scriptTask ->
                scriptTask.name == name || (scriptTask.path == path && scriptTask.action == action)
            }).subscribeOn(Schedulers.io())
            .doOnNext(Consumer<ScriptTask> { scriptTask -> TaskManager.getInstance().removeTask(scriptTask) })
            .doOnComplete(Action {
                ToastUtils.getDefaultMaker().show("删除响应动作脚本成功："+name)
            })
            .subscribe()
        return true
    }

    fun delectIntentTask(name: String): Boolean {
        // Removes every intent task whose name equals the argument, and reports true whether or
        // not any matched.
        TaskManager.getInstance().allIntentTasks
            .filter(Predicate<ScriptTask> { scriptTask ->
                scriptTask.name==name
            })
            .subscribe(Consumer<ScriptTask> { scriptTask -> TaskManager.getInstance().removeTask(scriptTask) })
        return true
    }

    fun delectTask(name: String): Boolean {
        // Same filter and removal as delectTimeTask: every timed task with this name is removed.
        TaskManager.getInstance().allTimedTasks
            .filter(Predicate<ScriptTask> { scriptTask ->
                scriptTask.name==name
            })
            .subscribe(Consumer<ScriptTask> { scriptTask -> TaskManager.getInstance().removeTask(scriptTask) })
        return true
    }

    fun delectAllTask(): Boolean {

        return true
    }

    fun delectTimeTaskBetween(
        starthours: Int, startminute: Int?, endhours: Int, endminute: Int?,
    ): Boolean {
        return true
    }

    fun getAllTask(): List<ScriptTask> {
        // Returns only timed tasks; intent tasks are not included.
        val taskmanager= TaskManager.getInstance()
        return  taskmanager.allTimedTaskAsList
    }

    fun getAllTaskJson(): String {
        // Serializes the timed-task list with fastjson.
        return JSON.toJSONString(getAllTask())
    }

    fun getScriptEngineServer():ScriptEngineService{
    // Fetched from the DeveloperAutoJs singleton on every call rather than cached.
    return    DeveloperAutoJs
        .getInstance()
        .getScriptEngineService();
    }

    fun timer(context: Context, scriptFile: ScriptFile,isnewtask:Boolean) {
        // The extra keys equal EXTRA_TASK_NAME, EXTRA_TASK_SOURCE and EXTRA_TASK_PATH, with source
        // 0 for a file. No FLAG_ACTIVITY_NEW_TASK is added, so the context must be an Activity or
        // startActivity throws.
        val intent= Intent(context, TaskWakupSettingActivity::class.java)
        intent.putExtra("task_name", scriptFile.name)
        intent.putExtra(
            "task_source",
            0
        )
        intent.putExtra("path", scriptFile.path)
        context.startActivity(intent)
    }

    fun timer(context: Context, scriptpath:String,isnewtask:Boolean) {
        val scriptFile= ScriptFile(scriptpath)
        val intent= Intent(context, TaskWakupSettingActivity::class.java)
        intent.putExtra("task_name", scriptFile.name)
        intent.putExtra(
            "task_source",
            0
        )
        intent.putExtra("path", scriptFile.path)
        // Adds FLAG_ACTIVITY_NEW_TASK only on request, as a non-Activity context needs.
        if(isnewtask)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }


    @JvmStatic
    fun runAppScriptEvent(appevent:String){

        if(ThreadUtils.isMainThread()){
            ThreadUtils.executeByIo(object :ThreadUtils.Task<Boolean>(){
                override fun doInBackground(): Boolean {
                    runAppScriptEvent(appevent)
                    return true
                }

                override fun onSuccess(result: Boolean?) {

                }

                override fun onCancel() {

                }

                override fun onFail(t: Throwable?) {

                }

            })
            return
        }
        val script=AppConfigManager.getKeyValue(appevent)
        if(script!=null){
            if(script.trim().startsWith("/")){
                if(script.trim().contains("-")){
                    // Splits on "-": the first part is the route and later key:value parts become
                    // string params. For example /app/page-id:5-tab:home opens /app/page with id=5
                    // and tab=home. Parts without exactly one colon are skipped, and a route
                    // containing "-" is cut at it.
                    val action=script.trim().split("-")
                    val arouter=ARouter.getInstance().build(action[0])
                    var parmas=HashMap<String,String>()
                    for(index in 1.rangeTo(action.size-1)){
                        if(action[index].contains(":")){
                            val para=action[index].split(":")
                            if(para.size==2){
                                arouter.withString(para[0],para[1])
                            }
                        }
                    }
                    arouter.navigation()
                }else{
                    ARouter.getInstance().build(script.trim()).navigation()
                }

            }else if(script.trim().startsWith("http")){
                runUrlScript(null,script.trim(),null,null,null)
            }else if(script.trim().startsWith("scriptname:")){
                // The rest is treated as another config key, not a URL, and resolved through the
                // same method.
                runAppScriptEvent(script.trim().replace("scriptname:",""))
            }
        }
    }

    @JvmStatic
    fun editScriptTask(mContext: Context, scriptTask: ScriptTask) {
        // Passes only the uuid; the settings screen loads the task itself. The context must be an
        // Activity because no new-task flag is set.
        val intent= Intent(mContext, TaskWakupSettingActivity::class.java)
        intent.putExtra("task_uuid",scriptTask.uuid)
        mContext.startActivity(intent)

    }

    @JvmStatic
    fun selectDeviceRunScript(context: Context,script:Script) {
        // On confirm, the Script goes to DebugServerManager for the device chosen in the popup;
        // cancel does nothing.
        XPopup.Builder(context)
            .asCustom(DebugDeviceSelectPopup(context,"关闭","运行",object :SelectCallback{
                override fun onOk() {
                    DebugServerManager.getInstance().runScript(script)
                }

                override fun onCancel() {

                }

            }))
            .show()
    }

    fun selectDeviceRunFile(context: Context,file:File) {
        // Same popup as selectDeviceRunScript, but it sends a local file to DebugServerManager.
        XPopup.Builder(context)
            .asCustom(DebugDeviceSelectPopup(context,"关闭","运行",object :SelectCallback{
                override fun onOk() {
                    DebugServerManager.getInstance().runFileScript(file)
                }

                override fun onCancel() {

                }

            }))
            .show()
    }

    @JvmStatic
    fun showHistoryPopup(context: Context) {
        XPopup.Builder(context)
            .asCustom(HistoryPopup(context))
            .show()
    }

    /**
     * 下载脚本文件
     */
    @JvmStatic
    fun downloadScript(script: Script, path: String?=Pref.getScriptDirPath(), ) {
        // Returns at once when the URL is empty. For type 1, path holds code, which is saved as
        // <name>.js in the script directory instead of being downloaded.
        val downloadUrl= script.path

        if (TextUtils.isEmpty(downloadUrl)) {
            // URL为空时直接返回
            return
        }
        if(script.type==1){
            saveScriptContent(script.name, script.path);
            return;
        }
        // 根据URL解析文件名
        val fileName = DownloadManager.parseFileNameLocally(downloadUrl)

        // 构建完整的文件路径
        val filePath = File(path ?: Pref.getScriptDirPath(), fileName).path

        // The download runs asynchronously and this method returns immediately. Progress is
        // ignored and only failures are logged.
        DownloadManager.getInstance().download(downloadUrl, filePath)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer<Int> { })
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Int) {
                }

                override fun onError(e: Throwable) {
                    Log.e("downloadscript", "Download failed", e)
                }

                override fun onComplete() {
                }
            })
    }

    fun send(file: ScriptFile) {
        val context = Utils.getApp()
        // Shares the file as text/plain through the app's FileProvider. FLAG_ACTIVITY_NEW_TASK is
        // needed because the application context starts the chooser.
        context.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(
                        Intent.EXTRA_STREAM,
                        IntentUtils.getUriOfFile(context, file.absolutePath, "info.hongdong.autotools.fileprovider")
                    ),
                Utils.getApp().getString(R.string.text_send)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * save Script
     */
    fun saveScriptContent(name:String,content:String){
        // Appends .js unless already present, for example tool becomes tool.js.
        val savename=if(!name.endsWith(".js")){
            "${name}.js"
        }else{
            name
        }
        val file=File(Pref.getScriptDirPath(),savename)
        // createOrExistsFile also succeeds for an existing file, which writeFileFromString then
        // overwrites.
        if(FileUtils.createOrExistsFile(file)){
            FileIOUtils.writeFileFromString(file,content)
        }
    }

    fun inputParam(context: Context,
        mEditor: Editor,
        param: ParamsItem
    ) {
        // Chooses a picker by param.purpose, spelled as the values stand. Several purposes have no
        // action, and an unlisted purpose does nothing.
        when (param.purpose) {
            "text" -> {}
            "long" -> {}
            "positon" -> {

            }
            "url" -> {}
            "img" -> showImgSelect(context,mEditor,false)
            "video" -> showVideoSelect(context,mEditor,false)
            "audio" -> showAudioSelect(context,mEditor,false)
            "file" -> showFileSelect(context,mEditor,false)
            "rectangle" -> {

            }
            "appname" -> showAppSelect(context,mEditor,"name",false)
            "appnames" -> showAppSelect(
               context, mEditor,"name",true)
            "apppackage" -> showAppSelect(
                context, mEditor,"package",false)
            "apppackages" ->showAppSelect(
                context, mEditor,"package",true)
            "douoble" -> {

            }
            "line" -> draweline(context,mEditor)
        }
    }

    fun draweline(context: Context,mEditor: Editor) {

    }

    /**
     * 选择音频文件
     */
    fun showAudioSelect(
        context: Context,mEditor: Editor, multi: Boolean,
    ) {
        // Opens the audio gallery from the Activity behind the context, with Glide as the image
        // engine.
        PictureSelector.create(ActivityUtils.getActivityByContext(context))
            .openGallery(PictureMimeType.ofAudio())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {

                }

                override fun onCancel() {}
            })
    }

    private val fileSingleChoiceCallback =
        FileChooserDialogBuilder.SingleChoiceCallback { _ ->  }
    private val appSingleChoiceCallback =
        AppChooserDialogBuilder.AppSingleChoiceCallback { _ ->

        }
    private val appMultiChoiceCallback =
        AppChooserDialogBuilder.AppMultiChoiceCallback { _ ->

        }


    /**
     * 选择文件
     */
    fun showFileSelect(
        context: Context,mEditor: Editor, multi: Boolean,
    ) {
        // Roots the chooser at external storage and opens it at the editor's directory, in single
        // choice.
        FileChooserDialogBuilder(context)
            .title(R.string.text_source_file_path)
            .dir(
                    Environment.getExternalStorageDirectory().path, mEditor.dir
               )
            .singleChoice(fileSingleChoiceCallback)
            .show()
    }


    /**
     * 选择视频文件
     */
    fun showVideoSelect(context: Context,mEditor: Editor, multi: Boolean,


    ) {

        PictureSelector.create(ActivityUtils.getActivityByContext(context))
            .openGallery(PictureMimeType.ofVideo())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {

                }

                override fun onCancel() {}
            })
    }

    /**
     * 选择图片
     */
    fun showImgSelect(context: Context,mEditor: Editor, multi: Boolean) {
        PictureSelector.create(ActivityUtils.getActivityByContext(context))
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {

                }

                override fun onCancel() {}
            })
    }

    /**
     * 选择app
     */
    fun showAppSelect(context: Context,mEditor: Editor, type: String, multi: Boolean) {
        // Picks the multi- or single-choice callback according to multi.
        if (multi) {
            AppChooserDialogBuilder(context)
                .setAppMultiChoiceCallback(appMultiChoiceCallback)
        } else {
            AppChooserDialogBuilder(context)
                .setAppSingleChoiceCallback(appSingleChoiceCallback)
        }
    }

    /**
     * 根据脚本文件创建快捷方式
     */
    fun createNotificationShorcutByFile(scriptfile: PFile) {
        // The simplified name becomes the channel id and name, and the path becomes its
        // description. Channels exist only from API 26, hence the version check.
        val script = Script()
        script.name = scriptfile.simplifiedName
        script.desc = scriptfile.path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationShorcutByScript(script)
        }
    }

    /**
     * 根据脚本信息创建快捷方式
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun createNotificationShorcutByScript(script: Script) {
        // Uses the script name as both channel id and name. Creating an existing channel id only
        // updates its name and description. Each button in the RemoteViews gets a service
        // PendingIntent via setrunaction.
        val manager = Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            script.name,
            script.name,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = script.desc
        channel.enableLights(false)
        manager.createNotificationChannel(channel)

        val remoteView = RemoteViews(
            AppUtils.getAppPackageName(),
            R.layout.remote_notification_script
        )
        setrunaction(script, remoteView, "run", R.id.im_run)
        setrunaction(script, remoteView, "edit", R.id.im_edit)
        setrunaction(script, remoteView, "run", R.id.im_delect)
    }

    /**
     * Carries source 7 and the Script as JSON, the input that the JSON-Script source code expects.
     * The request code is the view id. PendingIntents match on request code and intent identity
     * but not extras, so with FLAG_UPDATE_CURRENT a later script with the same button replaces the
     * earlier JSON. FLAG_IMMUTABLE is required from API 31.
     */
    fun setrunaction(script: Script, remoteView: RemoteViews, action: String, viewid: Int) {
        val intent = Intent(
            Utils.getApp(),
            ScriptExecutionIntentService::class.java
        )
        intent.action = action
        intent.putExtra(
            EXTRA_TASK_SOURCE,
            7
        )
        intent.putExtra(
            EXTRA_TASK_PATH,
            JSON.toJSONString(script)
        )

        remoteView.setOnClickPendingIntent(
            viewid,
            PendingIntent.getService(Utils.getApp(), viewid, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
    }


}
