/*
 * Defines the Room database behind five tables (t_ocr_table, t_ocr_result, t_scan_file, t_sign,
 * spec_info) and hands out one DAO object per DAO type. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates the tables, drops them, runs open callbacks and checks the schema, then
 * asks the configured factory for the SQLite helper. On open, the delegate stores the database and
 * starts invalidation tracking over the table list given in createInvalidationTracker. The DDL in
 * createAllTables, the expected TableInfo in onValidateSchema, the delete list in clearAllTables
 * and the tracker's table list describe the same five tables and must be changed together. The DAO
 * getters create their implementations lazily, under a lock on this database object.
 */
package com.solnero.androidpdfchanger.model.local;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.InvalidationTracker;

import com.solnero.androidpdfchanger.databinding.EditWordBinding;

/**
 * Holds five DAO slots, each null until its getter first runs; the database object itself is the
 * lock for that creation.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * volatile matters for the double-checked getters: a thread that reads a non-null value outside
   * the lock must see a fully built object, not a half-constructed one.
   */
  public volatile SpecInfoDao specInfoDao;

  public volatile OcrRecordDao ocrRecordDao;

  public volatile ScanFileDao scanFileDao;

  public volatile SignDao signDao;

  /**
   * The field is named ocrResultDao but is typed OcrRecordResultDao; the getter of the same name
   * fills it with an OcrRecordResultDao_Impl.
   */
  public volatile OcrRecordResultDao ocrResultDao;

  /**
   * Room calls this while building the database; the returned helper opens the file and drives the
   * delegate below for creation, destructive drops, opening and schema checks.
   */
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(
      final androidx.room.DatabaseConfiguration configuration) {
    // The 6 given to the delegate is the schema version compared with the version stored in the
    // file. The two strings after the delegate are the identity hash and a legacy hash; the first
    // must equal the value that createAllTables writes into room_master_table, or opening fails.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(configuration, new androidx.room.RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Statements run directly on the wrapped SQLite database.
        final androidx.sqlite.db.SupportSQLiteDatabase _frameworkDb = (androidx.sqlite.db.SupportSQLiteDatabase) _db;
        // Nullability here must match the notNull flags in onValidateSchema: uid, cover and
        // paperCheckUrl are this table's only nullable columns, and the TEXT id is the primary
        // key.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `t_ocr_table` (`recordName` TEXT NOT NULL, `ocrType` INTEGER NOT NULL, `langtype` TEXT NOT NULL, `cloudState` INTEGER NOT NULL, `parentId` TEXT NOT NULL, `recordType` INTEGER NOT NULL, `uid` TEXT, `createTime` INTEGER NOT NULL, `cover` TEXT, `isRead` INTEGER NOT NULL, `multigraph` INTEGER NOT NULL, `id` TEXT NOT NULL, `childSize` INTEGER NOT NULL, `pdfConfig` TEXT NOT NULL, `a4Image` TEXT NOT NULL, `paperCheckUrl` TEXT, `isMarked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique index; IF NOT EXISTS keeps a rerun from failing on a file that already has
        // it.
        _frameworkDb.execSQL("CREATE INDEX IF NOT EXISTS `index_t_ocr_table_recordName` ON `t_ocr_table` (`recordName`)");
        // Six columns are nullable here (txtContentLine, txtContentSmart, taskTag, downloadUrl,
        // downloadFile, mask). recordId is plain NOT NULL TEXT with no FOREIGN KEY clause, so the
        // database enforces no link between it and t_ocr_table rows.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `t_ocr_result` (`ocrType` INTEGER NOT NULL, `langType` TEXT NOT NULL, `fileType` INTEGER NOT NULL, `recordId` TEXT NOT NULL, `txtContentLine` TEXT, `txtContentSmart` TEXT, `taskTag` TEXT, `downloadUrl` TEXT, `downloadFile` TEXT, `unZipDir` TEXT NOT NULL, `isLine` INTEGER NOT NULL, `originalFile` TEXT NOT NULL, `cropFile` TEXT NOT NULL, `points` TEXT NOT NULL, `tranLangType` TEXT NOT NULL, `translateLangType` TEXT NOT NULL, `preDocumentTranslateLanguage` TEXT NOT NULL, `postDocumentTranslateLanguage` TEXT NOT NULL, `translateContent` TEXT NOT NULL, `rotate` INTEGER NOT NULL, `isCropAll` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `waterWords` TEXT NOT NULL, `wordsPosition` TEXT NOT NULL, `objectRecognitionScene` TEXT NOT NULL, `objectRecognitionResult` TEXT NOT NULL, `selectContent` TEXT NOT NULL, `isHandWrite` INTEGER NOT NULL, `isVerticalWords` INTEGER NOT NULL, `imageSize` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `id` TEXT NOT NULL, `mask` TEXT, `signs` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE INDEX IF NOT EXISTS `index_t_ocr_result_txtContentSmart` ON `t_ocr_result` (`txtContentSmart`)");
        // Non-unique index on recordId, so queries that filter this table by recordId need not
        // scan every row.
        _frameworkDb.execSQL("CREATE INDEX IF NOT EXISTS `index_t_ocr_result_recordId` ON `t_ocr_result` (`recordId`)");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `t_scan_file` (`id` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `lastModification` INTEGER NOT NULL, `length` INTEGER NOT NULL, `fileType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `t_sign` (`id` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `path` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // spec is an INTEGER primary key, unlike the TEXT id keys of the other four tables.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `spec_info` (`spec` INTEGER NOT NULL, `tab` INTEGER NOT NULL, `name` TEXT NOT NULL, `dpi` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `tips` TEXT NOT NULL, `colors` TEXT NOT NULL, `hex_colors` TEXT NOT NULL, PRIMARY KEY(`spec`))");
        _frameworkDb.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_info_name` ON `spec_info` (`name`)");
        // room_master_table is not one of the entity tables: it is left out of dropAllTables,
        // clearAllTables and the invalidation tracker.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id 42 keeps a single row, so a rerun after a destructive drop
        // overwrites the stored hash instead of adding a second row.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9909f145cf6d256ee33ed0e265bd9824')");
      }

      // Runs when Room falls back to destructive migration. It drops the five data tables and then
      // tells each registered callback, before the tables are recreated.
      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_ocr_table`");
        _db.execSQL("DROP TABLE IF EXISTS `t_ocr_result`");
        _db.execSQL("DROP TABLE IF EXISTS `t_scan_file`");
        _db.execSQL("DROP TABLE IF EXISTS `t_sign`");
        _db.execSQL("DROP TABLE IF EXISTS `spec_info`");
        // mCallbacks is null when no callbacks were registered, so each loop is guarded; the field
        // is copied to a local so it is read only once.
        final java.util.List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the database file is first created, after createAllTables, so callbacks
      // here can already insert into the new tables.
      @Override
      public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final java.util.List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker is initialised before the user callbacks run, so an
        // onOpen callback can already query and have its writes tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final java.util.List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Compares the expected schema of each table with the one found in the database.
      @Override
      public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(
          final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Capacity 17 equals the column count. Each Column takes name, SQL type, notNull,
        // primary-key position (0 means not in the key), default value and a final flag that is 1
        // throughout. notNull must match the DDL: uid is false because its CREATE TABLE entry has
        // no NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsOcrTable = new HashMap<String, androidx.room.util.TableInfo.Column>(17);
        _columnsOcrTable.put("recordName", new androidx.room.util.TableInfo.Column("recordName", "TEXT", true, 0, null, 1));
        _columnsOcrTable.put("ocrType", new androidx.room.util.TableInfo.Column("ocrType", "INTEGER", true, 0, null, 1));
        _columnsOcrTable.put("langtype", new androidx.room.util.TableInfo.Column("langtype", "TEXT", true, 0, null, 1));
        _columnsOcrTable.put("cloudState", new androidx.room.util.TableInfo.Column("cloudState", "INTEGER", true, 0, null, 1));
        _columnsOcrTable.put("parentId", new androidx.room.util.TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
        _columnsOcrTable.put("recordType", new androidx.room.util.TableInfo.Column("recordType", "INTEGER", true, 0, null, 1));
        _columnsOcrTable.put("uid", new androidx.room.util.TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsOcrTable.put("createTime", new androidx.room.util.TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsOcrTable.put("cover", new androidx.room.util.TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsOcrTable.put("isRead", new androidx.room.util.TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsOcrTable.put("multigraph", new androidx.room.util.TableInfo.Column("multigraph", "INTEGER", true, 0, null, 1));
        // Position 1 marks id as the only primary-key column, matching PRIMARY KEY(`id`).
        _columnsOcrTable.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOcrTable.put("childSize", new androidx.room.util.TableInfo.Column("childSize", "INTEGER", true, 0, null, 1));
        _columnsOcrTable.put("pdfConfig", new androidx.room.util.TableInfo.Column("pdfConfig", "TEXT", true, 0, null, 1));
        _columnsOcrTable.put("a4Image", new androidx.room.util.TableInfo.Column("a4Image", "TEXT", true, 0, null, 1));
        _columnsOcrTable.put("paperCheckUrl", new androidx.room.util.TableInfo.Column("paperCheckUrl", "TEXT", false, 0, null, 1));
        _columnsOcrTable.put("isMarked", new androidx.room.util.TableInfo.Column("isMarked", "INTEGER", true, 0, null, 1));
        // An empty set means the table in the file must have no foreign keys either, or the
        // comparison below fails.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysOcrTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesOcrTable = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // Name, uniqueness flag and column list must equal the CREATE INDEX statement in
        // createAllTables exactly.
        _indicesOcrTable.add(new androidx.room.util.TableInfo.Index("index_t_ocr_table_recordName", false, Arrays.asList("recordName")));
        final androidx.room.util.TableInfo _infoOcrTable = new androidx.room.util.TableInfo("t_ocr_table", _columnsOcrTable, _foreignKeysOcrTable, _indicesOcrTable);
        // TableInfo.read takes the columns, foreign keys and indices the file actually has for
        // this table name.
        final androidx.room.util.TableInfo _existingOcrTable = androidx.room.util.TableInfo.read(_db, "t_ocr_table");
        // A mismatch returns failure at once, so later tables are not checked and only the first
        // differing table appears in the message. Room then refuses to open the database and
        // reports this text.
        if (!_infoOcrTable.equals(_existingOcrTable)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "t_ocr_table(com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean).\n"
                  + " Expected:\n" + _infoOcrTable + "\n"
                  + " Found:\n" + _existingOcrTable);
        }
        // Capacity 34 equals this table's column count; the six nullable columns in the DDL are
        // the only ones with notNull false below.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsOcrResult = new HashMap<String, androidx.room.util.TableInfo.Column>(34);
        _columnsOcrResult.put("ocrType", new androidx.room.util.TableInfo.Column("ocrType", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("langType", new androidx.room.util.TableInfo.Column("langType", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("fileType", new androidx.room.util.TableInfo.Column("fileType", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("recordId", new androidx.room.util.TableInfo.Column("recordId", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("txtContentLine", new androidx.room.util.TableInfo.Column("txtContentLine", "TEXT", false, 0, null, 1));
        _columnsOcrResult.put("txtContentSmart", new androidx.room.util.TableInfo.Column("txtContentSmart", "TEXT", false, 0, null, 1));
        _columnsOcrResult.put("taskTag", new androidx.room.util.TableInfo.Column("taskTag", "TEXT", false, 0, null, 1));
        _columnsOcrResult.put("downloadUrl", new androidx.room.util.TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsOcrResult.put("downloadFile", new androidx.room.util.TableInfo.Column("downloadFile", "TEXT", false, 0, null, 1));
        _columnsOcrResult.put("unZipDir", new androidx.room.util.TableInfo.Column("unZipDir", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("isLine", new androidx.room.util.TableInfo.Column("isLine", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("originalFile", new androidx.room.util.TableInfo.Column("originalFile", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("cropFile", new androidx.room.util.TableInfo.Column("cropFile", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("points", new androidx.room.util.TableInfo.Column("points", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("tranLangType", new androidx.room.util.TableInfo.Column("tranLangType", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("translateLangType", new androidx.room.util.TableInfo.Column("translateLangType", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("preDocumentTranslateLanguage", new androidx.room.util.TableInfo.Column("preDocumentTranslateLanguage", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("postDocumentTranslateLanguage", new androidx.room.util.TableInfo.Column("postDocumentTranslateLanguage", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("translateContent", new androidx.room.util.TableInfo.Column("translateContent", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("rotate", new androidx.room.util.TableInfo.Column("rotate", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("isCropAll", new androidx.room.util.TableInfo.Column("isCropAll", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("filter", new androidx.room.util.TableInfo.Column("filter", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("waterWords", new androidx.room.util.TableInfo.Column("waterWords", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("wordsPosition", new androidx.room.util.TableInfo.Column("wordsPosition", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("objectRecognitionScene", new androidx.room.util.TableInfo.Column("objectRecognitionScene", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("objectRecognitionResult", new androidx.room.util.TableInfo.Column("objectRecognitionResult", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("selectContent", new androidx.room.util.TableInfo.Column("selectContent", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("isHandWrite", new androidx.room.util.TableInfo.Column("isHandWrite", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("isVerticalWords", new androidx.room.util.TableInfo.Column("isVerticalWords", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("imageSize", new androidx.room.util.TableInfo.Column("imageSize", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("sortIndex", new androidx.room.util.TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOcrResult.put("mask", new androidx.room.util.TableInfo.Column("mask", "TEXT", false, 0, null, 1));
        _columnsOcrResult.put("signs", new androidx.room.util.TableInfo.Column("signs", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysOcrResult = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        // Two expected indices; a set is used, so their order does not affect the comparison.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesOcrResult = new HashSet<androidx.room.util.TableInfo.Index>(2);
        _indicesOcrResult.add(new androidx.room.util.TableInfo.Index("index_t_ocr_result_txtContentSmart", false, Arrays.asList("txtContentSmart")));
        _indicesOcrResult.add(new androidx.room.util.TableInfo.Index("index_t_ocr_result_recordId", false, Arrays.asList("recordId")));
        final androidx.room.util.TableInfo _infoOcrResult = new androidx.room.util.TableInfo("t_ocr_result", _columnsOcrResult, _foreignKeysOcrResult, _indicesOcrResult);
        final androidx.room.util.TableInfo _existingOcrResult = androidx.room.util.TableInfo.read(_db, "t_ocr_result");
        if (!_infoOcrResult.equals(_existingOcrResult)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "t_ocr_result(com.solnero.androidpdfchanger.model.bean.RCOcrResultBean).\n"
                  + " Expected:\n" + _infoOcrResult + "\n"
                  + " Found:\n" + _existingOcrResult);
        }
        // Six columns, all NOT NULL, and no indices expected for t_scan_file.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsScanFile = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsScanFile.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsScanFile.put("filePath", new androidx.room.util.TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        _columnsScanFile.put("fileName", new androidx.room.util.TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
        _columnsScanFile.put("lastModification", new androidx.room.util.TableInfo.Column("lastModification", "INTEGER", true, 0, null, 1));
        _columnsScanFile.put("length", new androidx.room.util.TableInfo.Column("length", "INTEGER", true, 0, null, 1));
        _columnsScanFile.put("fileType", new androidx.room.util.TableInfo.Column("fileType", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysScanFile = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        // Empty index set: any index added to t_scan_file in the file would make the comparison
        // fail.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesScanFile = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoScanFile = new androidx.room.util.TableInfo("t_scan_file", _columnsScanFile, _foreignKeysScanFile, _indicesScanFile);
        final androidx.room.util.TableInfo _existingScanFile = androidx.room.util.TableInfo.read(_db, "t_scan_file");
        if (!_infoScanFile.equals(_existingScanFile)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "t_scan_file(com.solnero.androidpdfchanger.model.bean.RCScanFileBean).\n"
                  + " Expected:\n" + _infoScanFile + "\n"
                  + " Found:\n" + _existingScanFile);
        }
        // t_sign also expects no foreign keys or indices; id is its only key column.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSign = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsSign.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSign.put("createTime", new androidx.room.util.TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsSign.put("path", new androidx.room.util.TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsSign.put("width", new androidx.room.util.TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsSign.put("height", new androidx.room.util.TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSign = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSign = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSign = new androidx.room.util.TableInfo("t_sign", _columnsSign, _foreignKeysSign, _indicesSign);
        final androidx.room.util.TableInfo _existingSign = androidx.room.util.TableInfo.read(_db, "t_sign");
        if (!_infoSign.equals(_existingSign)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "t_sign(com.solnero.androidpdfchanger.model.bean.RCSign).\n"
                  + " Expected:\n" + _infoSign + "\n"
                  + " Found:\n" + _existingSign);
        }
        // Eleven columns, all NOT NULL, with spec as the integer key and one non-unique index on
        // name.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSpecInfo = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsSpecInfo.put("spec", new androidx.room.util.TableInfo.Column("spec", "INTEGER", true, 1, null, 1));
        _columnsSpecInfo.put("tab", new androidx.room.util.TableInfo.Column("tab", "INTEGER", true, 0, null, 1));
        _columnsSpecInfo.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSpecInfo.put("dpi", new androidx.room.util.TableInfo.Column("dpi", "INTEGER", true, 0, null, 1));
        _columnsSpecInfo.put("width", new androidx.room.util.TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsSpecInfo.put("height", new androidx.room.util.TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsSpecInfo.put("width_mm", new androidx.room.util.TableInfo.Column("width_mm", "INTEGER", true, 0, null, 1));
        _columnsSpecInfo.put("height_mm", new androidx.room.util.TableInfo.Column("height_mm", "INTEGER", true, 0, null, 1));
        _columnsSpecInfo.put("tips", new androidx.room.util.TableInfo.Column("tips", "TEXT", true, 0, null, 1));
        _columnsSpecInfo.put("colors", new androidx.room.util.TableInfo.Column("colors", "TEXT", true, 0, null, 1));
        _columnsSpecInfo.put("hex_colors", new androidx.room.util.TableInfo.Column("hex_colors", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSpecInfo = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSpecInfo = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesSpecInfo.add(new androidx.room.util.TableInfo.Index("index_spec_info_name", false, Arrays.asList("name")));
        final androidx.room.util.TableInfo _infoSpecInfo = new androidx.room.util.TableInfo("spec_info", _columnsSpecInfo, _foreignKeysSpecInfo, _indicesSpecInfo);
        final androidx.room.util.TableInfo _existingSpecInfo = androidx.room.util.TableInfo.read(_db, "spec_info");
        if (!_infoSpecInfo.equals(_existingSpecInfo)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "spec_info(com.solnero.androidpdfchanger.model.bean.SpecInfo).\n"
                  + " Expected:\n" + _infoSpecInfo + "\n"
                  + " Found:\n" + _existingSpecInfo);
        }
        // Reached only when all five tables matched; the null message means there is nothing to
        // report.
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9909f145cf6d256ee33ed0e265bd9824", "ab00db08d57a16b9f8c12ed4c542ee7a");
    // name is read but not checked; whatever it holds, null included, goes to the helper
    // configuration unchanged.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context stops here with IllegalArgumentException, before the factory is asked for a
    // helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false arguments leave off the no-backup-directory and allow-data-loss-on-recovery
    // options of SupportSQLiteOpenHelper.Configuration.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the Room configuration picks the SQLite implementation; the delegate
    // callbacks above run when that helper later opens the database.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties all five data tables but keeps their schema and room_master_table, so the database
   * stays valid for the next open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed for this
    // database.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction: if one DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_ocr_table`");
      _db.execSQL("DELETE FROM `t_ocr_result`");
      _db.execSQL("DELETE FROM `t_scan_file`");
      _db.execSQL("DELETE FROM `t_sign`");
      // Delete order does not matter here because no table declares a foreign key.
      _db.execSQL("DELETE FROM `spec_info`");
      super.setTransactionSuccessful();
    } finally {
      // Because this is in finally, the checkpoint and the VACUUM step below also run after a
      // failed delete.
      super.endTransaction();
      // The checkpoint copies write-ahead-log pages into the main file; the returned cursor is not
      // needed and is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one; otherwise it rebuilds the file and frees the deleted pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The tracker lets observers learn when any of the listed tables is written, so queries that
   * read them can be rerun.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table here has a shadow table, and no views are defined.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these five names are tracked; a table added to createAllTables must also be listed
    // here, or its writes will notify no observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_ocr_table","t_ocr_result","t_scan_file","t_sign","spec_info");
  }

  /**
   * Returns one shared ScanFileDao_Impl per database instance, created on first use.
   */
  @Override
  public ScanFileDao scanFileDao() {
    // Fast path without the lock once the field is set. The null recheck inside the lock stops two
    // threads that both saw null here from building two instances.
    if (scanFileDao != null) {
      return scanFileDao;
    } else {
      // All five getters lock on this same object, so the first creation of one DAO briefly blocks
      // the first creation of another.
      synchronized(this) {
        if(scanFileDao == null) {
          scanFileDao = new ScanFileDao_Impl(this);
        }
        return scanFileDao;
      }
    }
  }

  /**
   * Same lazy pattern: one SignDao_Impl per database instance.
   */
  @Override
  public SignDao signDao() {
    if (signDao != null) {
      return signDao;
    } else {
      synchronized(this) {
        if(signDao == null) {
          signDao = new SignDao_Impl(this);
        }
        return signDao;
      }
    }
  }

  /**
   * Same lazy pattern: one OcrRecordDao_Impl per database instance.
   */
  @Override
  public OcrRecordDao ocrRecordDao() {
    if (ocrRecordDao != null) {
      return ocrRecordDao;
    } else {
      synchronized(this) {
        if(ocrRecordDao == null) {
          ocrRecordDao = new OcrRecordDao_Impl(this);
        }
        return ocrRecordDao;
      }
    }
  }

  /**
   * Same lazy pattern: one OcrRecordResultDao_Impl per database instance.
   */
  @Override
  public OcrRecordResultDao ocrResultDao() {
    // ocrResultDao() returns an OcrRecordResultDao; the method and field names differ from the
    // type name but refer to the same slot.
    if (ocrResultDao != null) {
      return ocrResultDao;
    } else {
      synchronized(this) {
        if(ocrResultDao == null) {
          ocrResultDao = new OcrRecordResultDao_Impl(this);
        }
        return ocrResultDao;
      }
    }
  }

  /**
   * Same lazy pattern. The field declared as SpecInfoDao holds a SpecInfoDao_Impl.
   */
  @Override
  public SpecInfoDao specInfoDao() {
    if (specInfoDao != null) {
      return specInfoDao;
    } else {
      synchronized(this) {
        if(specInfoDao == null) {
          // Each DAO implementation receives this database instance, and the same instance is
          // returned to every later caller.
          specInfoDao = new SpecInfoDao_Impl(this);
        }
        return specInfoDao;
      }
    }
  }
}
