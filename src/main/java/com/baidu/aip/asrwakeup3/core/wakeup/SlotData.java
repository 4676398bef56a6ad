package com.baidu.aip.asrwakeup3.core.wakeup;

import java.util.List;

/**
 * One grammar slot for recognition: its name and the words it may hold.
 */
public class SlotData {
    private final String name;
    private final List<String> datas;

    public SlotData(String name, List<String> datas) {
        this.name = name;
        this.datas = datas;
    }

    public String getName() {
        return name;
    }

    public List<String> getDatas() {
        return datas;
    }
}
