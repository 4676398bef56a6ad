package com.privatra.autotools.core.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A voice-command entry: the word spoken.
 */
@Entity(tableName = "ChatContent")
public class ChatContent {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String word;
}
