package com.solnero.androidpdfchanger.model.local;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import u6353u8195.u8e82u9dae.u8c1du4f1fu96d6u8430u8791u8992u8b30u91a0u9706u9189;

import app.core.data.local.dao.SpaceItemDecorationImpl;
import app.core.data.local.dao.SpaceItemDecoration;
import app.core.data.local.dao.BaseBindingDialog;
import com.solnero.androidpdfchanger.databinding.EditWordBinding;
import app.core.data.local.dao.TitleHolder;
import app.core.data.local.dao.AlbumSelectorAdapter;
import app.core.data.local.dao.ReflectionFactory;
import app.core.data.local.dao.SpecInfoDao;
import app.core.data.local.dao.RCUpdateNewFolderDialog;
import app.core.data.local.dao.ScanFileDao;

/**
 * Database implementation over five tables: t_ocr_table, t_ocr_result, t_scan_file, t_sign and
 * spec_info. It builds the open helper that creates and checks the schema, and hands out a single
 * lazily built instance of each DAO.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * The DAO fields are volatile because each getter reads them outside the lock. volatile makes an
   * instance stored inside the lock visible to that unlocked read on other threads.
   */
  public volatile RCUpdateNewFolderDialog specInfoDao;

  public volatile ReflectionFactory ocrRecordDao;

  public volatile ScanFileDao scanFileDao;

  public volatile SpaceItemDecoration signDao;

  public volatile BaseBindingDialog ocrResultDao;

  /**
   * Builds the callback that creates the schema and validates an existing one, then asks the
   * configuration's factory for the helper. It throws if the configuration has no context.
   */
  @Override
  public u6353u8195.u82f7u8421u5d99u62d0u97e1u92dbu83abu4e59u9a55u7909.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98 铮欽茶浜湥(
      final u6353u8195.u8e82u9dae.u6116u8fb3u85a1u715cu68a0u7dd2u8d62 configuration) {
    // The schema check compares against exactly what the creation step declares. Tables, columns,
    // nullability and indices must therefore agree in both methods.
    final u6353u8195.u8e82u9dae.u7604u7ed7u5fceu8082 _openCallback = new u6353u8195.u8e82u9dae.u7604u7ed7u5fceu8082(configuration, new u6353u8195.u8e82u9dae.u7604u7ed7u5fceu8082.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb(6) {
      @Override
      public void 捁媎誨藍卬奾纜摻撃罜璺狻(final u6353u8195.u82f7u8421u5d99u62d0u97e1u92dbu83abu4e59u9a55u7909.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6116u8fb3u85a1u715cu68a0u7dd2u8d62 _db) {
        // Statements run directly on the wrapped SQLite database.
        final u6353u8195.u82f7u8421u5d99u62d0u97e1u92dbu83abu4e59u9a55u7909.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u712eu7e02.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb _frameworkDb = (u6353u8195.u82f7u8421u5d99u62d0u97e1u92dbu83abu4e59u9a55u7909.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u712eu7e02.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb) _db;
        // IF NOT EXISTS makes a rerun harmless, but it never alters a table or index that already
        // exists with a different definition. A TEXT primary key gets no automatic value, so every
        // insert must supply a non-null id, and reusing an id conflicts unless the insert says how
        // to resolve it.
        _frameworkDb.焮縂.execSQL("CREATE TABLE IF NOT EXISTS `t_ocr_table` (`recordName` TEXT NOT NULL, `ocrType` INTEGER NOT NULL, `langtype` TEXT NOT NULL, `cloudState` INTEGER NOT NULL, `parentId` TEXT NOT NULL, `recordType` INTEGER NOT NULL, `uid` TEXT, `createTime` INTEGER NOT NULL, `cover` TEXT, `isRead` INTEGER NOT NULL, `multigraph` INTEGER NOT NULL, `id` TEXT NOT NULL, `childSize` INTEGER NOT NULL, `pdfConfig` TEXT NOT NULL, `a4Image` TEXT NOT NULL, `paperCheckUrl` TEXT, `isMarked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.焮縂.execSQL("CREATE INDEX IF NOT EXISTS `index_t_ocr_table_recordName` ON `t_ocr_table` (`recordName`)");
        // recordId is a plain indexed TEXT column with no FOREIGN KEY to t_ocr_table. The database
        // therefore accepts a record id that does not exist and keeps result rows after their
        // record is deleted, so callers must keep the two tables consistent.
        _frameworkDb.焮縂.execSQL("CREATE TABLE IF NOT EXISTS `t_ocr_result` (`ocrType` INTEGER NOT NULL, `langType` TEXT NOT NULL, `fileType` INTEGER NOT NULL, `recordId` TEXT NOT NULL, `txtContentLine` TEXT, `txtContentSmart` TEXT, `taskTag` TEXT, `downloadUrl` TEXT, `downloadFile` TEXT, `unZipDir` TEXT NOT NULL, `isLine` INTEGER NOT NULL, `originalFile` TEXT NOT NULL, `cropFile` TEXT NOT NULL, `points` TEXT NOT NULL, `tranLangType` TEXT NOT NULL, `translateLangType` TEXT NOT NULL, `preDocumentTranslateLanguage` TEXT NOT NULL, `postDocumentTranslateLanguage` TEXT NOT NULL, `translateContent` TEXT NOT NULL, `rotate` INTEGER NOT NULL, `isCropAll` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `waterWords` TEXT NOT NULL, `wordsPosition` TEXT NOT NULL, `objectRecognitionScene` TEXT NOT NULL, `objectRecognitionResult` TEXT NOT NULL, `selectContent` TEXT NOT NULL, `isHandWrite` INTEGER NOT NULL, `isVerticalWords` INTEGER NOT NULL, `imageSize` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `id` TEXT NOT NULL, `mask` TEXT, `signs` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // txtContentSmart is nullable, and rows holding NULL are still indexed. The index name
        // must match the one listed in the check further down.
        _frameworkDb.焮縂.execSQL("CREATE INDEX IF NOT EXISTS `index_t_ocr_result_txtContentSmart` ON `t_ocr_result` (`txtContentSmart`)");
        _frameworkDb.焮縂.execSQL("CREATE INDEX IF NOT EXISTS `index_t_ocr_result_recordId` ON `t_ocr_result` (`recordId`)");
        _frameworkDb.焮縂.execSQL("CREATE TABLE IF NOT EXISTS `t_scan_file` (`id` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `lastModification` INTEGER NOT NULL, `length` INTEGER NOT NULL, `fileType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.焮縂.execSQL("CREATE TABLE IF NOT EXISTS `t_sign` (`id` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `path` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // spec is an INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid, unlike the
        // TEXT keys of the other tables.
        _frameworkDb.焮縂.execSQL("CREATE TABLE IF NOT EXISTS `spec_info` (`spec` INTEGER NOT NULL, `tab` INTEGER NOT NULL, `name` TEXT NOT NULL, `dpi` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `tips` TEXT NOT NULL, `colors` TEXT NOT NULL, `hex_colors` TEXT NOT NULL, PRIMARY KEY(`spec`))");
        _frameworkDb.焮縂.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_info_name` ON `spec_info` (`name`)");
        _frameworkDb.焮縂.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 means INSERT OR REPLACE keeps exactly one row, so reopening overwrites
        // it instead of adding another. The hash written here is the same string passed first
        // after the callback below, and the two must stay identical whenever the schema changes.
        _frameworkDb.焮縂.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9909f145cf6d256ee33ed0e265bd9824')");
      }

      // Compares the expected schema of each table with the one found in the database.
      @Override
      public u6353u8195.u8e82u9dae.u7604u7ed7u5fceu8082.u6116u8fb3u85a1u715cu68a0u7dd2u8d62 愖辳薡煜梠緒赢(
          final u6353u8195.u82f7u8421u5d99u62d0u97e1u92dbu83abu4e59u9a55u7909.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6116u8fb3u85a1u715cu68a0u7dd2u8d62 _db) {
        // The capacity 17 equals the number of columns in t_ocr_table. It only sizes the map, and
        // entries are keyed by column name, so their order does not matter. The capacities 34, 6,
        // 5 and 11 below follow the same rule.
        final HashMap<String, u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb> _columnsOcrTable = new HashMap<String, u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb>(17);
        // In each column entry, the boolean mirrors NOT NULL in the CREATE statement, and the next
        // number is 1 only for the primary-key column and 0 otherwise. For example, uid gets false
        // because it has no NOT NULL above, and id gets true and 1. Any mismatch with the DDL
        // fails the check on an existing database.
        _columnsOcrTable.put("recordName", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("recordName", "TEXT", true, 0, null, 1));
        _columnsOcrTable.put("ocrType", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("ocrType", "INTEGER", true, 0, null, 1));
        // This table spells the column langtype in lower case, while t_ocr_result uses langType.
        // Keys are compared as written, so each spelling must match its own CREATE statement
        // exactly.
        _columnsOcrTable.put("langtype", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("langtype", "TEXT", true, 0, null, 1));
        _columnsOcrTable.put("cloudState", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("cloudState", "INTEGER", true, 0, null, 1));
        _columnsOcrTable.put("parentId", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("parentId", "TEXT", true, 0, null, 1));
        _columnsOcrTable.put("recordType", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("recordType", "INTEGER", true, 0, null, 1));
        _columnsOcrTable.put("uid", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("uid", "TEXT", false, 0, null, 1));
        _columnsOcrTable.put("createTime", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("createTime", "INTEGER", true, 0, null, 1));
        _columnsOcrTable.put("cover", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("cover", "TEXT", false, 0, null, 1));
        _columnsOcrTable.put("isRead", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("isRead", "INTEGER", true, 0, null, 1));
        _columnsOcrTable.put("multigraph", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("multigraph", "INTEGER", true, 0, null, 1));
        _columnsOcrTable.put("id", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("id", "TEXT", true, 1, null, 1));
        _columnsOcrTable.put("childSize", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("childSize", "INTEGER", true, 0, null, 1));
        _columnsOcrTable.put("pdfConfig", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("pdfConfig", "TEXT", true, 0, null, 1));
        _columnsOcrTable.put("a4Image", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("a4Image", "TEXT", true, 0, null, 1));
        _columnsOcrTable.put("paperCheckUrl", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("paperCheckUrl", "TEXT", false, 0, null, 1));
        _columnsOcrTable.put("isMarked", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("isMarked", "INTEGER", true, 0, null, 1));
        // The CREATE statement declares no foreign keys, so the expected set is empty. Adding one
        // to the table means adding it here as well.
        final HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6116u8fb3u85a1u715cu68a0u7dd2u8d62> _foreignKeysOcrTable = new HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6116u8fb3u85a1u715cu68a0u7dd2u8d62>(0);
        final HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a> _indicesOcrTable = new HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a>(1);
        // false matches a plain CREATE INDEX without UNIQUE, and the index name must be exactly
        // the one created above.
        _indicesOcrTable.add(new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a("index_t_ocr_table_recordName", false, Arrays.asList("recordName")));
        final u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98 _infoOcrTable = new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98("t_ocr_table", _columnsOcrTable, _foreignKeysOcrTable, _indicesOcrTable);
        // Builds the same kind of description from the open database for t_ocr_table, so both
        // sides can be compared as equal objects.
        final u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98 _existingOcrTable = u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.捁媎誨藍卬奾纜摻撃罜璺狻(_db, "t_ocr_table");
        // Any difference between the expected and found descriptions fails the whole check at this
        // table, and the tables after it are not examined.
        if (!_infoOcrTable.equals(_existingOcrTable)) {
          // The message names the table and its bean class and prints both descriptions, so a
          // mismatch can be read directly from it.
          return new u6353u8195.u8e82u9dae.u7604u7ed7u5fceu8082.u6116u8fb3u85a1u715cu68a0u7dd2u8d62(false, "t_ocr_table(com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean).\n"
                  + " Expected:\n" + _infoOcrTable + "\n"
                  + " Found:\n" + _existingOcrTable);
        }
        // t_ocr_result has 34 columns. Six are nullable (txtContentLine, txtContentSmart, taskTag,
        // downloadUrl, downloadFile and mask), and every other entry carries true.
        final HashMap<String, u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb> _columnsOcrResult = new HashMap<String, u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb>(34);
        _columnsOcrResult.put("ocrType", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("ocrType", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("langType", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("langType", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("fileType", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("fileType", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("recordId", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("recordId", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("txtContentLine", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("txtContentLine", "TEXT", false, 0, null, 1));
        _columnsOcrResult.put("txtContentSmart", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("txtContentSmart", "TEXT", false, 0, null, 1));
        _columnsOcrResult.put("taskTag", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("taskTag", "TEXT", false, 0, null, 1));
        _columnsOcrResult.put("downloadUrl", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsOcrResult.put("downloadFile", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("downloadFile", "TEXT", false, 0, null, 1));
        _columnsOcrResult.put("unZipDir", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("unZipDir", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("isLine", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("isLine", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("originalFile", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("originalFile", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("cropFile", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("cropFile", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("points", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("points", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("tranLangType", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("tranLangType", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("translateLangType", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("translateLangType", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("preDocumentTranslateLanguage", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("preDocumentTranslateLanguage", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("postDocumentTranslateLanguage", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("postDocumentTranslateLanguage", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("translateContent", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("translateContent", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("rotate", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("rotate", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("isCropAll", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("isCropAll", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("filter", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("filter", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("waterWords", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("waterWords", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("wordsPosition", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("wordsPosition", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("objectRecognitionScene", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("objectRecognitionScene", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("objectRecognitionResult", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("objectRecognitionResult", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("selectContent", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("selectContent", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("isHandWrite", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("isHandWrite", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("isVerticalWords", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("isVerticalWords", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("imageSize", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("imageSize", "TEXT", true, 0, null, 1));
        _columnsOcrResult.put("sortIndex", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsOcrResult.put("id", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("id", "TEXT", true, 1, null, 1));
        _columnsOcrResult.put("mask", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("mask", "TEXT", false, 0, null, 1));
        _columnsOcrResult.put("signs", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("signs", "TEXT", true, 0, null, 1));
        final HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6116u8fb3u85a1u715cu68a0u7dd2u8d62> _foreignKeysOcrResult = new HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6116u8fb3u85a1u715cu68a0u7dd2u8d62>(0);
        // Two indices, on txtContentSmart and recordId, match the two CREATE INDEX statements. The
        // collection is a set, so their order does not matter.
        final HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a> _indicesOcrResult = new HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a>(2);
        _indicesOcrResult.add(new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a("index_t_ocr_result_txtContentSmart", false, Arrays.asList("txtContentSmart")));
        _indicesOcrResult.add(new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a("index_t_ocr_result_recordId", false, Arrays.asList("recordId")));
        final u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98 _infoOcrResult = new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98("t_ocr_result", _columnsOcrResult, _foreignKeysOcrResult, _indicesOcrResult);
        final u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98 _existingOcrResult = u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.捁媎誨藍卬奾纜摻撃罜璺狻(_db, "t_ocr_result");
        if (!_infoOcrResult.equals(_existingOcrResult)) {
          return new u6353u8195.u8e82u9dae.u7604u7ed7u5fceu8082.u6116u8fb3u85a1u715cu68a0u7dd2u8d62(false, "t_ocr_result(com.solnero.androidpdfchanger.model.bean.RCOcrResultBean).\n"
                  + " Expected:\n" + _infoOcrResult + "\n"
                  + " Found:\n" + _existingOcrResult);
        }
        // t_scan_file has six columns, all NOT NULL, and no index, so the index set below has
        // capacity 0 and stays empty.
        final HashMap<String, u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb> _columnsScanFile = new HashMap<String, u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb>(6);
        _columnsScanFile.put("id", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("id", "TEXT", true, 1, null, 1));
        _columnsScanFile.put("filePath", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("filePath", "TEXT", true, 0, null, 1));
        _columnsScanFile.put("fileName", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("fileName", "TEXT", true, 0, null, 1));
        _columnsScanFile.put("lastModification", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("lastModification", "INTEGER", true, 0, null, 1));
        _columnsScanFile.put("length", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("length", "INTEGER", true, 0, null, 1));
        _columnsScanFile.put("fileType", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("fileType", "TEXT", true, 0, null, 1));
        final HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6116u8fb3u85a1u715cu68a0u7dd2u8d62> _foreignKeysScanFile = new HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6116u8fb3u85a1u715cu68a0u7dd2u8d62>(0);
        final HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a> _indicesScanFile = new HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a>(0);
        final u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98 _infoScanFile = new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98("t_scan_file", _columnsScanFile, _foreignKeysScanFile, _indicesScanFile);
        final u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98 _existingScanFile = u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.捁媎誨藍卬奾纜摻撃罜璺狻(_db, "t_scan_file");
        if (!_infoScanFile.equals(_existingScanFile)) {
          return new u6353u8195.u8e82u9dae.u7604u7ed7u5fceu8082.u6116u8fb3u85a1u715cu68a0u7dd2u8d62(false, "t_scan_file(com.solnero.androidpdfchanger.model.bean.RCScanFileBean).\n"
                  + " Expected:\n" + _infoScanFile + "\n"
                  + " Found:\n" + _existingScanFile);
        }
        // t_sign has five NOT NULL columns, is keyed by its text id, and has no index.
        final HashMap<String, u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb> _columnsSign = new HashMap<String, u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb>(5);
        _columnsSign.put("id", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("id", "TEXT", true, 1, null, 1));
        _columnsSign.put("createTime", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("createTime", "INTEGER", true, 0, null, 1));
        _columnsSign.put("path", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("path", "TEXT", true, 0, null, 1));
        _columnsSign.put("width", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("width", "INTEGER", true, 0, null, 1));
        _columnsSign.put("height", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("height", "INTEGER", true, 0, null, 1));
        final HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6116u8fb3u85a1u715cu68a0u7dd2u8d62> _foreignKeysSign = new HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6116u8fb3u85a1u715cu68a0u7dd2u8d62>(0);
        final HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a> _indicesSign = new HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a>(0);
        final u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98 _infoSign = new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98("t_sign", _columnsSign, _foreignKeysSign, _indicesSign);
        final u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98 _existingSign = u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.捁媎誨藍卬奾纜摻撃罜璺狻(_db, "t_sign");
        if (!_infoSign.equals(_existingSign)) {
          return new u6353u8195.u8e82u9dae.u7604u7ed7u5fceu8082.u6116u8fb3u85a1u715cu68a0u7dd2u8d62(false, "t_sign(com.solnero.androidpdfchanger.model.bean.RCSign).\n"
                  + " Expected:\n" + _infoSign + "\n"
                  + " Found:\n" + _existingSign);
        }
        // spec_info has 11 columns, all NOT NULL. spec is the only key column, and name carries
        // the only index.
        final HashMap<String, u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb> _columnsSpecInfo = new HashMap<String, u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb>(11);
        // This is the only INTEGER key among the five tables, and its flag 1 matches PRIMARY
        // KEY(`spec`) above.
        _columnsSpecInfo.put("spec", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("spec", "INTEGER", true, 1, null, 1));
        _columnsSpecInfo.put("tab", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("tab", "INTEGER", true, 0, null, 1));
        _columnsSpecInfo.put("name", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("name", "TEXT", true, 0, null, 1));
        _columnsSpecInfo.put("dpi", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("dpi", "INTEGER", true, 0, null, 1));
        _columnsSpecInfo.put("width", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("width", "INTEGER", true, 0, null, 1));
        _columnsSpecInfo.put("height", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("height", "INTEGER", true, 0, null, 1));
        _columnsSpecInfo.put("width_mm", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("width_mm", "INTEGER", true, 0, null, 1));
        _columnsSpecInfo.put("height_mm", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("height_mm", "INTEGER", true, 0, null, 1));
        _columnsSpecInfo.put("tips", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("tips", "TEXT", true, 0, null, 1));
        _columnsSpecInfo.put("colors", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("colors", "TEXT", true, 0, null, 1));
        _columnsSpecInfo.put("hex_colors", new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb("hex_colors", "TEXT", true, 0, null, 1));
        final HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6116u8fb3u85a1u715cu68a0u7dd2u8d62> _foreignKeysSpecInfo = new HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6116u8fb3u85a1u715cu68a0u7dd2u8d62>(0);
        final HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a> _indicesSpecInfo = new HashSet<u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a>(1);
        _indicesSpecInfo.add(new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u554eu8c6cu954eu8e9a("index_spec_info_name", false, Arrays.asList("name")));
        final u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98 _infoSpecInfo = new u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98("spec_info", _columnsSpecInfo, _foreignKeysSpecInfo, _indicesSpecInfo);
        final u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98 _existingSpecInfo = u6353u8195.u8e82u9dae.u6b5bu5507u85c7u6ec1.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.捁媎誨藍卬奾纜摻撃罜璺狻(_db, "spec_info");
        if (!_infoSpecInfo.equals(_existingSpecInfo)) {
          return new u6353u8195.u8e82u9dae.u7604u7ed7u5fceu8082.u6116u8fb3u85a1u715cu68a0u7dd2u8d62(false, "spec_info(com.solnero.androidpdfchanger.model.bean.SpecInfo).\n"
                  + " Expected:\n" + _infoSpecInfo + "\n"
                  + " Found:\n" + _existingSpecInfo);
        }
        // Reached only when all five tables matched their expected descriptions.
        return new u6353u8195.u8e82u9dae.u7604u7ed7u5fceu8082.u6116u8fb3u85a1u715cu68a0u7dd2u8d62(true, null);
      }
    }, "9909f145cf6d256ee33ed0e265bd9824", "ab00db08d57a16b9f8c12ed4c542ee7a");
    // The context is read and checked only after the callback exists. A null context stops here
    // with IllegalArgumentException, before any helper is built.
    final Context _context = configuration.愖辳薡煜梠緒赢;
    final String _name = configuration.賍螠稺抬郺譈见覿蚞迻鸵沘;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper configuration bundles the context, the database name and the callback above.
    final u6353u8195.u82f7u8421u5d99u62d0u97e1u92dbu83abu4e59u9a55u7909.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6116u8fb3u85a1u715cu68a0u7dd2u8d62 _sqliteConfig = new u6353u8195.u82f7u8421u5d99u62d0u97e1u92dbu83abu4e59u9a55u7909.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98.u6116u8fb3u85a1u715cu68a0u7dd2u8d62(_context, _name, _openCallback, false);
    // The factory held by the configuration builds the helper, which is returned without further
    // change.
    final u6353u8195.u82f7u8421u5d99u62d0u97e1u92dbu83abu4e59u9a55u7909.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98 _helper = configuration.捁媎誨藍卬奾纜摻撃罜璺狻.捁媎誨藍卬奾纜摻撃罜璺狻(_sqliteConfig);
    return _helper;
  }

  /**
   * Passes this database and its five table names. The names must be exactly the tables created in
   * the callback.
   */
  @Override
  public u8c1du4f1fu96d6u8430u8791u8992u8b30u91a0u9706u9189 啎豬镎躚() {
    // Both maps are empty, and their capacity 0 matches that.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new u8c1du4f1fu96d6u8430u8791u8992u8b30u91a0u9706u9189(this, _shadowTablesMap, _viewTables, "t_ocr_table","t_ocr_result","t_scan_file","t_sign","spec_info");
  }

  /**
   * Returns one shared EditWordBinding per database instance, created on first use.
   */
  @Override
  public ScanFileDao scanFileDao() {
    // The first check runs without the lock, so the lock is only taken until the DAO exists.
    if (scanFileDao != null) {
      return scanFileDao;
    } else {
      synchronized(this) {
        // This second check is needed because another thread may have created the DAO while this
        // one waited for the lock. Without it, two instances could be built and one of them lost.
        if(scanFileDao == null) {
          scanFileDao = new EditWordBinding(this);
        }
        return scanFileDao;
      }
    }
  }

  /**
   * Same lazy pattern: one SpaceItemDecorationImpl per database instance.
   */
  @Override
  public SpaceItemDecoration signDao() {
    if (signDao != null) {
      return signDao;
    } else {
      synchronized(this) {
        if(signDao == null) {
          signDao = new SpaceItemDecorationImpl(this);
        }
        return signDao;
      }
    }
  }

  /**
   * Same lazy pattern: one AlbumSelectorAdapter per database instance.
   */
  @Override
  public ReflectionFactory ocrRecordDao() {
    if (ocrRecordDao != null) {
      return ocrRecordDao;
    } else {
      synchronized(this) {
        if(ocrRecordDao == null) {
          ocrRecordDao = new AlbumSelectorAdapter(this);
        }
        return ocrRecordDao;
      }
    }
  }

  /**
   * Same lazy pattern: one TitleHolder per database instance.
   */
  @Override
  public BaseBindingDialog ocrResultDao() {
    if (ocrResultDao != null) {
      return ocrResultDao;
    } else {
      synchronized(this) {
        if(ocrResultDao == null) {
          ocrResultDao = new TitleHolder(this);
        }
        return ocrResultDao;
      }
    }
  }

  /**
   * Same lazy pattern. The field declared as RCUpdateNewFolderDialog holds a SpecInfoDao.
   */
  @Override
  public RCUpdateNewFolderDialog specInfoDao() {
    if (specInfoDao != null) {
      return specInfoDao;
    } else {
      synchronized(this) {
        if(specInfoDao == null) {
          specInfoDao = new SpecInfoDao(this);
        }
        return specInfoDao;
      }
    }
  }
}
