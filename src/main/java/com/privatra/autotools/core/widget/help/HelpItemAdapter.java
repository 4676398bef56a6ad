/*
 * Lists the article titles of one help group as centered plain TextViews built in code. Tapping a
 * title hands that article to AppActionRunner.seeArticle.
 */
package com.privatra.autotools.core.widget.help;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.config.bean.config.ArticlesItem;
import com.privatra.event.AppActionRunner;

import java.util.List;

public class HelpItemAdapter extends RecyclerView.Adapter<TextViewHolder> {

    /**
     * The group's article list, held as given; getItemCount reads its size directly.
     */
    private List<ArticlesItem> articlesItems;

    public HelpItemAdapter(List<ArticlesItem> articlesItems) {
        this.articlesItems = articlesItems;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout is inflated here; the padding of 15 is in pixels.
        TextViewHolder holder = new TextViewHolder(new TextView(parent.getContext()));
        holder.textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        holder.textView.setPadding(15,15,15,15);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull   TextViewHolder holder, int position) {
        ArticlesItem articlesItem = articlesItems.get(position);
        holder.textView.setText(articlesItem.getTitle());
        // With no color set, the text keeps the view's current color, which may come from an
        // earlier article on a recycled view.
        if(!TextUtils.isEmpty(articlesItem.getTextcolor())){
            holder.textView.setTextColor(Color.parseColor(articlesItem.getTextcolor()));
        }
        // The listener is replaced on each bind, so a tap opens the article currently shown.
        holder.textView.setOnClickListener(view -> {
                AppActionRunner.seeArticle(holder.textView.getContext(), articlesItem);
        });
    }

    @Override
    public int getItemCount() {
        return articlesItems.size();
    }



}
