package com.baidu.aip.asrwakeup3.core.recog;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Final recognition payload mapped by fastjson. Each field takes the key in its annotation, and
 * absent keys leave lists and strings null and error 0.
 */
public class RecogFinalResult {
    @JSONField(name = "results_recognition")
    private List<String> resultsRecognition;
    @JSONField(name = "result_type")
    private String resultType;
    @JSONField(name = "best_result")
    private String bestResult;
    @JSONField(name = "origin_result")
    private OriginResult originResult;
    @JSONField(name = "error")
    private int error;

    public List<String> getResultsRecognition() {
        return resultsRecognition;
    }

    public String getResultType() {
        return resultType;
    }

    public String getBestResult() {
        return bestResult;
    }

    public OriginResult getOriginResult() {
        return originResult;
    }

    public int getError() {
        return error;
    }

    @Override
    public String toString() {
        return "RecogFinalResult{" +
                "results_recognition = '" + resultsRecognition + '\'' +
                ",result_type = '" + resultType + '\'' +
                ",best_result = '" + bestResult + '\'' +
                ",origin_result = '" + originResult + '\'' +
                ",error = '" + error + '\'' +
                "}";
    }
}
