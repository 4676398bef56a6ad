/*
 * Maps a configured list style code to a RecyclerView LayoutManager. Codes 1, 2, 3, 5, 6 and 7
 * each pick one manager built from the config's orientation, reverse flag and size, and anything
 * else falls back to a vertical linear list.
 */
package com.privatra.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dingmouren.layoutmanagergroup.banner.BannerLayoutManager;
import com.dingmouren.layoutmanagergroup.picker.PickerLayoutManager;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.privatra.config.bean.config.Ui;

public class LayoutManagerUtils {

    /**
     * A null ui, code 4 or any unlisted code gives a vertical, non-reversed LinearLayoutManager.
     * Example: type 2 with size 3 gives a grid of 3 spans in the configured orientation.
     */
    public static RecyclerView.LayoutManager createLayoutManager(Context context, Ui ui, RecyclerView rv) {
        if (ui != null) {
            if (ui.getType() == 1) { // 类型: 1  线性列表
                return new LinearLayoutManager(context, ui.getOrientation(), ui.isReverselayout());
            } else if (ui.getType() == 2) {  // 类型: 2  网格列表
                return new GridLayoutManager(context, ui.getSize(), ui.getOrientation(), ui.isReverselayout());
            } else if (ui.getType() == 3) {  // 类型: 3  瀑布列表
                // The staggered grid takes only span count and orientation, so the reverse flag is
                // not applied for this type.
                return new StaggeredGridLayoutManager(ui.getSize(), ui.getOrientation());
            } else if (ui.getType() == 5) {  //类型: 5  Banner
                // The banner manager is given the RecyclerView itself and the size, and is not
                // given orientation or the reverse flag.
                return new BannerLayoutManager(context, rv, ui.getSize());
            } else if (ui.getType() == 6) {  //类型: 6  ViewPager
                return new ViewPagerLayoutManager(context, ui.getOrientation(), ui.isReverselayout());
            } else if (ui.getType() == 7) {  //类型: 7  Picker
                return new PickerLayoutManager(context, ui.getOrientation(), ui.isReverselayout());
            }
        }
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

    }

}
