package com.baidu.aip.asrwakeup3.core.recog;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Filled by fastjson from the annotated JSON keys. Absent keys leave null or 0, and Java field
 * names do not affect the wire names.
 */
public class OriginResult {
    @JSONField(name = "result")
    private Result result;
    @JSONField(name = "sn")
    private String sn;
    @JSONField(name = "corpus_no")
    private long corpusNo;
    @JSONField(name = "err_no")
    private int errNo;

    public Result getResult() {
        return result;
    }

    public String getSn() {
        return sn;
    }

    public long getCorpusNo() {
        return corpusNo;
    }

    public int getErrNo() {
        return errNo;
    }

    @Override
    public String toString() {
        return "OriginResult{" +
                "result = '" + result + '\'' +
                ",sn = '" + sn + '\'' +
                ",corpus_no = '" + corpusNo + '\'' +
                ",err_no = '" + errNo + '\'' +
                "}";
    }
}
