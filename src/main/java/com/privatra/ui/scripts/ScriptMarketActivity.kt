/*
 * Activity that hosts a ScriptMarketView in activity_script_market and uses a ThemeColorToolbar as
 * its action bar. The home arrow finishes the activity, and back handling is delegated to the
 * view's Back result. Both views are looked up lazily, so they resolve on first use after
 * setContentView.
 */
package com.privatra.ui.scripts

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.privatra.autotools.R
import com.privatra.autotools.core.widget.ScriptMarketView
import com.privatra.theme.widget.ThemeColorToolbar
import com.privatra.utils.BackPressedHandler

class ScriptMarketActivity: AppCompatActivity(),BackPressedHandler {
    private val scriptmarket by lazy<ScriptMarketView> {
        findViewById<ScriptMarketView>(R.id.scriptmarket)!!
    }
    private val toolbar by lazy<ThemeColorToolbar> {
        findViewById<ThemeColorToolbar>(com.luck.picture.lib.R.id.toolbar)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_script_market)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.finish()
        }

        // Returns true for every item, so no menu selection falls through to the superclass.
        return true
    }

    override fun onBackPressed(activity: Activity): Boolean {

         return scriptmarket.Back()
    }
}
