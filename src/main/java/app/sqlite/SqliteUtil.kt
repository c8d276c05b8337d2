/*
 * Extension functions on SupportSQLiteDatabase: one always returns false for write-ahead logging,
 * the other always throws UnsupportedOperationException.
 */
package app.sqlite

import android.annotation.SuppressLint

import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.supportsWriteAheadLogging(): Boolean {
    return false
}

fun SupportSQLiteDatabase.execSql(sql: String, @SuppressLint("ArrayReturn") args: Array<Any?>?) {
    throw UnsupportedOperationException()
}
