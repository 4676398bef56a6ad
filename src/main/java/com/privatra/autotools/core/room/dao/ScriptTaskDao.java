/*
 * Room access to the tasks table, with reads filtered by the numeric taskType and runStatus
 * columns. List and single-row methods query once on the calling thread, while Flowable,
 * Observable and LiveData methods re-run and emit whenever the table changes. Updates and deletes
 * match rows by primary key.
 */
package com.privatra.autotools.core.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.privatra.autotools.core.room.entity.ScriptTask;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

/**
 * 任务表的数据访问
 */
@Dao
public interface ScriptTaskDao {

    @Query("SELECT * FROM tasks")
    public List<ScriptTask>  findAll();
    /**
     * Only rows whose taskType is 8 are considered, so status filters within that type alone.
     */
    @Query("SELECT * FROM tasks where runStatus=:status and taskType=8  ")
    public List<ScriptTask>  findAllRunTaskList(int status);
    /**
     * Returns runStatus 1 rows of every taskType, ascending by id.
     */
    @Query("SELECT * FROM tasks where runStatus=1 order by id")
    public List<ScriptTask>  findAllRunningTaskList();

    @Query("SELECT * FROM tasks")
    public Flowable<List<ScriptTask>>  flfindAll();
    @Query("SELECT * FROM tasks")
    public Observable<List<ScriptTask>>  obfindAll();


    /**
     * A single-row stream over a multi-row query: each emission carries only the first taskType 4
     * row, so the rest are never seen.
     */
    @Query("SELECT * FROM tasks WHERE taskType = 4  ")
    public Flowable<ScriptTask>  flqueryAllTimeTask();

    @Query("SELECT * FROM tasks WHERE taskType = 4  ")
    public Flowable<List<ScriptTask>>  flqueryAllTimeTaskList();

    @Query("SELECT * FROM tasks WHERE taskType = 4  ")
    public List<ScriptTask>  queryAllTimedTask();
    @Query("SELECT * FROM tasks WHERE taskType = 4  ")
    public Observable<ScriptTask>  obqueryAllTimedTask();



    /**
     * The LiveData holds the first taskType 4 row, or null when there is none, and updates on
     * table changes.
     */
    @Query("SELECT * FROM tasks WHERE taskType =4  ")
    public LiveData<ScriptTask>  getIntentTaskLiveData();

    @Query("SELECT * FROM tasks WHERE taskType =5  ")
    public List<ScriptTask>  queryAllIntentTasks();



    @Query("SELECT * FROM tasks WHERE taskType =5  ")
    public Flowable<ScriptTask>  queryAllIntentTaskAsFlowable();
    @Query("SELECT * FROM tasks WHERE taskType =5  ")
    public Observable<ScriptTask>  obqueryAllIntentTasks();
    @Query("SELECT * FROM tasks WHERE taskType =6  ")
    public Flowable<ScriptTask>  queryAllCollectTaskAsFlowable();

    @Query("SELECT * FROM tasks WHERE taskType =6  ")
    public List<ScriptTask>  queryAllCollectTask();
    @Query("SELECT * FROM tasks WHERE taskType =5 AND isOpen =1  ")
    public Observable<ScriptTask>  obqueryAllOpenedIntentTasks();

    /**
     * Returns the first taskType 4 row with that uuid, or null if none; rows of other types are
     * never matched.
     */
    @Query("SELECT * FROM tasks WHERE taskType = 4 and  uuid =  :uuid")
    public ScriptTask queryByUuid(String uuid);


    @Query("SELECT * FROM tasks WHERE taskType = 4 and  uuid =  :uuid")
    public Observable<ScriptTask> obqueryByUuid(String uuid);

    @Query("SELECT * FROM tasks WHERE taskType = 4 and  packageName =  :packageName")
    public Observable<List<ScriptTask>> obqueryByAppFore(String packageName);

    @Query("SELECT * FROM tasks WHERE taskType = 5 and  bindEventName =  :name")
    public Observable<ScriptTask> obqueryIntentTasks(String name);

    @Query("SELECT * FROM tasks WHERE taskType = 5 and  bindEventName =  :name")
    public Flowable<ScriptTask> flqueryIntentTasks(String name);

    @Query("SELECT * FROM tasks WHERE taskType = 4 and  name =  :name")
    public ScriptTask queryTaskByName(String name);

    /**
     * Unlike queryTaskByName, returns every taskType 4 row sharing the name, or an empty list when
     * none.
     */
    @Query("SELECT * FROM tasks WHERE taskType = 4 and  name =  :name")
    public List<ScriptTask> queryTasksByName(String name);
    /**
     * Default insert conflict handling aborts, so inserting a task whose primary key already
     * exists throws.
     */
    @Insert
    public void insert(ScriptTask... tasks);
    @Insert
    public void insert(List<ScriptTask>  list);
    @Update
    public void update(ScriptTask... tasks);
    @Update
    public void update(List<ScriptTask> list);
    @Delete
    public int delect(ScriptTask... tasks);
    @Delete
    public int delect(List<ScriptTask> list);

}
