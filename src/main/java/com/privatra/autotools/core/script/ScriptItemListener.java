package com.privatra.autotools.core.script;

import android.view.View;
import android.view.ViewGroup;

/**
 * Actions a script list item offers; the target is the item's script.
 */
public interface ScriptItemListener {
    void showBanner(ViewGroup bannerContainer);

    void showNative(ViewGroup nativeContainer);

    void payScriptWithRun(Object target);

    void payScript(Object target);

    void dowonload(Object target);

    void star(Object target);

    void timer(Object target);

    void showMore(Object target, View view);
}
