/*
 * Backs the device list: position 0 is a header with a horizontal strip of server ports, and each
 * later position shows one device of the currently selected DebugServer. The selected port starts
 * as the one saved under "lastdebugserverport", falling back to the first port the manager reports
 * and then to the default port; setServerPort changes and saves it. The adapter registers itself
 * on the EventBus when built and unregisters when detached. Device events for the selected port
 * redraw the whole list, server events redraw only the header, and the shared ports list feeds the
 * header's inner adapter.
 */
package com.privatra.autotools.core.debug.server;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.constant.Pref;
import com.privatra.utils.FastSPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DebugDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SelectListener mSelectListener;
    private DebugServerManager debugServerManager;
    public Context mContext;
    public  DebugServer debugServer;
    /**
     * Ports shown in the header strip; the inner adapter reads this same list, so it must be
     * refilled before the header is redrawn.
     */
    public List<Integer> ports = new ArrayList<>();
    /**
     * Port whose server's devices fill rows 1 to n and whose header chip is highlighted.
     */
    private int selectport;
    private FastSPUtils spUtils;

    public DebugDeviceAdapter(Context context) {
        mContext = context;
        spUtils = Pref.getAppVersionSp();
        debugServerManager = DebugServerManager.getInstance();
        selectport = spUtils.getInt("lastdebugserverport");
        ports.addAll(debugServerManager.getDebugServerPorts());
        if (ports.contains(selectport)) {
            debugServer = debugServerManager.getDebugServer(selectport);
        } else if (ports.size() > 0) {
            selectport = ports.get(0);
            debugServer = debugServerManager.getDebugServer(selectport);
        } else {
            selectport = Pref.getDefualtBebugServerPort();
            debugServer= debugServerManager.getDebugServer(selectport);
        }
        // Registration is needed for the @Subscribe methods below; it is undone in
        // onDetachedFromRecyclerView.
        EventBus.getDefault().register(DebugDeviceAdapter.this);
    }

    public int layoutType = 0;

    /**
     * Each position is its own view type, so holders are reused only for the same position; the
     * create and bind methods rely on type 0 meaning the header.
     */
    public int getItemViewType(int i) {
        return i;
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i > 0) {
            return new DebugDeviceHolder(LayoutInflater.from(mContext).inflate(R.layout.holder_debugdevice, viewGroup, false));
        } else {
            return new SimpleRecyclerViewViewHolder(LayoutInflater.from(mContext).inflate(R.layout.holder_activity, viewGroup, false));
        }
    }

    /**
     * Row i shows device i-1 because the header occupies position 0; e.g. position 3 binds
     * getDebugDevice(2).
     */
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (i > 0) {
            DebugDeviceHolder debugDeviceHolder = (DebugDeviceHolder) viewHolder;
            DebugDevice debugDevice = debugServer.getDebugDevice(i - 1);
            // Falls back to the not-logged-in label when there is no userinfo or it lacks a
            // username.
            if (debugDevice.userinfo != null) {
                if (debugDevice.userinfo.getString("username") != null) {
                    debugDeviceHolder.name.setText(debugDevice.userinfo.getString("username"));
                } else {
                    debugDeviceHolder.name.setText("账号未登录");
                }
            } else {
                debugDeviceHolder.name.setText("账号未登录");
            }
            // A socket with no remote address shows the offline label instead of an IP.
            if (debugDevice.webSocket.getRemoteSocketAddress()!=null){
                debugDeviceHolder.ip.setText(debugDevice.webSocket.getRemoteSocketAddress().getAddress().getHostAddress());
            }else {
                debugDeviceHolder.ip.setText("下线了");
            }
            // The old listener is removed before setChecked so that restoring the checkbox does
            // not write this state into the device from an earlier bind.
            debugDeviceHolder.select.setOnCheckedChangeListener(null);
            debugDeviceHolder.select.setChecked(debugDevice.isSelect());
            debugDeviceHolder.select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The flag lives on the device, so the server's run methods see the checkbox
                    // state directly.
                    debugDevice.setSelect(isChecked);
                }
            });
            debugDeviceHolder.debug.setOnClickListener(v -> {
                debugaction(debugDevice);
            });
            return;
        }
        SimpleRecyclerViewViewHolder simpleRecyclerViewViewHolder = (SimpleRecyclerViewViewHolder) viewHolder;
        simpleRecyclerViewViewHolder.refreshServerDebugData();
    }

    private void debugaction(DebugDevice debugDevice) {
        // Only the two listed entries can be chosen: stop-all sends stopAll to this device and run
        // goes to selectScriptwithRun.
        new XPopup.Builder(mContext)
                .asCenterList("操作", new String[]{"停止所有", "运行"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (text.equals("停止所有")) {
                            debugDevice.stopAll();
                        } else if (text.equals("运行")) {
                            selectScriptwithRun(debugDevice);
                        } else if (text.equals("保存工具")) {
                        } else if (text.equals("会员激活")) {
                            // 会员激活
                        } else if (text.equals("导入工具源")) {
                        } else if (text.equals("导入工具")) {

                        } else if (text.equals("更新状态")) {
                            debugDevice.getUserInfo();
                        }
                    }
                }).show();
    }

    // 选择脚本运行
    private void selectScriptwithRun(DebugDevice debugDevice) {

    }

    /**
     * One extra item for the header, so a server with no devices still shows the port strip.
     */
    public int getItemCount() {
        return this.debugServer.getDebugDeivceSize() + 1;
    }

    /**
     * Reloads ports from the manager and redraws everything, including the rows of a newly
     * selected server.
     */
    public void refreshData() {
        ports.clear();
        ports.addAll(debugServerManager.getDebugServerPorts());
        notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread because hello and close post from WebSocket callback threads;
     * events from devices on other ports are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDebugDevice(DebugDevice device) {
        if (device.getPort() == selectport) {
            notifyDataSetChanged();
        }
    }

    /**
     * Posted on server start, stop and error; only position 0 is redrawn, which rebinds the header
     * and its inner list with fresh device counts and switch states.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDebugServer(DebugServer device) {
        ports.clear();
        ports.addAll(debugServerManager.getDebugServerPorts());
        notifyItemChanged(0);
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(DebugDeviceAdapter.this);
    }

    /**
     * Header holder: a horizontal RecyclerView (orientation 0) whose inner adapter has one chip
     * per entry of the outer ports list.
     */
    public class SimpleRecyclerViewViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public SimpleRecyclerViewViewHolder(View itemview) {
            super(itemview);
            recyclerView = (RecyclerView) itemview.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemview.getContext(), 0, false));
            recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                    return new SelectAbleViewHolder(LayoutInflater.from(itemview.getContext()).inflate(R.layout.holder_select_tag, viewGroup, false));
                }

                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                    // Chip text is the port and its device count, e.g. "端口9317:2" for port 9317
                    // with two devices.
                    int cport = ports.get(i);
                    SelectAbleViewHolder selectAbleViewHolder = (SelectAbleViewHolder) viewHolder;
                    DebugServer debugServer = debugServerManager.getDebugServer(cport);
                    selectAbleViewHolder.msgView.setText("端口" + cport + ":" + debugServer.getDebugDeivceSize());
                    if (cport == selectport) {
                        selectAbleViewHolder.msgView.setBackgroundColor(Color.YELLOW);
                    } else {
                        selectAbleViewHolder.msgView.setBackgroundColor(Color.WHITE);
                    }
                    // Listener cleared before setChecked so that showing the current open state
                    // does not start or stop a server.
                    selectAbleViewHolder.aSwitch.setOnCheckedChangeListener(null);
                    selectAbleViewHolder.aSwitch.setChecked(debugServer.isOpen());
                    // Tapping the text selects this port; the switch separately starts or stops
                    // that port's server through the manager.
                    selectAbleViewHolder.msgView.setOnClickListener(v -> {
                        setServerPort(cport);
                    });
                    selectAbleViewHolder.aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                debugServerManager.start(cport);
                            } else {
                                debugServerManager.stop(cport);
                            }
                        }
                    });
                }

                public int getItemCount() {
                    return ports == null ? 0 : ports.size();
                }
            });
        }

        public void refreshServerDebugData() {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
    /**
     * The listener is told even when the port is unchanged; only a real change saves the port and
     * swaps debugServer, and refreshData always redraws the list.
     */
    public void setServerPort(int port) {
        if (mSelectListener != null) {
            mSelectListener.onSelect(port);
        }
        if (this.selectport != port) {
            this.selectport = port;
            spUtils.put("lastdebugserverport", port);
            debugServer = debugServerManager.getPortDebugServer(port);
        }
        refreshData();
    }
    public void setSelectListener(SelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    /**
     * Callback receiving the port chosen in the header strip.
     */
    public interface SelectListener {
        void onSelect(int i);
    }
}
