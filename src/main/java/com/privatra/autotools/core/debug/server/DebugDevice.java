/*
 * Represents one connected debug client on the server side and turns each action into a JSON text
 * frame on its WebSocket. Most actions build a small command object and pass it to sendCommand,
 * which wraps it as {"type":"command","data":...}; sendBytesCommand uses a "bytes_command"
 * envelope instead. The owning DebugServer creates the device when the client says hello and calls
 * open and close as the connection changes. hello and close post the device on the EventBus so the
 * device list can redraw. Frames are written only while the socket is open; otherwise they are
 * dropped without error.
 */
package com.privatra.autotools.core.debug.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.privatra.autotools.core.pio.PFiles;
import com.privatra.config.bean.config.Script;

import java.io.File;
import java.nio.ByteBuffer;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocket;

public class DebugDevice {
    public long updatetime;
    public int clientversion;
    public String appversion;
    public int appversioncode;
    /**
     * Selection flag toggled by the checkbox in DebugDeviceAdapter; DebugServer's run methods send
     * only to devices where it is true.
     */
    public boolean select;
    public String name;
    /**
     * Set to 1 by open, 2 by hello and 0 by close.
     */
    public int state;
    // 0 未连接 1 连接未握手 2 连接且握手
    public long starttime;
    public String getName() {
        return name;
    }
    public int getPort() {
        return port;
    }
    public void setPort(int port) {
        this.port = port;
    }
    /**
     * Port of the DebugServer that accepted this connection; DebugDeviceAdapter compares it with
     * its selected port to decide whether an event concerns the visible list.
     */
    public   int  port;
    WebSocket webSocket;
    public DebugDevice(WebSocket webSocket, int port) {
        this.webSocket = webSocket;
        this.port = port;
        this.starttime = System.currentTimeMillis();
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Sends inline code to run, using the given id as both name and id, e.g. runString("a", code)
     * sends {"command":"run","name":"a","id":"a","script":code} inside the command envelope.
     */
    public void runString(String id, String script) {
        JSONObject command = new JSONObject();
        command.put("command", "run");
        command.put("name", id);
        command.put("id", id);
        command.put("script", script);
        sendCommand(command);
    }

    /**
     * Same run command as runString, but name and id are the file's name and the script is the
     * file's content read through PFiles.
     */
    public void runFileScript(File f) {
        JSONObject command = new JSONObject();
        command.put("command", "run");
        command.put("name", f.getName());
        command.put("id", f.getName());
        command.put("script", PFiles.read(f));
        sendCommand(command);
    }

    /**
     * The Script is serialized to a JSON string and placed in the "script" field as text, not as a
     * nested object.
     */
    public void runScript(Script script) {
        JSONObject command = new JSONObject();
        command.put("command", "runScript");
        command.put("script", JSON.toJSONString(script));
        sendCommand(command);
    }

    public void saveScript(Script script) {
        JSONObject command = new JSONObject();
        command.put("command", "saveScript");
        command.put("script", JSON.toJSONString(script));
        sendCommand(command);
    }

    /**
     * Unlike the run commands, this save command carries no id; the file name goes only in "name".
     */
    public void saveFile(File f) {
        JSONObject command = new JSONObject();
        command.put("command", "save");
        command.put("name", f.getName());
        command.put("script", PFiles.read(f));
        sendCommand(command);
    }

    public void saveString(String id, String script) {
        JSONObject command = new JSONObject();
        command.put("command", "save");
        command.put("name", id);
        command.put("script", script);
        sendCommand(command);
    }

    public void sendBytes(ByteBuffer byteBuffer) {
        if (webSocket.isOpen()) {
            webSocket.send(byteBuffer);
        }
    }

    public Object receivebytes(JSONObject data) {
        return null;
    }

    public void saveProject(String path) {

    }

    /**
     * Adds "command" to the caller's Gson object, so the passed object is changed, then re-parses
     * its text into a fastjson object to nest under "data", with the key sent as "md5".
     */
    public void sendBytesCommand(String command, String key, JsonObject data) {
        data.addProperty("command", command);
        JSONObject res = new JSONObject();
        res.put("type", "bytes_command");
        res.put("md5", key);
        res.put("data", JSON.parseObject(data.toString()));
        if (webSocket.isOpen()) {
            webSocket.send(res.toString());
        }
    }

    // 检测webSocket是否close

    public void sendCommand(JSONObject object) {
        JSONObject res = new JSONObject();
        res.put("type", "command");
        res.put("data", object);

        if (webSocket.isOpen()) {
            webSocket.send(res.toString());
        }
    }

    /**
     * Builds the same envelope as sendCommand through getCommandData, giving
     * {"type":"command","data":{"command":"stopAll"}}.
     */
    public void stopAll() {
        if (webSocket.isOpen()) {
            webSocket.send(getCommandData("stopAll", null, null).toString());
        }
    }

    public void edit(String path) {
        JSONObject command = new JSONObject();
        command.put("command", "edit");
        command.put("path", path);
        sendCommand(command);
    }

    public void delect(String path) {
        JSONObject command = new JSONObject();
        command.put("command", "delect");
        command.put("path", path);
        sendCommand(command);
    }

    /**
     * Marks the device disconnected and posts it so the adapter redraws; the socket itself is not
     * closed here and the server keeps the device in its map.
     */
    public void close() {
        state = 0;
        EventBus.getDefault().post(this);
    }

    public void log(JSONObject data) {
        String log = data.getString("log");
    }

    public void debugtoIp(String ip) {
        JSONObject command = new JSONObject();
        command.put("command", "debugip");
        command.put("ip", ip);
        sendCommand(command);
    }

    public void addTimeTask(String picname, String scriptpath, int hour, int minute, int page) {
    }

    /**
     * Here the "script" field carries projectDir and "savepath" the target path, while fileName
     * fills both id and name.
     */
    public void saveToDevice(String fileName, String projectDir, String path) {
        JSONObject command = new JSONObject();
        command.put("command", "save");
        command.put("id", fileName);
        command.put("name", fileName);
        command.put("script", projectDir);
        command.put("savepath", path);
        sendCommand(command);
    }

    public void getUserInfo() {
        JSONObject command = new JSONObject();
        command.put("command", "getuserinfo");
        sendCommand(command);
    }

    public void click(float x, float y, long time, long sleeptime) {
        JSONObject command = new JSONObject();
        command.put("command", "click");
        command.put("x", x);
        command.put("y", y);
        command.put("time", time);
        command.put("sleeptime", sleeptime);
        sendCommand(command);

    }

    public void stop(String name) {
        JSONObject command = new JSONObject();
        command.put("command", "stop");
        command.put("id", name);
        sendCommand(command);
    }

    /**
     * Coordinates go in x1 to y2 and the duration under the short key "t", unlike click's "time".
     */
    public void swipe(float x1, float y1, float x2, float y2, long time) {
        JSONObject command = new JSONObject();
        command.put("command", "swipe");
        command.put("x1", x1);
        command.put("y1", y1);
        command.put("x2", x2);
        command.put("y2", y2);
        command.put("t", time);
        sendCommand(command);
    }

    /**
     * With a null keyname only the command is set; otherwise one extra pair keyname to data is
     * added inside "data".
     */
    public JSONObject getCommandData(String key, String keyname, String data) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "command");
        JSONObject data1 = new JSONObject();
        data1.put("command", key);
        if (keyname != null) {
            data1.put(keyname, data);
        }
        jsonObject.put("data", data1);
        return jsonObject;
    }

    /**
     * Replies with {"type":"hello"} at once, copies device and version fields, parses the
     * "userinfo" string into an object, sets state 2 and posts the device. The data must hold
     * app_version_code and client_version, because getInteger's Integer result is unboxed into int
     * fields. Returns this so the server can build and store the device in one expression.
     */
    public DebugDevice hello(JSONObject jsonObject) {
        JSONObject hello = new JSONObject();
        hello.put("type", "hello");
        webSocket.send(hello.toString());
        name = devicename = jsonObject.getString("device_name");
        appversion = jsonObject.getString("app_version");
        appversioncode = jsonObject.getInteger("app_version_code");
        clientversion = jsonObject.getInteger("client_version");
        userinfo = JSON.parseObject(jsonObject.getString("userinfo"));
        state =   2;
        EventBus.getDefault().post(this );
        return this;

    }

    public String devicename;
    public JSONObject userinfo;
    public DebugDevice command(JSONObject jsonObject) {
        return null;
    }

    /**
     * Called when a host that already said hello connects again; marks the connection made but not
     * yet greeted until a new hello.
     */
    public void open() {
        state =  1;

    }

    public void allowuser() {

    }

    public void getfile() {

    }

    public void pushfile(String filepath) {

    }
}
