package com.privatra.ui.scripts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privatra.autotools.core.widget.adapter.FileManagerAdapter;
import com.privatra.constant.Pref;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The local script folder (Pref.getScriptDirPath()): its folders, then its files, by name; read again each time
 * the page comes back.
 */
public class LocalScriptFilesListFragment extends Fragment {
    private final FileManagerAdapter adapter = new FileManagerAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        File[] files = new File(Pref.getScriptDirPath()).listFiles();
        List<File> data = new ArrayList<>(Arrays.asList(files != null ? files : new File[0]));
        data.sort(Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(File::getName));
        adapter.setData(data);
    }
}
