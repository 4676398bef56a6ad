package com.baidu.aip.asrwakeup3.core.wakeup;

/**
 * Intent actions dispatched by WakeUpService.onStartCommand; senders must use these exact strings.
 */
public interface BaseWakeUpConstants {
    String ActionStartRecognService = "startRecognService";
    String ActionStopRecognService = "stopRecognService";
    String ActionStartWakeUpService = "startwakeupService";
    String ActionStopWakeUpService = "stopwakeupService";
}
