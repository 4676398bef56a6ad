/*
 * Caches the views of one script row so an adapter can fill them without repeated lookups. The
 * constructor resolves each view once by id, including a nested RecyclerView for tags and separate
 * coin and money text views. The holder itself sets no text or listeners and leaves all binding to
 * its caller.
 */
package com.privatra.autotools.core.widget.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.privatra.autotools.R;
import com.privatra.autotools.core.widget.ImageText;

public class ScriptViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout ll_info;
    public TextView tv_root;
    public ExpandableTextView tv_desc;
    public TextView tv_title;
    public ImageView im_avatar;
    public TextView tv_author;
    public ImageText it_download;
    public ImageText it_video;
    public LinearLayout ll_advice;
    public LinearLayout ll_pay;
    public ImageText it_run;
    public ImageText it_timer;
    public RecyclerView rv_tags;
    public TextView tv_coin;
    public TextView tv_money;

    public ScriptViewHolder(@NonNull View itemView) {
        super(itemView);
        ll_info = (LinearLayout) itemView.findViewById(R.id.ll_info);
        // Several field names differ from their ids: tv_root reads R.id.root, tv_desc reads
        // R.id.sciptdesc, and the ImageText fields read ids without prefixes. Any change to the
        // layout must keep these ids.
        tv_root = (TextView) itemView.findViewById(R.id.root);
        tv_desc = (ExpandableTextView) itemView.findViewById(R.id.sciptdesc);
        tv_title = (TextView) itemView.findViewById(R.id.title);
        im_avatar = (ImageView) itemView.findViewById(R.id.avatar);
        tv_author = (TextView) itemView.findViewById(R.id.author);
        it_download = (ImageText) itemView.findViewById(R.id.download);
        it_video = (ImageText) itemView.findViewById(R.id.video);
        ll_advice = (LinearLayout) itemView.findViewById(R.id.ll_advice);
        ll_pay = (LinearLayout) itemView.findViewById(R.id.ll_pay);
        it_run = (ImageText) itemView.findViewById(R.id.run);
        it_timer = (ImageText) itemView.findViewById(R.id.timer);
        // rv_tags gets no layout manager or adapter here, so the code that binds the row must
        // supply both before it can show tags.
        rv_tags = (RecyclerView) itemView.findViewById(R.id.rv_tags);
        tv_money = (TextView) itemView.findViewById(R.id.money);
        tv_coin = (TextView) itemView.findViewById(R.id.coin);

    }
}
