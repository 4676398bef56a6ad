package com.privatra.autotools.core.widget;

import android.content.Context;

import com.privatra.config.bean.config.AppPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions the app itself can use, a switch each showing whether it is granted; switching
 * one on asks for it.
 */
public class PermissionLocalView extends PermissionRecyclerView {

    private static final String[][] PERMISSIONS = {
            {"无障碍", "模拟点击、滑动和读取界面的脚本需要"},
            {"悬浮窗", "悬浮球、位置悬浮和布局分析需要"},
            {"存储", "读写脚本文件需要"},
            {"忽略电池优化", "避免后台运行的脚本被系统停止"},
            {"通知所有权", "读取通知的脚本需要"},
            {"设备管理者", "锁屏等功能需要"},
            {"应用使用记录", "判断当前运行的应用需要"},
            {"系统写入设置", "修改亮度等系统设置的脚本需要"},
            {"相机", "扫码需要"},
            {"录音", "语音唤醒需要"},
            {"定位", "获取位置的脚本需要"},
    };

    public PermissionLocalView(Context context) {
        super(context, localPermissions());
    }

    private static List<AppPermission> localPermissions() {
        List<AppPermission> permissions = new ArrayList<>();
        for (String[] p : PERMISSIONS) {
            AppPermission permission = new AppPermission();
            permission.setName(p[0]);
            permission.setSummary(p[1]);
            permissions.add(permission);
        }
        return permissions;
    }
}
