package com.kawaiipet.app.memory.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the `facts` table, as FactsDatabaseOpenDelegate creates and checks it: a remembered
 * fact with its category and keywords, creation and last-access times, and an importance score.
 */
@Entity(tableName = "facts")
class FactEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val factText: String,
    val category: String,
    val keywords: String,
    val createdAt: Long,
    val lastAccessed: Long,
    val importanceScore: Float,
)
