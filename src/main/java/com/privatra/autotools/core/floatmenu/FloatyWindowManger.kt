package com.privatra.autotools.core.floatmenu

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.privatra.autotools.R
import com.privatra.floaty.FloatyService
import com.privatra.floaty.FloatyWindow
import com.privatra.utils.PermissionUtils

/**
 * Shows the floating windows (they need the overlay permission): the developer and the shortcut
 * floating balls, the position point, and any FloatyWindow.
 */
object FloatyWindowManger {
    private var developMenu: DeveloperCircularMenu? = null
    private var shortCutMenu: UserShortCutCircularMenu? = null

    val windowType: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE

    /** False, and the overlay permission asked for, when the app may not draw over other apps. */
    fun addWindow(context: Context, window: FloatyWindow): Boolean {
        if (!PermissionUtils.canDrawOverlays()) {
            ToastUtils.showLong(R.string.text_no_floating_window_permission)
            PermissionUtils.manageDrawOverlays()
            return false
        }
        FloatyService.addWindow(context, window)
        return true
    }

    fun isDevelopCircularMenuShowing() = developMenu.let { it != null && it.state != CircularMenu.STATE_CLOSED }

    fun showDevelopCircularMenu(): Boolean {
        if (isDevelopCircularMenuShowing()) return true
        val menu = DeveloperCircularMenu()
        if (!addWindow(Utils.getApp(), menu)) return false
        developMenu = menu
        return true
    }

    fun showDevelopCircularMenuIfNeeded() {
        if (!isDevelopCircularMenuShowing()) {
            showDevelopCircularMenu()
        }
    }

    fun hideDevelopCircularMenu() {
        developMenu?.close()
        developMenu = null
    }

    fun isCircularUserShortCutMenuShowing() = shortCutMenu.let { it != null && it.state != CircularMenu.STATE_CLOSED }

    fun showCircularUserShortCutMenu(): Boolean {
        if (isCircularUserShortCutMenuShowing()) return true
        val menu = UserShortCutCircularMenu()
        if (!addWindow(Utils.getApp(), menu)) return false
        shortCutMenu = menu
        return true
    }

    fun hideCircularUserShortcutMenu() {
        shortCutMenu?.close()
        shortCutMenu = null
    }

    /** A crosshair that can be dragged over the screen; where it is dropped, it tells its centre's coordinates. */
    fun showPointActionFloat(context: Context, tag: String) {
        if (!PermissionUtils.canDrawOverlays()) {
            ToastUtils.showLong(R.string.text_no_floating_window_permission)
            PermissionUtils.manageDrawOverlays()
            return
        }
        EasyFloat.with(context).setTag(tag)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.DEFAULT)
            .setGravity(Gravity.CENTER)
            .registerCallback {
                dragEnd {
                    val point = it.findViewById<ImageView>(R.id.im_point)
                    val location = IntArray(2).also { at -> point.getLocationOnScreen(at) }
                    ToastUtils.showShort("${location[0] + point.width / 2},${location[1] + point.height / 2}")
                }
            }
            .setLayout(R.layout.floaty_point) {
                it.findViewById<ImageView>(R.id.im_point).setImageResource(R.drawable.ic_zhunxin)
            }
            .show()
    }
}
