/*
 * Room access to the SignEvent table, each call running once on the calling thread. Every reader
 * except delectall keeps only rows whose isEnabled equals the isLoad argument and sorts by
 * loadDatetime ascending. The year-based readers narrow by exact matches on the stored year,
 * month, day, hour, minute and second columns, not on loadDatetime itself.
 */
package com.privatra.autotools.core.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.privatra.autotools.core.room.entity.SignEvent;

import java.util.List;

/**
 * 签到事件表的数据访问
 */
@Dao
public interface SignEventDao {

    /**
     * 升序查询所有的签到
     */
    @Query("SELECT * FROM SignEvent where isEnabled=   :isLoad  ORDER by  loadDatetime")
    public List<SignEvent> findAllSignEvents(int isLoad);

    /**
     * isLoad comes last here but first in findtt; Room binds by name, so only callers must keep
     * the order straight.
     */
    @Query("SELECT * FROM SignEvent where isEnabled=   :isLoad AND year = :year  ORDER by  loadDatetime ASC")
    public List<SignEvent>  findy(int year,int isLoad);

    @Query("SELECT * FROM SignEvent where isEnabled=   :isLoad AND year = :year AND month=:month  ORDER by  loadDatetime ")
    public List<SignEvent>  findym(int year,int month,int isLoad);

    @Query("SELECT * FROM SignEvent where isEnabled=   :isLoad AND year = :year AND month=:month AND day =:day ORDER by  loadDatetime ASC  ")
    public List<SignEvent>  findymd( int year,int month, int day ,int isLoad);

    /**
     * BETWEEN includes both bounds, so events at exactly tartTime or endTime are returned.
     */
    @Query("SELECT * FROM SignEvent where isEnabled=   :isLoad AND  loadDatetime BETWEEN  :tartTime AND :endTime ORDER by  loadDatetime ASC  ")
    public List<SignEvent>  findtt( int isLoad,long tartTime, long endTime);

    @Query("SELECT * FROM SignEvent where isEnabled=   :isLoad AND year = :year AND month=:month AND day =:day AND hour =:hour ORDER by  loadDatetime ASC  ")
    public List<SignEvent>  findymdd(int year,int month, int day ,int hour,int isLoad);

    @Query("SELECT * FROM SignEvent where isEnabled=   :isLoad AND year = :year AND month=:month AND day =:day AND hour =:hour AND minute =:minute ORDER by  loadDatetime ASC  ")
    public List<SignEvent>  findymmdd(int year,int month, int day ,int hour,int minute,int isLoad);

    @Query("SELECT * FROM SignEvent where isEnabled=   :isLoad AND year = :year AND month=:month AND day =:day AND hour =:hour AND minute =:minute AND second =:second ORDER by  loadDatetime ASC  ")
    public List<SignEvent>  findyymmdd(int year,int month, int day ,int hour,int minute,int second,int isLoad);

    /**
     * Reads every row regardless of isEnabled, oldest loadDatetime first.
     */
    @Query("SELECT * FROM SignEvent  ORDER by  loadDatetime ASC  ")
    public List<SignEvent>  delectall();



    @Insert
    public void insert(SignEvent... signEvents);
    @Update
    public void update(SignEvent... signEvents);

    @Delete
    public void delect(SignEvent... signEvents);

    /**
     * Removes the row whose id matches; an unknown id deletes nothing without error.
     */
    @Query("DELETE  FROM SignEvent WHERE id = :Id")
    public void delectId(int Id);


}
