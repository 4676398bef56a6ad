/*
 * Lets the user run a debug server that other devices reach over the network: it shows this
 * device's IPv4 address with the chosen port, lets the port be typed or picked from the
 * DebugDeviceAdapter list, starts the server on a button tap and shows the address as a QR code.
 * The serviceport field is the shared state: the port field's second watcher and onSelect write
 * it, while the status text, start button and QR code read it at the moment they run.
 */
package com.privatra.ui.groupcontrol;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.debug.server.DebugDeviceAdapter;
import com.privatra.autotools.core.debug.server.DebugServer;
import com.privatra.autotools.core.debug.server.DebugServerManager;
import com.privatra.autotools.core.ui.widget.XLinearLayoutManager;
import com.privatra.constant.Pref;
import com.privatra.event.AppActionRunner;
import com.privatra.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Route(path = "/group/control_device_qrcode")
public class GroupControlActivity extends BaseActivity implements OnRefreshListener,DebugDeviceAdapter.SelectListener{

    SmartRefreshLayout refresh;
    RecyclerView devicelist;
    DebugDeviceAdapter debugDeviceAdapter;
    RecyclerView.LayoutManager layoutManager;
    AppCompatTextView tvdebugstate;
    Button aSwitch;
    DebugServer debugServer;
    EditText etport;
    /**
     * Starts at the default port from Pref; later edits and selections overwrite it, and the click
     * handlers read it only when tapped.
     */
    private int serviceport = Pref.getDefualtBebugServerPort();
    ImageView qrcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_server);

        setToolbarTitle("设备控制");

        // Looked up with the port at creation time; later changes to serviceport do not reassign
        // this field.
        debugServer = DebugServerManager.getInstance().getPortDebugServer(serviceport);

        debugDeviceAdapter = new DebugDeviceAdapter(this);

        // Must run after the adapter is created, because it registers this activity as the
        // adapter's select listener.
        initDebugServer();

        refresh = findViewById(R.id.refresh);
        devicelist = findViewById(R.id.device_list);
        qrcode = findViewById(R.id.im_host_code);

        layoutManager = new XLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        devicelist.setLayoutManager(layoutManager);
        devicelist.setAdapter(debugDeviceAdapter);
        refresh.setOnRefreshListener(this);


        // The lambda reads serviceport when tapped, so the QR code carries the latest host:port
        // text; getIPAddress(true) asks for an IPv4 address.
        qrcode.setOnClickListener(v -> AppActionRunner.showDebugHostQrCode(GroupControlActivity.this,
                NetworkUtils.getIPAddress(true).toString() + ":" + serviceport+""));
    }

    private void initDebugServer() {
        tvdebugstate = findViewById(R.id.tv_server_state);

        aSwitch = findViewById(R.id.sw_debug_server);

        debugDeviceAdapter.setSelectListener(this);

        etport = findViewById(R.id.et_port);

        etport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field is skipped so parseInt never sees an empty string.
                if (TextUtils.isEmpty(s.toString()))
                    return;
                // Out-of-range values are rewritten, e.g. typing 70000 sets the text to 65535 and
                // shows a toast, and a negative value becomes 1; each setText fires both watchers
                // again with the new text.
                if (Integer.parseInt(s.toString()) >= 65536) {
                    etport.setText("65535");
                    ToastUtils.make().setBgColor(Color.BLUE).show("端口可接收最大为65535");
                } else if (Integer.parseInt(s.toString()) < 0) {
                    etport.setText("1");
                }
            }
        });

        aSwitch.setOnClickListener((v)->{
            tvdebugstate.setText(String.format(getString(R.string.text_debug_state), NetworkUtils.getIPAddress(true).toString(), serviceport));
            // The server is started through the manager with the port current at tap time, not
            // through the debugServer field.
            DebugServerManager.getInstance().start(serviceport);
        });

        // Set before the second watcher is attached, so this initial text passes the range check
        // without writing back into serviceport.
        etport.setText(serviceport + "");
        etport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()))
                    return;
                // Reads the field's current text rather than s, so after the first watcher clamps
                // 70000 to 65535 the stored port is 65535.
                serviceport = Integer.parseInt(etport.getText().toString());
            }
        });


        tvdebugstate.setText(String.format(getString(R.string.text_debug_state), NetworkUtils.getIPAddress(true).toString(), serviceport));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilt on every resume so the shown IP address reflects the network state when the
        // screen returns.
        tvdebugstate.setText(String.format(getString(R.string.text_debug_state), NetworkUtils.getIPAddress(true).toString(), serviceport));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // finishRefresh(1000) ends the pull-to-refresh animation after a 1000 ms delay instead of
        // waiting for refreshData.
        debugDeviceAdapter.refreshData();
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onSelect(int port) {
        serviceport = port;
        tvdebugstate.setText(String.format(getString(R.string.text_debug_state), NetworkUtils.getIPAddress(true).toString(), serviceport));
    }
}
