/*
 * Fragment whose entire content is a ScriptMarketView built in onCreateView, with back presses
 * forwarded to that view's Back result.
 */
package com.privatra.ui.market

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.privatra.autotools.core.widget.ScriptMarketView
import com.privatra.utils.BackPressedHandler

/**
 * 脚本市场
 */
class ScriptMarketFragment : Fragment() ,BackPressedHandler{
    lateinit var scriptMarketView: ScriptMarketView;
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        scriptMarketView=ScriptMarketView(activity);
        return scriptMarketView;
    }

    override fun onBackPressed(activity: Activity): Boolean {
       // Valid only after onCreateView, because the lateinit view is unset before then. The
       // returned Boolean tells the caller whether the view handled back.
       return scriptMarketView.Back()
    }
}
