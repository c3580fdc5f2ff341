/*
 * Declares the Room database over five entity tables at schema version 6, with a converter class
 * for column types and five DAO accessors. It also holds migrations that step a stored database
 * from version 1 up to 6. Each Migration runs raw SQL that must leave the schema matching what
 * Room derives from the entity classes, or Room rejects the database when it opens. The migrations
 * are JvmField constants meant to be passed to the database builder, and an upgrade needs an
 * unbroken chain from the stored version to 6.
 */
package com.solnero.androidpdfchanger.model.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.Database
import androidx.room.TypeConverters
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCScanFileBean
import com.solnero.androidpdfchanger.model.bean.RCSign
import com.solnero.androidpdfchanger.model.bean.SpecInfo

/**
 * Raising version requires a matching Migration below. With exportSchema false, no schema file is
 * written for comparison.
 */
@Database(
    entities = [RCOcrRecordBean::class, RCOcrResultBean::class, RCScanFileBean::class, RCSign::class, SpecInfo::class],
    version = 6,
    exportSchema = false
)
@TypeConverters(DbConverter::class)
abstract class AppDataBase: RoomDatabase(){
    abstract fun ocrRecordDao(): OcrRecordDao
    abstract fun ocrResultDao(): OcrRecordResultDao
    abstract fun scanFileDao(): ScanFileDao
    abstract fun signDao(): SignDao

    abstract fun specInfoDao(): SpecInfoDao

    companion object {
        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Existing rows receive the column defaults, so the NOT NULL columns are valid without
            // a backfill.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add objectRecognitionResult (default '[]') and objectRecognitionScene (default '').
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN objectRecognitionResult text NOT NULL DEFAULT '[]'")
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN objectRecognitionScene text NOT NULL DEFAULT ''")
            }
        }

        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add a unZipDir default ''.
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN unZipDir text NOT NULL DEFAULT ''")
            }
        }

        @JvmField
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add the document translation languages, default 'zh' and 'en'.
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN preDocumentTranslateLanguage text NOT NULL DEFAULT 'zh'")
                database.execSQL("ALTER TABLE t_ocr_result  ADD COLUMN postDocumentTranslateLanguage text NOT NULL DEFAULT 'en'")
            }
        }

        @JvmField
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            // Column names, types, NOT NULL and the primary key must mirror SpecInfo's Room
            // mapping exactly, because Room checks the table when it opens.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add a specInfo
                database.execSQL("CREATE TABLE IF NOT EXISTS `spec_info` (`spec` INTEGER NOT NULL," +
                        "`tab` INTEGER NOT NULL," +
                        " `name` TEXT NOT NULL," +
                        " `dpi` INTEGER NOT NULL," +
                        " `width` INTEGER NOT NULL," +
                        " `height` INTEGER NOT NULL," +
                        " `width_mm` INTEGER NOT NULL," +
                        " `height_mm` INTEGER NOT NULL," +
                        " `tips` TEXT NOT NULL," +
                        " `colors` TEXT NOT NULL," +
                        " `hex_colors` TEXT NOT NULL," +
                        " PRIMARY KEY(`spec`))")
                // Room compares indices too, so this index name and column must match what
                // SpecInfo declares. IF NOT EXISTS keeps a rerun from failing.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_info_name` ON `spec_info` (`name`)")
            }
        }

        @JvmField
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            // This step alters t_ocr_table rather than t_ocr_result, so that table must already
            // exist in a version 5 database.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add a paperCheckUrl to t_ocr_table, default ''.
                database.execSQL("ALTER TABLE t_ocr_table  ADD COLUMN paperCheckUrl text NOT NULL DEFAULT ''")
            }
        }

    }


}
