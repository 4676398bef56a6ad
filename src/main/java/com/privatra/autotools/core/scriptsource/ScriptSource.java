/*
 * Base for serializable descriptions of where a script comes from. It keeps only the name, and
 * each subclass supplies the source code, script path, initial module type and path, and engine
 * name.
 */
package com.privatra.autotools.core.scriptsource;

import java.io.Serializable;

/**
 * 用于描述脚本的来源
 **/
public abstract class ScriptSource implements Serializable {
    protected String mName;

    public ScriptSource(String name) {
        mName = name;
    }

    /**
     * 获取这个脚本来源的名字
     */
    public String getName() {
        return mName;
    }


    /**
     * 获取脚本的来源
     */

    public abstract int getSource();

    /**
     * 获取脚本路径
     */

    public abstract String getScriptPath();

    public abstract int getInitModuleType();

    public abstract String getInitModulePath();

    public abstract String getEngineName();
}
