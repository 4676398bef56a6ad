package com.privatra.autotools.core.widget.filechooser;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.privatra.autotools.R;
import com.privatra.autotools.core.pio.PFile;
import com.privatra.autotools.core.widget.FileViewHolder;
import com.privatra.autotools.core.widget.adapter.FileManagerAdapter;
import com.privatra.theme.ThemeColorMaterialDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * A dialog that browses the folders under a root, starting at a given folder, and picks one file
 * (tap it) or, after chooseDir(), one folder (tap a folder to open it, OK to pick the one shown).
 * The choice goes to a SingleChoiceCallback or, with singleChoice(), to an Observable.
 */
public class FileChooserDialogBuilder extends ThemeColorMaterialDialogBuilder {

    public interface SingleChoiceCallback {
        void onSelected(PFile pFile);
    }

    private final TextView pathView;
    private final FileManagerAdapter adapter;
    private String root = "/";
    private File current;
    private boolean chooseDir;
    private SingleChoiceCallback callback;
    private MaterialDialog dialog;

    public FileChooserDialogBuilder(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.dialog_file_chooser, null);
        pathView = view.findViewById(R.id.path);
        RecyclerView files = view.findViewById(R.id.files);
        files.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FileManagerAdapter() {
            @Override
            public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                File file = getData().get(position);
                View actions = holder.itemView.findViewById(R.id.actions);
                if (actions != null) {
                    actions.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(v -> {
                    if (file.isDirectory()) {
                        setCurrent(file);
                    } else {
                        select(file);
                    }
                });
            }
        };
        files.setAdapter(adapter);
        customView(view, false);
        autoDismiss(false);
        negativeText(R.string.text_cancel);
        onNegative((d, which) -> d.dismiss());
        neutralText(R.string.text_parent_dir);
        onNeutral((d, which) -> {
            if (!current.getPath().equals(root) && current.getParentFile() != null) {
                setCurrent(current.getParentFile());
            }
        });
    }

    @Override
    public FileChooserDialogBuilder title(@StringRes int titleRes) {
        super.title(titleRes);
        return this;
    }

    /** Browses below root, starting at initialDir (created when missing). */
    public FileChooserDialogBuilder dir(String root, String initialDir) {
        this.root = new File(root).getPath();
        File initial = new File(initialDir);
        initial.mkdirs();
        setCurrent(initial);
        return this;
    }

    /** Lists folders only; OK picks the folder shown. */
    public FileChooserDialogBuilder chooseDir() {
        chooseDir = true;
        positiveText(R.string.confirm);
        onPositive((d, which) -> select(current));
        if (current != null) {
            setCurrent(current);
        }
        return this;
    }

    public FileChooserDialogBuilder singleChoice(SingleChoiceCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the dialog on subscription; emits the chosen file or folder, or completes empty when cancelled. */
    public Observable<PFile> singleChoice() {
        return Observable.create(emitter -> {
            singleChoice(pFile -> {
                emitter.onNext(pFile);
                emitter.onComplete();
            });
            dismissListener(d -> emitter.onComplete());
            show();
        });
    }

    @Override
    public MaterialDialog build() {
        dialog = super.build();
        return dialog;
    }

    private void select(File file) {
        if (callback != null) {
            callback.onSelected(new PFile(file));
        }
        dialog.dismiss();
    }

    private void setCurrent(File dir) {
        current = dir;
        pathView.setText(dir.getPath());
        File[] children = dir.listFiles(f -> !f.isHidden() && (!chooseDir || f.isDirectory()));
        List<File> list = children == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(children));
        Collections.sort(list, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        adapter.setData(list);
    }
}
