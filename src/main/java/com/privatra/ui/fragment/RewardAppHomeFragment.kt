/*
 * Fragment that only inflates reward_app_home_fragment; onActivityCreated adds nothing beyond the
 * superclass, and newInstance constructs it without arguments.
 */
package com.privatra.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.privatra.autotools.R

/**
 * 打赏主页
 */
class RewardAppHomeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching to the fragment manager, which adds the returned view
        // itself.
        return inflater.inflate(R.layout.reward_app_home_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }


    companion object {


        fun newInstance(): RewardAppHomeFragment {
            return RewardAppHomeFragment()
        }
    }
}
