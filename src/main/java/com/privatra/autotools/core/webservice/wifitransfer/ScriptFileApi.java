/*
 * Single-method contract that returns the current Script beans as a list.
 */
package com.privatra.autotools.core.webservice.wifitransfer;

import com.privatra.config.bean.config.Script;

import java.util.List;

/**
 * wifi传输script文件操作
 */
public interface ScriptFileApi {

    List<Script> getScriptList();

}
