/*
 * Supplies a JavaScript script whose text is fetched over HTTP with OkHttp the first time
 * getScript is called, then kept in mScript for later calls. The one-argument constructor derives
 * the name from the URL's file name. History entries record the URL with source code 2.
 */
package com.privatra.autotools.core.scriptsource;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.privatra.autotools.core.room.entity.HistoryUsage;
import com.privatra.autotools.core.util.OkHttpUtils;
import com.privatra.utils.UriUtils;

import java.io.IOException;
import java.io.Reader;

import okhttp3.Response;

/**
 * 脚本内容来自url的JavaScript脚本源
 **/
public class JavaScriptUrlScriptSource extends JavaScriptSource {

  public JavaScriptUrlScriptSource(String url) {
    this(UriUtils.getFileNameFromFileUrl(url), url);
  }

  public JavaScriptUrlScriptSource(String name, String url) {
    super(name);
    this.url = url;
  }

  public String url;
  protected String mScript;

  @Override
  public String getScriptPath() {
    return this.url;
  }

  /**
   * 使用okhttp加载url的内容
   */
  protected String LoadScriptContentFromUrl(String url) {
    try {
      Response response = OkHttpUtils.getInstance().getData(url);
      // Only a successful response fills mScript. A failed status or an IOException returns null
      // and leaves mScript null, so the next getScript call tries again.
      if (response.isSuccessful()) {
        String script = response.body().string();
        return this.mScript = script;
      } else {
        LogUtils.d("urlscript Unexpected code response nosuccessful" + JSON.toJSONString(response));
        response.close();
      }
    } catch (IOException e) {
      LogUtils.d("urlscript", e.getMessage());
      return null;
    }
    return null;
  }

  @Override
  public String getScript() {
    return mScript == null ? LoadScriptContentFromUrl(url) : mScript;
  }

  @Override
  public int getSource() {
    return 2;
  }

  @Override
  public Reader getScriptReader() {
    return null;
  }

  @Override
  public HistoryUsage getHistoryUsage() {
    return new HistoryUsage().setName(mName).setSource(2).setPath(getScriptPath()).setTime(System.currentTimeMillis());
  }
}
