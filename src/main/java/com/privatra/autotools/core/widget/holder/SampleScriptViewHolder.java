/*
 * Caches the views of one sample-script row and fills them from a Script object. The constructor
 * looks up every view by id once. bind runs for each position the adapter shows: it writes name,
 * description, level, author and download count, toggles the video entry, and wires click handlers
 * for playing the video and downloading. Because rows are recycled, bind sets visibility on both
 * branches and replaces the listeners each time, so one script's state does not carry over into
 * the next.
 */
package com.privatra.autotools.core.widget.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ActivityUtils;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.privatra.autotools.R;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.core.widget.ImageText;
import com.privatra.config.bean.config.Script;
import com.privatra.event.AppActionRunner;
import com.privatra.theme.widget.ThemeColorTextView;

public class SampleScriptViewHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView im_run;
    public ThemeColorTextView tv_name;
    public AppCompatTextView tv_level;
    public SuperButton bt_download;
    public AppCompatTextView tv_type;
    public AppCompatTextView tv_screen;
    public AppCompatTextView tv_author;
    public AppCompatTextView tv_update;
    public ExpandableTextView tv_desc;
    private LinearLayoutCompat ll_tool;
    public LinearLayout ll_advice;
    public ImageText it_coin;
    public ImageText it_password;
    public ImageText it_downloadnum;
    public ImageText it_comment;
    public ImageText it_timer;
    public ImageText it_video;
    public SampleScriptViewHolder(@NonNull View itemView) {
        super(itemView);
        im_run = (AppCompatImageView) itemView.findViewById(R.id.im_run);
        tv_name = (ThemeColorTextView) itemView.findViewById(R.id.tv_name);
        tv_level = (AppCompatTextView) itemView.findViewById(R.id.tv_level);
        bt_download = (SuperButton) itemView.findViewById(R.id.bt_download);
        tv_type = (AppCompatTextView) itemView.findViewById(R.id.tv_type);
        tv_screen = (AppCompatTextView) itemView.findViewById(R.id.tv_screen);
        tv_author = (AppCompatTextView) itemView.findViewById(R.id.tv_author);
        tv_update = (AppCompatTextView) itemView.findViewById(R.id.tv_updatetime);
        tv_desc = (ExpandableTextView) itemView.findViewById(R.id.tv_desc);
        ll_tool = (LinearLayoutCompat) itemView.findViewById(R.id.ll_tool);
        ll_advice = (LinearLayout) itemView.findViewById(R.id.ll_advice);
        it_coin = (ImageText) itemView.findViewById(R.id.it_coin);
        it_password = (ImageText) itemView.findViewById(R.id.it_password);
        // The field name differs from its id: it_downloadnum reads R.id.it_download.
        it_downloadnum = (ImageText) itemView.findViewById(R.id.it_download);
        it_comment = (ImageText) itemView.findViewById(R.id.it_comment);
        it_timer = (ImageText) itemView.findViewById(R.id.it_timer);
        it_video = (ImageText) itemView.findViewById(R.id.it_video);
    }

    public void bind(Script script){
        tv_name.setText(script.name);
        tv_desc.setText(script.desc);
        // Concatenating with an empty string hands setText a CharSequence, here and for the
        // download count below. A bare int would pick the overload that treats the number as a
        // string resource id.
        tv_level.setText(""+script.level);
        tv_author.setText(script.author);
        bt_download.setText(""+script.download);
        // TextUtils.isEmpty treats both a null and a zero-length video link as absent. GONE then
        // hides the entry so it takes no space in the row.
        if(TextUtils.isEmpty(script.video)){
            it_video.setVisibility(View.GONE);
        }else{
            it_video.setVisibility(View.VISIBLE);
            // The lambda captures this bind's script, so a click plays the video of the script
            // currently shown. ActivityUtils.getTopActivity supplies the top activity as the
            // context.
            it_video.setOnClickListener(v -> {
                AppActionRunner.seeAppVideo(ActivityUtils.getTopActivity(),script.video);
            });
        }

        // The listener is set again on every bind, so it always targets the script bound last. The
        // download goes through Scripts.downloadScript with a null second argument.
        bt_download.setOnClickListener(v -> {
            Scripts.downloadScript(script,null);
        });
    }
}
