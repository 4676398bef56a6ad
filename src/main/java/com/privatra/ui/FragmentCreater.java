package com.privatra.ui;


import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ResourceUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.execution.ScriptExecuteFragment;
import com.privatra.config.AppConfigManager;
import com.privatra.config.bean.config.FragmentItem;
import com.privatra.ui.cointask.ActivityFragment;
import com.privatra.ui.doc.DocsFragment;
import com.privatra.ui.fragment.HistoryFragment;
import com.privatra.ui.fragment.HomeGuideFragment;
import com.privatra.ui.fragment.PermissionFragment;
import com.privatra.ui.fragment.RewardAppHomeFragment;
import com.privatra.ui.fragment.RewardAppRunFragment;
import com.privatra.ui.fragment.ServiceFragment;
import com.privatra.ui.market.ScriptMarketFragment;
import com.privatra.ui.scripts.LocalScriptFilesListFragment;
import com.privatra.ui.scripts.ScriptTagManagerFragment;
import com.privatra.ui.task.TaskFloatFragment;
import com.privatra.ui.task.TaskManagerFragment;
import com.privatra.ui.user.DevelopUserFragment;
import com.privatra.ui.user.UserFragment;
import com.privatra.widget.message.MessageFragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentCreater {
    public static Map<String, Fragment> fragmentMap = new HashMap<>();
    public static Fragment getFragment(String menuName) {
        if(fragmentMap.containsKey(menuName) && fragmentMap.get(menuName)!=null){
            return fragmentMap.get(menuName);
        }
        FragmentItem fragItem = AppConfigManager.INSTANCE.getFragmentItem(menuName);

        return createrNewFragment(fragItem);
    }
    public static Fragment createrNewFragment(FragmentItem item) {
        Fragment finalFragment;
        if(item.getType()==1){
            //脚本的自定义的fragment
            return ScriptExecuteFragment.newInstance(item.getScript());
        }

        switch (item.getName()){
            case "首页":
                finalFragment = new HomeGuideFragment();
                break;
            case "任务":
                finalFragment = new ActivityFragment();
                break;
            case "管理":
            case "任务管理":
                finalFragment = new TaskManagerFragment();
                break;
            case "用户我":
            case "我":
                finalFragment = new UserFragment();
                break;
            case "脚本我":
                finalFragment = new DevelopUserFragment();
                break;
            case "消息":
                finalFragment = new MessageFragment();
                break;
            case "视频":
                finalFragment = new TaskManagerFragment();
                break;
            case "赚钱":
                finalFragment = new RewardAppRunFragment();
                break;
            case "赚钱首页":
                finalFragment = new RewardAppHomeFragment();
                break;

            case "本地脚本":
                finalFragment = new LocalScriptFilesListFragment();
                break;
            case "任务悬浮":
                finalFragment = new TaskFloatFragment();
                break;
            case "工具":
            case "市场":
                finalFragment = new ScriptMarketFragment();
                break;
            case "共享":
            case "工具箱":
                finalFragment = new ScriptMarketFragment();
                break;
            case "记录":
            case "使用记录":
                finalFragment = new HistoryFragment();
                break;
            case "教程":
                finalFragment = new DocsFragment();
                break;
            case "服务":
                finalFragment = new ServiceFragment();
                break;
            case "简单工具源":
            case "工具源":
                finalFragment = new ScriptTagManagerFragment();
                break;
            case "权限说明":
                finalFragment = new PermissionFragment();
                break;
            default:
                finalFragment = new DocsFragment();
                break;
        }

        return finalFragment;
    }

    public static String showMenuTitle(String menuName) {
        String menuTitle;
        switch (menuName) {
            case "taskmanager":
                menuTitle = "任务管理";
                break;
            case "rewardscript":
                menuTitle = "赚钱";
                break;
            case "toolbox":
                menuTitle = "工具箱";
                break;
            case "scriptmarket":
                menuTitle = "脚本市场";
                break;
            case "localscript":
                menuTitle = "本地";
                break;
            case "target":
                menuTitle = "任务";
                break;
            case "service":
                menuTitle = "服务";
                break;
            case "reward":
                menuTitle = "奖励";
                break;
            case "novel":
                menuTitle = "小说";
                break;
            case "video":
                menuTitle = "视频";
                break;
            case "homereward":
                menuTitle = "首页";
                break;
            case "message":
                menuTitle = "消息";
                break;
            default:
                menuTitle = menuName;
                break;
        }
        return menuTitle;
    }

    public static int getIcon(FragmentItem fragmentItem) {
        if (fragmentItem.getIcon() != null) {
            int resourceId;
            if (fragmentItem.getIcon().startsWith("@color")) {
                resourceId = ResourceUtils.getColorIdByName(fragmentItem.getIcon().substring("@color/".length()).trim());
                if (resourceId != 0) {
                    return resourceId;
                }
            }
            if (fragmentItem.getIcon().startsWith("@drawable")) {
                resourceId = ResourceUtils.getDrawableIdByName(fragmentItem.getIcon().substring("@drawable/".length()));
                if (resourceId != -1) {
                    return resourceId;
                }
            }
            if (fragmentItem.getIcon().startsWith("@mipmap")) {
                resourceId = ResourceUtils.getMipmapIdByName(fragmentItem.getIcon().substring("@mipmap/".length()).trim());
                if (resourceId != -1) {
                    return resourceId;
                }
            }

        }
        switch (fragmentItem.getName()) {
            case "target":
                return R.drawable.ic_singlecycle_white_24dp;
            case "任务":
            case "赚钱":
            case "rewardscript":
                return R.drawable.ic_money;
            case "服务":
            case "service":
                return R.drawable.ic_service_green;
            case "市场":
            case "scriptmarket":
                return R.drawable.ic_toolbox;
            case "工具箱":
            case "toolbox":
                return R.drawable.ic_share_market_48dp;
            case "共享":
                return R.drawable.ic_share_market_48dp;
            case "首页":
            case "homereward":
                return R.drawable.ic_home_white_24dp;
            case "本地脚本":
            case "localscript":
                return R.drawable.ic_toolbox;
            case "消息":
            case "message":
                return R.drawable.ic_message_black_24dp;
            case "video":
            case "视频":
                return R.drawable.ic_ondemand_video_black_48dp;
            case "我":
            case "脚本我":
                return R.drawable.ic_me;
            case "教程" :
                return R.drawable.ic_course;
            case "权限说明" :
                return R.drawable.ic_course;
            case "taskmanager":
            case "任务管理":
            case "管理":
                return R.drawable.ic_singlecycle_white_24dp;
            case "任务悬浮":
                return R.drawable.ic_singlecycle_white_24dp;
            case "scriptfiles":
                return R.drawable.ic_filter_tilt_shift_black_48dp;
            case "脚本文件":
                return R.drawable.ic_filter_tilt_shift_black_48dp;
        }
        return R.drawable.ic_service_green;
    }
}
