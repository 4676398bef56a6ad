package com.privatra.autotools.core.provide;

import com.privatra.config.bean.config.Script;
import com.privatra.config.bean.config.TagItem;
import com.privatra.constant.Pref;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scripts from the script folder (Pref.getScriptDirPath()): each sub-folder is a tag (data = its path) and its
 * .js files are the tag's scripts (type 0, path = the file), by name, PAGE_SIZE a page.
 */
public class FileScriptProvide extends BaseScriptProvide {
    static final int PAGE_SIZE = 500;
    private static FileScriptProvide fileScriptProvide;

    public static synchronized FileScriptProvide getInstance() {
        if (fileScriptProvide == null) {
            fileScriptProvide = new FileScriptProvide();
        }
        return fileScriptProvide;
    }

    private static File[] sorted(File[] files) {
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    @Override
    Observable<List<Script>> loadData(TagItem tag, int page) {
        return Observable.fromCallable(() -> {
            File[] files = sorted(new File(tag.getData()).listFiles(f -> f.isFile() && f.getName().endsWith(".js")));
            ArrayList<Script> scripts = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(files.length, page * PAGE_SIZE); i++) {
                Script script = new Script();
                script.setName(files[i].getName().substring(0, files[i].getName().length() - 3));
                script.setPath(files[i].getPath());
                script.setType(0);
                scripts.add(script);
            }
            return scripts;
        });
    }

    @Override
    Observable<List<TagItem>> loadTags(int level) {
        return Observable.fromCallable(() -> {
            List<TagItem> tags = new ArrayList<>();
            for (File dir : sorted(new File(Pref.getScriptDirPath()).listFiles(File::isDirectory))) {
                tags.add(TagItem.newTagItem(dir.getName(), dir.getPath(), 0, ScriptProvideManager.DATA_SOURCE_FILE, null));
            }
            return tags;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    Observable<List<TagItem>> refreshTags(int level) {
        return loadTags(level);
    }
}
