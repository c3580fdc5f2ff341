/*
 * Walks a directory tree on a fixed thread pool, collecting the non-empty files that
 * FileTypeFilter accepts, and reports progress through TraversalListener. traversal() seeds one
 * shared queue with the special directories and the root's direct subdirectories, and submits one
 * task per seed. Each task drains the queue and offers subdirectories back, so workers share the
 * whole tree instead of owning subtrees. Files pass through the synchronized onProgress into
 * mResultFileList. When the pool ends or stop() is called, the listener is told and a copy of the
 * results may be handed to DBMgr.refreshFiles on another thread. Setters take effect only if
 * called before traversal().
 */
package com.solnero.filemanager;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.solnero.filemanager.db.DBMgr;
import com.solnero.filemanager.filter.FileTypeFilter;
import com.solnero.filemanager.util.LocationListener;
import com.solnero.filemanager.util.ThreadPoolWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 文件遍历工具
 * 1. 递归返回文件信息 （由传入的确定）
 * 2. 过滤指定目录 （传入的根目录）
 * 3. 指定返回类型的文件
 */
public class FileTraversalTool {

	/**
	 * Holds directories still to be listed; it is shared by every worker, and polling from it is
	 * how work is split.
	 */
	private ConcurrentLinkedQueue<File> mFileConcurrentLinkedQueue;
	/**
	 * Written only inside the synchronized onProgress and copied under the same lock.
	 */
	private ArrayList<File> mResultFileList;
	private ArrayList<String> mExcludeDirs;
	/**
	 * Matched against the path as a case-insensitive substring, whereas mExcludeDirs needs a
	 * whole-path, case-insensitive match.
	 */
	private ArrayList<String> mExcludeDirsForLike;
	/**
	 * Special directories are seeded on their own and skipped when met during the walk, so they
	 * are not listed twice.
	 */
	private ArrayList<String> mSpecialDirs;

	private boolean mScanSpecialOnly = false; //是否仅扫描特殊目录
	private boolean mNotifyScanner = true; //是否通知Scanner更新系统数据库
	private TraversalListener mTraversalListener; // 遍历监听器
	private LocationListener mLocationListener; //请求定位信息监听器

	private String mRootPath;
	private ArrayList<String> mFileTypes;
	private Context mContext;
	/**
	 * Incremented under the onProgress lock; getFileCount reads it without locking.
	 */
	private int mFileCount = 0; //文件数量

	/**
	 * Volatile so workers and the waiting thread see a stop() made from another thread.
	 */
	private volatile boolean stop = false; //停止遍历标志

	private String mFilterStr; //过滤字符串

	/**
	 * 目录对应的文件数量HashMap
	 * key为目录路径 ，value为对应目录目标类型的文件数
	 */
	private HashMap<String, Integer> mSpecialFileCountMap;

	public FileTraversalTool(Context context, String rootPath, ArrayList<String> fileTypes) {
		// Only the application context is kept, so the tool does not hold a shorter-lived context.
		mContext = context.getApplicationContext();
		mRootPath = rootPath;
		mFileTypes = fileTypes;
		mFileConcurrentLinkedQueue = new ConcurrentLinkedQueue<>();
		mResultFileList = new ArrayList<>();

		stop = false;
		mFileCount = 0;
		mSpecialFileCountMap = new HashMap<>();
	}

	/**
	 * 设置遍历监听器
	 */
	public void setTraversalListener(TraversalListener traversalListener) {
		mTraversalListener = traversalListener;
	}

	/**
	 * 设置定位监听器
	 */
	public void setLocationListener(LocationListener locationListener) {
		mLocationListener = locationListener;
	}

	/***
	 * 设置遍历时排除的文件目录
	 */
	public void setExcludeDirs(ArrayList<String> excludeDirs) {
		mExcludeDirs = excludeDirs;
	}

	/***
	 * 设置遍历时排除的文件目录 （like 模式）
	 */
	public void setExcludeDirsForLike(ArrayList<String> excludeDirs) {
		mExcludeDirsForLike = excludeDirs;
	}

	/***
	 * 设置过滤字符串
	 */
	public void setFilterStr(String filterStr) {
		mFilterStr = filterStr;
	}

	/**
	 * 设置遍历时目标所在的文件目录
	 *
	 * @param specialDirs 目标目录
	 * @param scanOnly    是否仅扫描指定目录 （默认false）
	 */
	public void setSpecialDirs(ArrayList<String> specialDirs, boolean scanOnly) {
		this.mSpecialDirs = specialDirs;
		this.mScanSpecialOnly = scanOnly;
		mSpecialFileCountMap.clear();
	}


	/***
	 * 设置遍历完成后是否更新系统数据
	 */
	public void setNotifyScanner(boolean notifyScanner) {
		mNotifyScanner = notifyScanner;
	}

	public void traversal() {

		// Blocks the calling thread, polling every 300 ms, until the pool finishes or stop is set.
		long start = SystemClock.elapsedRealtime();
		// Clears the stop flag that the previous run left true, so the same tool can traverse
		// again.
		reset();

		final ArrayList<Runnable> runnableList = new ArrayList<>();
        /*
            局部文件目录遍历
         */
		if (mSpecialDirs != null && !mSpecialDirs.isEmpty()) {
			// Each existing directory gets one queue entry and one task; missing paths are skipped
			// without notice.
			for (String dir : mSpecialDirs) {
				final File folder = new File(dir);
				if (folder.exists() && folder.isDirectory()) {
					mFileConcurrentLinkedQueue.add(folder);
					runnableList.add(() -> traversalFolder());
				}
			}
		}

		final File file = new File(mRootPath);
		if (file.exists() && file.isDirectory()) {

			// With scanOnly set, the root is not listed and only the special directories are
			// walked.
			if (!mScanSpecialOnly) {
				/*
					全局扫描
				 */
				final File[] lists = file.listFiles(new FileTypeFilter(mFileTypes, true, mFilterStr));
				// Files directly under the root are reported here on the calling thread, and each
				// of its subdirectories becomes a queue entry plus a task.
				if (lists != null && lists.length > 0) {
					ArrayList<File> readyFileList = new ArrayList<>();
					for (File f : lists) {
						if (stop) {
							break;
						}
						if (f.isDirectory()) {
							if (!isExcludeDir(f)) {
								if (!isSpecialDir(f)) {
									mFileConcurrentLinkedQueue.add(f);
									runnableList.add(() -> traversalFolder());
								}
							} else {
								Log.i("FileTraversalTool", "======== 该文件夹已被过滤 :  " + f.getAbsolutePath());
							}
						} else if (f.length() > 0) {
							// Zero-length files are never reported or collected.
							onProgress(f);
							readyFileList.add(f);
						}
					}

				}
			}
		}

		/*
			多线程遍历
		 */
		final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
		// Pool size equals the processor count, and submission stops early once stop is set.
		for (Runnable run : runnableList) {
			if (stop) {
				break;
			}
			executor.submit(run);
		}
		// shutdown lets submitted tasks finish but accepts no new ones, so isTerminated can become
		// true.
		executor.shutdown();
		while (!executor.isTerminated() && !stop) {
			try {
				TimeUnit.MILLISECONDS.sleep(300); //等待任务执行
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt(); // restore interrupted status
				Log.e("FileTraversalTool", "===== stop " + e);
			}
		}
		// Makes any worker still running leave its loops; reset() clears this flag at the start of
		// the next run.
		stop = true;

		long end = SystemClock.elapsedRealtime();
		Log.i("FileTraversalTool", "========扫描耗时 :  " + (end - start));
		Log.i("FileTraversalTool", "========扫描到文件数量 :  " + mFileCount);

		// onComplete runs on the traversal thread, including after an early stop, and always
		// before the database refresh.
		if (mTraversalListener != null) {
			mTraversalListener.onComplete();
		}
		if (mNotifyScanner) {
			final ArrayList<File> resultFiles;
			// Copies the list under the lock because a worker may still be inside onProgress until
			// it notices stop.
			synchronized (this) {
				resultFiles = new ArrayList<>(mResultFileList);
			}
			ThreadPoolWrapper.getInstance().excuseThread(() -> {
				final boolean result;
				// mSpecialDirs is passed only when scanning special directories alone, otherwise
				// null; onFileDbChanged fires only if refreshFiles returns true.
				if (mScanSpecialOnly) {
					result = DBMgr.refreshFiles(mContext, resultFiles, mFileTypes, mFilterStr, mSpecialDirs, mLocationListener);
				} else {
					result = DBMgr.refreshFiles(mContext, resultFiles, mFileTypes, mFilterStr, null, mLocationListener);
				}
				if (result && mTraversalListener != null) {
					mTraversalListener.onFileDbChanged();
				}
			});
		}
	}

	/**
	 * 停止遍历
	 */
	public void stop() {
		// Workers check the flag between files and directories, so stopping takes effect after the
		// current item.
		stop = true;
	}

	/**
	 * 获取文件数量
	 */
	public int getFileCount() {
		return mFileCount;
	}

	/**
	 * 重置状态
	 */
	private void reset() {
		stop = false;
	}

	/**
	 * 遍历
	 */
	private void traversalFolder() {
		// isEmpty and poll are separate steps, so another worker can empty the queue in between;
		// the null check covers that.
		while (!mFileConcurrentLinkedQueue.isEmpty() && !stop) {
			File folder = mFileConcurrentLinkedQueue.poll();
			if (folder == null) { // 其他线程已取走最后一个目录
				break;
			}
			File[] lists = folder.listFiles(new FileTypeFilter(mFileTypes, true, mFilterStr)); //提前过滤 目标类型&黑名单
			// Called from worker threads, possibly several at once.
			if (mTraversalListener != null) {
				mTraversalListener.onDirChange(folder);
			}

			final ArrayList<File> readyFileList = new ArrayList<>();
			if (lists != null && lists.length > 0) {
				for (File f : lists) {
					if (stop) {
						// Returns instead of breaking, abandoning the rest of this folder and the
						// queue.
						return;
					}
					if (f.isDirectory()) {
						if (!isExcludeDir(f)) {
							if (!isSpecialDir(f)) {
								// Excluded and special directories are never queued, so their
								// contents are not walked from here.
								mFileConcurrentLinkedQueue.offer(f);
							}
						} else {
							Log.i("FileTraversalTool", "======== 该文件夹已被过滤 :  " + f.getAbsolutePath());
						}
					} else if (f.length() > 0) {
						onProgress(f); //文件大小为0的文件，均过滤
						readyFileList.add(f);
					}
				}

			}
		}
	}

	/**
	 * Synchronized so the count and the list stay consistent across workers; the listener runs
	 * while the lock is held, so a slow listener stalls other workers.
	 */
	private synchronized void onProgress(File file) {
		mFileCount++;
		mResultFileList.add(file);
		if (mTraversalListener != null && !stop) {
			mTraversalListener.onProgress(file);
		}
	}

	/**
	 * 判断给定文件是否是所需目录
	 *
	 * @param file 给定文件
	 * @return true:是指定目录 false:不是指定目录
	 */
	private boolean isSpecialDir(File file) {
		// A case-insensitive whole-path match against mSpecialDirs.
		return containsWithLowerCase(mSpecialDirs, file.getAbsolutePath());
	}

	/**
	 * 给定目录是否被排除
	 *
	 * @param file 给定目录
	 * @return true 被过滤掉
	 */
	private boolean isExcludeDir(File file) {
		// Example: with like-entry "cache", "/sdcard/app/Cache" is excluded even though it is not
		// listed exactly.
		return containsWithLowerCase(mExcludeDirs, file.getAbsolutePath()) || containsWithLowerCaseForLike(mExcludeDirsForLike, file.getAbsolutePath());
	}

	/**
	 * 表中是否包含给定字符（忽略大小写）
	 */
	private boolean containsWithLowerCase(ArrayList<String> list, String lowerCaseToFind) {
		if (list != null && !list.isEmpty()) {
			for (String item : list) {
				// Example: item "/sdcard/DCIM" matches "/sdcard/dcim" but not
				// "/sdcard/dcim/Camera".
				if (item.toLowerCase().equalsIgnoreCase(lowerCaseToFind.toLowerCase())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 给定字符是否包含表中任一项（忽略大小写）
	 */
	private boolean containsWithLowerCaseForLike(ArrayList<String> list, String lowerCaseToFind) {
		if (list != null && !list.isEmpty()) {
			for (String item : list) {
				// True when any item appears anywhere in the lower-cased path; an empty item would
				// match every path.
				if (lowerCaseToFind.toLowerCase().contains(item.toLowerCase())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 文件遍历监听器
	 */
	public interface TraversalListener {

		/**
		 * Called for root-level files on the traversal thread and from worker threads otherwise,
		 * always under the onProgress lock.
		 */
		void onProgress(File file);

		/**
		 * Called from a worker thread each time a directory is taken from the queue.
		 */
		void onDirChange(File file);

		/**
		 * Called from the ThreadPoolWrapper thread after refreshFiles returns true.
		 */
		void onFileDbChanged();

		/**
		 * Called once per traversal on the thread that ran traversal().
		 */
		void onComplete();
	}
}
