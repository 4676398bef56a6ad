/*
 * Room access to the historyUsages table: each Observable and Flowable query re-runs and emits a
 * fresh list whenever the table changes, while findHistoryUsage reads once on the calling thread.
 */
package com.privatra.autotools.core.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.privatra.autotools.core.room.entity.HistoryUsage;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

/**
 * 历史数据库
 */
@Dao
public interface HistoryUsageDao {

    @Query("SELECT * FROM historyUsages")
    public Observable<List<HistoryUsage>>  loadAllHistoryUsages();

    /**
     * LIMIT takes an offset then a count, so page is a row offset: page 20, size 10 skips the 20
     * highest uId rows and returns the next 10, newest first.
     */
    @Query("SELECT * FROM historyUsages ORDER BY uId DESC LIMIT :page,:size")
    public Observable<List<HistoryUsage>>  loadHistoryUsagesPage(int page, int size);

     /**
      * Both bounds are strict, so rows whose exClickTime equals startTime or endTime are left out.
      */
     @Query("SELECT * FROM historyUsages where exClickTime>:startTime and exClickTime< :endTime")
    public Observable<List<HistoryUsage>>  loadHistoryUsagesPageBetween( long startTime,  long endTime);

    @Query("SELECT * FROM historyUsages WHERE uId = :uid")
    public Observable<List<HistoryUsage>>  loadUserAllHistoryUsages(Long uid);

    @Insert
    public void insert(HistoryUsage... historyUsages);
    @Query("SELECT * FROM historyUsages ")
    public Flowable<List<HistoryUsage>>  flloadAllHistoryUsages();

    @Update
    public void update(HistoryUsage... historyUsages);

    @Delete
    public void delect(HistoryUsage... historyUsages);

    @Query("DELETE  FROM historyUsages WHERE uId = :Id")
    public void delectId(int Id);

    @Query("SELECT * FROM historyUsages WHERE source = :source")
    public Observable<List<HistoryUsage>>  findSourceHistoryUsage(Integer source);

    /**
     * Returns the highest-uId row with exactly that fileName, or null when none matches.
     */
    @Query("SELECT * FROM historyUsages WHERE fileName = :name  ORDER BY uId DESC LIMIT 1")
    public HistoryUsage findHistoryUsage(String name);
    /**
     * 要执行的模糊查询语句
     */
    @Query("select * from   historyUsages where  fileName like '%' || :keyword || '%'")
    Observable<List<HistoryUsage>> search(String keyword);

}
