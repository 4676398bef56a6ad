package com.baidu.aip.asrwakeup3.core.util.bluetooth;

import android.content.Context;
import android.media.AudioManager;

/**
 * Routes the microphone through a Bluetooth headset (SCO). Simple mode only opens the SCO link; full mode also puts
 * the audio in communication mode. destroy undoes either.
 */
public class AndroidAudioManager {
    private static AndroidAudioManager instance;
    private final AudioManager audioManager;

    private AndroidAudioManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized AndroidAudioManager getInstance(Context context) {
        if (instance == null) {
            instance = new AndroidAudioManager(context);
        }
        return instance;
    }

    public void startSimpleBluetooth() {
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
    }

    public void startBluetooth() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.startBluetoothSco();
    }

    public void routeAudioToBluetooth() {
        audioManager.setSpeakerphoneOn(false);
        audioManager.setBluetoothScoOn(true);
    }

    public void destorySimpleBluetooth() {
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();
    }

    public void destroy() {
        destorySimpleBluetooth();
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }
}
