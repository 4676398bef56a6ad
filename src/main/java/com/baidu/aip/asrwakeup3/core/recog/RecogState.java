package com.baidu.aip.asrwakeup3.core.recog;

public class RecogState {
    /**
     * 状态码
     */
    public int state;
    /**
     * 状态描述
     */
    public String statedesc;
    /**
     * 模型是否已经加载
     */
    public boolean offlineLoaded;

    /**
     * 模型是否已经释放
     */
    public boolean offlineunloaded;

    /**
     * 音量
     */
    public int volume;

    /**
     * 音量百分比
     */
    public int volumepercent;

    /**
     * 说话时长
     */
    public long longspeechtime;

    /**
     * 开始说话时间
     */
    public long starttime;
    /**
     * 内容
     */

    public String content;

    /**
     * nlu结果
     */
    public String nluResult;

    /**
     * Sets only state and statedesc; every other field keeps its default.
     */
    public static RecogState stateRecogEvent(int state, String statedesc) {
        RecogState event = new RecogState();
        event.state = state;
        event.statedesc = statedesc;
        return event;
    }

    public static RecogState stateRecogEvent(int state, String statedesc, String content) {
        RecogState event = new RecogState();
        event.state = state;
        event.statedesc = statedesc;
        event.content = content;
        return event;
    }

    public static RecogState readyRecogEvent() {
        RecogState event = new RecogState();
        // Ready, longfinish, exit, offlineloaded and offlineunloaded all produce state 0. A
        // consumer cannot tell them apart by state alone.
        event.state = 0;
        return event;
    }

    public static RecogState beginRecogEvent() {
        RecogState event = new RecogState();
        event.state = 1;
        return event;
    }


    public static RecogState endRecogEvent() {
        RecogState event = new RecogState();
        event.state = 5;
        return event;
    }

    /**
     * For state 6, statedesc carries the raw JSON result string rather than a description.
     */
    public static RecogState finalresultRecogEvent(String jsonResultString, String content) {
        RecogState event = new RecogState();
        event.state = 6;
        event.statedesc = jsonResultString;
        event.content = content;
        return event;
    }


    public static RecogState longfinishRecogEvent() {
        RecogState event = new RecogState();
        event.state = 0;
        return event;
    }


    public static RecogState exitRecogEvent() {
        RecogState event = new RecogState();
        event.state = 0;
        return event;
    }

    /**
     * Only state is set, so offlineLoaded and offlineunloaded stay false here.
     */
    public static RecogState offlineloadedRecogEvent() {
        RecogState event = new RecogState();
        event.state = 0;
        return event;
    }

    public static RecogState offlineunloadedRecogEvent() {
        RecogState event = new RecogState();
        event.state = 0;
        return event;
    }


}
