/*
 * Supplies a JavaScript script whose bytes are read from a local file and, when both a password
 * and a key are present, decrypted with AdvancedEncryptionStandard before being turned into a
 * string. One constructor takes a Script config, places the file at Pref.tmpscriptpath plus the
 * script name plus ".js", and starts a download from the config's path. The other constructor
 * points straight at an existing path. getScript waits on the isDownloadok flag before reading,
 * and getHistoryUsage records either the path with its credentials or the whole config.
 */
package com.privatra.autotools.core.scriptsource;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.privatra.autotools.core.pio.PFiles;
import com.privatra.autotools.core.room.entity.HistoryUsage;
import com.privatra.config.bean.config.Script;
import com.privatra.constant.Pref;
import com.privatra.utils.AdvancedEncryptionStandard;

import java.io.Reader;

/**
 * 可以带密码的脚本源
 **/
public class JavaScriptPassWordScriptSource extends JavaScriptSource {
    private String path;
    private String password;
    private String key;
    private Script script;

    /**
     * 从配置文件创建javascript脚本源
     *
     * @param script 脚本配置
     */
    public JavaScriptPassWordScriptSource(Script script) {
        super(script.getName());
        path=Pref.tmpscriptpath+script.getName()+".js";
        this.script=script;
        this.password=script.getPassword();
        this.key=script.getKey();
        // Cleared before the download starts so that getScript keeps polling until the flag is set
        // again.
        isDownloadok=false;
        downloadScriptfiles(script.getPath(),path);
    }

    /**
     * 创建javascript脚本源
     *
     * @param path     脚本源路径
     * @param password 脚本源密码(可为null)
     * @param key      脚本源密钥(可为null)
     */
    public JavaScriptPassWordScriptSource(String path, String password, String key) {
        super(PFiles.getName(path));
        this.path = path;
        this.password = password;
        this.key = key;
    }

    @Override
    public String getScript() {
        try {
            // Polls every 50 ms with no time limit; an interrupt lands in the catch below and
            // yields null.
            while (!isDownloadok){
                Thread.sleep(50);
            }
            byte[] data = PFiles.readBytes(path);
            // Decryption needs both values; if either is null, the file bytes are returned as
            // plain text.
            if (password != null && key != null) {
                AdvancedEncryptionStandard advancedEncryptionStandard = new AdvancedEncryptionStandard(ConvertUtils.string2Bytes(password), key);
                data = advancedEncryptionStandard.decrypt(data);
            }
            return ConvertUtils.bytes2String(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getSource() {
        return 7;
    }

    @Override
    public Reader getScriptReader() {
        return null;
    }

    @Override
    public HistoryUsage getHistoryUsage() {
        // Only the path constructor leaves script null, so its entry keeps the file path, password
        // and key needed to open the file again.
        if(script==null){
            return new HistoryUsage().setName(mName).setSource(getSource()).setPath(path)
                    .setPassword(password).setKey(key).setTime(System.currentTimeMillis());
        }
        // With a config, the path field holds the whole Script serialized by fastjson rather than
        // a file path, and password and key are not set separately.
        return new HistoryUsage().setName(mName).setSource(getSource())
                .setPath(JSON.toJSONString(script)).setTime(System.currentTimeMillis());
    }

    @Override
    public String getScriptPath() {
        return path;
    }
}
