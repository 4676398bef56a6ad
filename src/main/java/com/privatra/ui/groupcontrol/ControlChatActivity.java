/*
 * Activity registered with ARouter under the group control chat path; it runs only the base
 * onCreate and sets no content view.
 */
package com.privatra.ui.groupcontrol;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/group/controlchat")
public class ControlChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
