/*
 * Runs one WebSocket server on a fixed port and keeps a DebugDevice for each client host that has
 * said hello. Incoming text frames are JSON with a "type" field: hello creates or replaces the
 * host's device, while command, bytes_command and log go to the device stored under the sender's
 * host name. start and stop toggle the open flag and create or discard the underlying server, and
 * server-level changes are posted on the EventBus as this object. The run methods send to each
 * selected device, using a copy of the map taken under its lock.
 */
package com.privatra.autotools.core.debug.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.privatra.config.bean.config.Script;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class DebugServer {
    public WebSocketServer webSocketServer;
    /**
     * Devices keyed by remote host name, so connections from one host share one entry and a later
     * hello replaces the earlier device.
     */
    public LinkedHashMap<String, DebugDevice> mWebsockets = new LinkedHashMap();
    /**
     * Host names in order of first hello, one each; gives devices stable list positions for
     * getDebugDevice.
     */
    public List<String> addressList = new ArrayList();
    /**
     * Volatile because the UI reads it through isOpen while start, stop and the server's error
     * callback write it on other threads.
     */
    private volatile boolean open = false;
    private int ipport;

    public DebugServer(int port) {
        this.ipport = port;
        open = false;
    }

    /**
     * Builds a new server on each call; no instance is kept.
     */
    public static synchronized DebugServer getInstance(int port) {
        return new DebugServer(port);
    }

    public boolean isOpen() {
        return open;
    }

    private WebSocketServer getWebSocketServer() {
        // A new server object is built for each start, since stop discards the previous one.
        return new WebSocketServer(new InetSocketAddress(ipport)) {
            public void onOpen(WebSocket websocket, ClientHandshake handshake) {
                // Only a host that already said hello has a device here; it moves to state 1, and
                // its next hello replaces it with a new device.
                if (mWebsockets.get(websocket.getRemoteSocketAddress().getHostName()) != null) {
                    mWebsockets.get(websocket.getRemoteSocketAddress().getHostName()).open();
                }
            }

            public void onClose(WebSocket websocket, int code, String reason, boolean remote) {
                String ip = websocket.getRemoteSocketAddress().getHostName();
                if (mWebsockets.get(ip) != null) {
                    // The device is marked closed but stays in the map and address list, so it
                    // still counts as a row in the list.
                    mWebsockets.get(ip).close();
                }
            }

            public void onMessage(WebSocket websocket, String text) {
                LogUtils.d("debugserver", "onMessage:",
                        websocket.getRemoteSocketAddress(), websocket.isOpen(),
                        text);
                String ip = websocket.getRemoteSocketAddress().getHostName();
                JSONObject jsonObject = JSON.parseObject(text);
                // Frames without a type, or with a type not listed below, are ignored.
                if (jsonObject.containsKey("type")) {
                    switch (jsonObject.getString("type")) {
                        case "hello":
                            // 返回hello
                            String hostName = websocket.getRemoteSocketAddress().getHostName();
                            LogUtils.d("debugserver", "tostring:" + hostName);
                            synchronized (mWebsockets) {
                                // Locked on the map, the same lock devicesSnapshot takes, so
                                // broadcasts never copy it mid-insert. A new DebugDevice starts
                                // unselected, so a repeated hello clears that host's selection.
                                mWebsockets.put(hostName, new DebugDevice(websocket, ipport).hello(jsonObject.getJSONObject("data")));
                            }
                            // The contains check keeps one entry per host, so list positions stay
                            // the same across reconnects.
                            if (!addressList.contains(hostName)) {
                                addressList.add(hostName);
                            }
                            break;
                        case "command":
                            // These lookups expect an earlier hello from the same host, since the
                            // result is used without a null check.
                            mWebsockets.get(ip).command(jsonObject.getJSONObject("data"));
                            break;
                        case "bytes_command":
                            mWebsockets.get(ip).receivebytes(jsonObject.getJSONObject("data"));
                            break;
                        case "log":
                            mWebsockets.get(ip).log(jsonObject.getJSONObject("data"));
                            // The log text is also posted as a DebugServerMessage for any EventBus
                            // subscriber.
                            EventBus.getDefault().post(new DebugServerMessage(jsonObject.getJSONObject("data").getString("log")));
                            break;
                    }
                }
            }

            public void onMessage(WebSocket websocket, ByteBuffer message) {
                LogUtils.d("debugserver", "onMessage byte:", websocket.getRemoteSocketAddress().getHostName(), websocket.isOpen(), message);
            }

            public void onError(WebSocket websocket, Exception ex) {
                LogUtils.e("debugserver", "onError:", ex);
                // A null socket means the error belongs to the server itself rather than one
                // client, so the server is marked closed and the change posted.
                if (websocket == null) {
                    open = false;
                    EventBus.getDefault().post(DebugServer.this);
                }
            }

            // Posted so the header switches show that the port is now listening.
            public void onStart() {
                LogUtils.d("debugserver", "onStart:");
                EventBus.getDefault().post(DebugServer.this);
            }
        };
    }

    public int getDebugDeivceSize() {
        return mWebsockets.size();
    }

    /**
     * The index follows first-hello order; an index past the list gives null.
     */
    public DebugDevice getDebugDevice(int i) {
        if (i < addressList.size()) {
            return mWebsockets.get(addressList.get(i));
        }
        return null;
    }

    public synchronized void start() {
        if (open) {
            return;
        }
        // open is set before the server is listening, so a second start during startup is ignored;
        // the EventBus post comes later from onStart.
        open = true;
        webSocketServer = getWebSocketServer();
        webSocketServer.start();
    }

    public synchronized void stop() {
        if (!open) {
            return;
        }
        try {
            // If stop throws, open stays true and the server reference is kept, so a later stop
            // tries again.
            webSocketServer.stop();
            webSocketServer = null;
            open = false;
            EventBus.getDefault().post(DebugServer.this);
        } catch (IOException  e) {
            e.printStackTrace();
        } catch (InterruptedException  e) {
            e.printStackTrace();
        }
    }

    public int getIpport() {
        return ipport;
    }

    /**
     * Copying under the lock lets callers send to each device without holding it while onMessage
     * inserts new ones.
     */
    private List<DebugDevice> devicesSnapshot() {
        synchronized (mWebsockets) {
            return new ArrayList<>(mWebsockets.values());
        }
    }

    public void runFileScript(File f) {
        // Only devices ticked in the list receive the script.
        for (DebugDevice debugDevice : devicesSnapshot()) {
            if (debugDevice.isSelect()){
                debugDevice.runFileScript(f);
            }
        }
    }

    public void runScript(Script script) {
        for (DebugDevice debugDevice : devicesSnapshot()) {
            if (debugDevice.isSelect()){
                debugDevice.runScript(script);
            }
        }
    }

    public void runString(String name, String code) {
        for (DebugDevice debugDevice : devicesSnapshot()) {
            if (debugDevice.isSelect()){
                debugDevice.runString(name,code);
            }
        }
    }

    /**
     * Unlike the run methods, this targets every greeted device (state 2) regardless of selection.
     */
    public void stopAlldeviceAllRunningScript() {
        for (DebugDevice debugDevice : devicesSnapshot()) {
            if (debugDevice.state ==2){
                debugDevice.stopAll();
            }
        }
    }

    public void stopDevice(int position) {

    }
    /**
     * Event carrying one line of device log text, posted from the log branch of onMessage.
     */
    public class DebugServerMessage {
        public String message;
        public DebugServerMessage(String msg) {
            this.message = msg;
        }
    }
}
