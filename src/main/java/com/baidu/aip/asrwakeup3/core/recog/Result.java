package com.baidu.aip.asrwakeup3.core.recog;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Word list from the JSON key "word"; it is null when the key is absent.
 */
public class Result{
    @JSONField(name = "word")
    private List<String> word;

    public List<String> getWord(){
        return word;
    }
    @Override
    public String toString(){
        return "Result{" +
                "word = '" + word + '\'' +
                "}";
    }
}
