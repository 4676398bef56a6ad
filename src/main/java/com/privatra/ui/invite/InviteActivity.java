/*
 * Shows the invite-friends screen under a toolbar titled 邀请好友; tapping the description text calls
 * showDesc, which builds a square ImageView.
 */
package com.privatra.ui.invite;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privatra.autotools.R;
import com.privatra.ui.base.BaseActivity;

public class InviteActivity extends BaseActivity {

    TextView desc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        setToolbarTitle("邀请好友");
        desc = (TextView) findViewById(R.id.tv_activity_invite_descibe);
        desc.setOnClickListener((v)->showDesc());
    }

    private void showDesc(){
        ImageView imageView = new ImageView(this);
        // ViewGroup.LayoutParams takes raw pixels, so the 250 by 250 size is not scaled by screen
        // density.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(250, 250));
    }
}
