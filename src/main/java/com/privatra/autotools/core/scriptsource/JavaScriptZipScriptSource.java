/*
 * Downloads a zip archive for a named script into the script directory, unpacks it into a folder
 * of the same name, and takes the main script text from that folder into mScript. The main file is
 * the one named by project.json, or else the only file whose name ends in "main.js". When
 * Pref.isSuperTime returns false for this name and interval, the constructor first loads from an
 * existing folder. A fresh download then always starts, and downloadfileSucceed reloads from the
 * newly unpacked files.
 */
package com.privatra.autotools.core.scriptsource;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.privatra.autotools.core.project.ProjectConfig;
import com.privatra.autotools.core.project.ProjectUtils;
import com.privatra.autotools.core.room.entity.HistoryUsage;
import com.privatra.config.AppConfigManager;
import com.privatra.constant.Pref;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.List;

public class JavaScriptZipScriptSource extends JavaScriptUrlScriptSource {
    private String zipfile;
    private String unzipdir;
    List<File> unzipfiles;

    public JavaScriptZipScriptSource(String name) {
        // The single argument goes to the parent's URL constructor, so it is stored as url and the
        // name is derived from it.
        super(name);
    }

    private volatile boolean err=false;
    public JavaScriptZipScriptSource(String name,String url)
    {
        super(name,url);
        this.zipfile = Pref.getScriptDirPath() + name + ".zip";
        unzipdir = Pref.getScriptDirPath() + name + "";
        // A configured "zipupdatetime" replaces the default of 60000 passed to isSuperTime; a
        // non-numeric value makes Long.parseLong throw.
        zipupdatetimestr= AppConfigManager.INSTANCE.getKeyValue("zipupdatetime");
        if(zipupdatetimestr!=null)
        {
            zipupdatetime=Long.parseLong(zipupdatetimestr);
        }
        if (!Pref.isSuperTime("script_zip_" + name, zipupdatetime, true)) {
            // Both the archive and the folder must exist; otherwise only the download below can
            // fill mScript.
            if(FileUtils.isFileExists(this.zipfile)&&FileUtils.isFileExists(unzipdir)) {
                unzipfiles=FileUtils.listFilesInDir(unzipdir);
                //从缓存加载
                loadScriptFromDir();
            }
        }
        downloadScriptfiles(url,zipfile);
    }

    @Override
    public void downloadfileSucceed() {
        super.downloadfileSucceed();
        try {
            // An archive that yields no files, or fails to unzip, sets err and leaves mScript as
            // it was, which may be the cached copy loaded by the constructor.
            unzipfiles=ZipUtils.unzipFile(this.zipfile,unzipdir);
            if(unzipfiles.isEmpty())
            {
                err=true;
            }
            else{
                loadScriptFromDir();
            }
        } catch (IOException e) {
            e.printStackTrace();
            err=true;
        }
    }
    String zipupdatetimestr=null;
    long zipupdatetime=60000;
    private long lastupdatetime=-1;

    private boolean loadScriptFromDir() {

       int mainfilenum=0;
       File mainfile=null;
       for(int i=0;i<unzipfiles.size();i++)
       {
           File unzipfile=unzipfiles.get(i);
          // A project.json takes priority over any main.js match. Its main file path is joined to
          // unzipdir and used only if it stays inside that folder and exists; otherwise the loop
          // moves on to the other files.
          if( unzipfile.getName().equals("project.json"))
           {
               ProjectConfig projectConfig= ProjectUtils.fromFile(unzipfile.getAbsolutePath());
               String mainfilestr=PathUtils.join(unzipdir,projectConfig.getMainScriptFile());
               if(isInsideUnzipDir(mainfilestr)&&FileUtils.isFileExists(mainfilestr)){
                   mScript=FileIOUtils.readFile2String(mainfilestr);
                   return true;
               }
               else{
                   continue;
               }
           }
          // Any name ending in "main.js" counts, including names such as "testmain.js". With zero
          // matches, or two or more, nothing is loaded and false is returned.
          if(unzipfile.getName().endsWith("main.js")){
              mainfilenum++;
              mainfile=unzipfile;
          }
       }
       if(mainfilenum==1)
       {
           mScript=FileIOUtils.readFile2String(mainfile);
           return true;
       }
       return false;
    }

    private boolean isInsideUnzipDir(String filepath) {
        try {
            String base = new File(unzipdir).getCanonicalPath();
            String target = new File(filepath).getCanonicalPath();
            // The separator suffix rejects the folder itself and sibling folders that share its
            // prefix. With unzipdir /s/demo, /s/demo/main.js passes, while /s/demo2/main.js fails,
            // and so does ../other/a.js, which resolves to /s/other/a.js.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int getSource() {
        return 6;
    }

    @Override
    public String getScript() {
      // Returns only what was loaded from the folder, with no network fetch as in the parent; the
      // result stays null until a load succeeds.
      return mScript;
    }

    @Override
    public Reader getScriptReader() {
        return null;
    }

    @Override
    public String getScriptPath() {
        return null;
    }

    @Override
    public HistoryUsage getHistoryUsage() {
        return null;
    }
}
