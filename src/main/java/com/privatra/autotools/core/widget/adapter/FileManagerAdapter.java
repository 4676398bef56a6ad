/*
 * Lists files and directories in a RecyclerView, using one holder layout for directories and
 * another for files. The view type chosen in getItemViewType decides which holder
 * onCreateViewHolder inflates, and binding passes the file and its position to the holder.
 */
package com.privatra.autotools.core.widget.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.R;
import com.privatra.autotools.core.widget.FileDirViewHolder;
import com.privatra.autotools.core.widget.FileItemViewHolder;
import com.privatra.autotools.core.widget.FileViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileManagerAdapter extends RecyclerView.Adapter<FileViewHolder> {


    private List<File> data = new ArrayList<>();

    public List<File> getData() {
        return data;
    }

    public void setData(List<File> data) {
        // Keeps the caller's list itself, not a copy. Later changes to that list are seen here
        // without any notification.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a directory and 1 is a file. These values must match the switch in
        // onCreateViewHolder.
        return data.get(position).isDirectory() ? 0 : 1;
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new FileDirViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_file_dir, parent, false));
            // Type 1, and any other type value, gets the plain file holder.
            default:
                return new FileItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_file, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        holder.bind(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
