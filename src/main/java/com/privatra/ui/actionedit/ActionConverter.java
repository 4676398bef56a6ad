/*
 * Turns script text into a list of PropertiesItem actions by splitting it into statements and
 * passing each piece to script2action, one item per piece in source order. It can also hand a
 * script to JsBeautifier, which reports through a callback whose exception branch prints the stack
 * trace.
 */
package com.privatra.ui.actionedit;

import android.text.TextUtils;

import com.privatra.autotools.engine.JsBeautifier;
import com.privatra.ui.edit.model.indices.PropertiesItem;

import java.util.ArrayList;
import java.util.List;

public class ActionConverter {


    public List<PropertiesItem> script2Actions(String script)
    {
        // A null or empty script yields null rather than an empty list.
        if(TextUtils.isEmpty(script))
            return null;
        List<PropertiesItem> actions=new ArrayList<>();
        // Splits on ';', a newline or CRLF, so "a();b()\nc()" gives three pieces. "a();\nb()"
        // gives "a()", "" and "b()", because the empty middle piece is kept while trailing empty
        // pieces are dropped.
        String[] calls=script.split(";|\\\n|\\\r\\\n");
        for(int i=0;i<calls.length;i++)
        {
            actions.add(script2action(calls[i]));
        }
        return actions;
    }

    public void beautifyScript(String script)
    {
        JsBeautifier jsBeautifier=new JsBeautifier("js/js-beautify");
        jsBeautifier.beautify(script, new JsBeautifier.Callback() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onException(Exception e) {
                e.printStackTrace();
            }
        });
    }

    public PropertiesItem script2action(String script){
        //解析语句类似这样 local ms=make("funA",20,"string",100.0,{},nil) ,createAbbr("aaa")
        //local text="hhhh(88sddsf)"; randomInt(10,100)(setText("text","hhhh(88sddsf)")
        return null;
    }
}
