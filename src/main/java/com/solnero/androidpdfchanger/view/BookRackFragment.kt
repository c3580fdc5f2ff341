/*
 * Shows the converted files from the app's output directory as a list, newest first. The list
 * supports pull-to-refresh, text search, opening a file on tap, and a manage mode for deleting
 * several files at once. loadFiles reads the directory on a background thread and posts the result
 * to the UI thread. It fills allFiles with the full snapshot and files with the list the adapter
 * shows. The search watcher rebuilds files from allFiles, and deletion works on positions in
 * files. Manage mode and reloads are driven by EventBus messages that this fragment both posts and
 * receives, so it registers in initView and unregisters in onDestroy.
 */
package com.solnero.androidpdfchanger.view

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseFragment
import com.solnero.androidpdfchanger.config.AppConfig
import com.solnero.androidpdfchanger.model.EventBusEntity
import com.solnero.androidpdfchanger.model.FileEntity
import com.solnero.androidpdfchanger.myview.FileAdapter
import com.solnero.androidpdfchanger.util.DeleteConfirmDialog
import com.solnero.androidpdfchanger.util.FileOpenHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Arrays
import java.util.regex.Pattern

class BookRackFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_rack
    }

    /**
     * Returns the live field rather than a copy, so callers see the currently filtered contents
     * and any later changes.
     */
    fun getFiles(): ArrayList<FileEntity> {
        return files
    }

    /**
     * List handed to the adapter; it is only changed in place (clear, addAll, add) followed by
     * notifyDataSetChanged, and it may hold a search-filtered subset of allFiles.
     */
    private val files = ArrayList<FileEntity>()

    private lateinit var adapter: FileAdapter

    /**
     * Unfiltered result of the last load; the search watcher filters from here, so files can
     * shrink and grow again without rereading the directory.
     */
    private val allFiles = ArrayList<FileEntity>()

    /**
     * Empties both lists and the checked positions up front so stale entries can't be tapped or
     * deleted while the directory is reread.
     */
    private fun loadFiles() {
        allFiles.clear()
        files.clear()
        adapter.notifyDataSetChanged()
        adapter.getCheckedMap()?.clear()
        val thread = Thread(object : Runnable {
            override fun run() {
                val dir = File(AppConfig.getOutputDir())
                var p = dir.listFiles()
                val loaded = ArrayList<FileEntity>()
                if (p != null && p.isNotEmpty()) {
                    // FileModifiedComparator returns -1 when the first file is newer, so the array
                    // ends up ordered newest first.
                    Arrays.sort(p, FileModifiedComparator())
                }
                if (p != null) {
                    for (f in p) {
                        // Skips directories, empty files and entries whose modification time is 0.
                        if (f.length() != 0L && f.lastModified() != 0L && !f.isDirectory)
                            // The type is the text after the last dot: "a.b.pdf" splits into [a,
                            // b, pdf] and gives "pdf", while a name with no dot yields the whole
                            // name.
                            loaded.add(FileEntity(f.name, f.name, f.length(), f.absolutePath, f.lastModified(), f.name.split(".")[f.name.split(".").size - 1]))
                    }
                }
                // Results reach the UI thread by posting through the RecyclerView; if the view is
                // already gone at this point, the loaded list is dropped and nothing is posted.
                view?.findViewById<RecyclerView>(R.id.file_recycler)?.post(object : Runnable {
                    override fun run() {
                        // The view can be destroyed between posting and running, so this check
                        // guards the view!! calls below.
                        if (view == null) return
                        files.clear()
                        files.addAll(loaded)
                        allFiles.clear()
                        allFiles.addAll(loaded)
                        if (files.size == 0) {
                            view!!.findViewById<RelativeLayout>(R.id.tx_empty).visibility = View.VISIBLE
                            view!!.findViewById<RecyclerView>(R.id.file_recycler).visibility = View.GONE
                        } else {
                            view!!.findViewById<RelativeLayout>(R.id.tx_empty).visibility = View.GONE
                            view!!.findViewById<RecyclerView>(R.id.file_recycler).visibility = View.VISIBLE
                        }
                        // Selection is reset because positions taken from the old list no longer
                        // match the new one.
                        adapter.resetSelection()
                        adapter.notifyDataSetChanged()
                        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
                        // Announces that the reload finished; this fragment's own subscriber does
                        // not handle this value.
                        EventBus.getDefault().post(EventBusEntity.REFRESH_OK)
                    }
                })
            }
        })
        thread.start()
    }


    override fun initView(savedInstanceState: Bundle?, view: View) {


        // Pairs with the unregister in onDestroy; refurbish also receives the messages this
        // fragment posts itself.
        EventBus.getDefault().register(this)
        view!!.findViewById<RecyclerView>(R.id.file_recycler).layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        // The adapter must exist before loadFiles, which calls into it at once; touching the
        // lateinit field earlier would throw.
        adapter = FileAdapter(this.files, this.context!!)
        view!!.findViewById<RecyclerView>(R.id.file_recycler).adapter = adapter
        loadFiles()

        view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setColorSchemeColors(ContextCompat.getColor(this.context!!, R.color.blue))
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            loadFiles()
        }
        // The default tap opens the file with an app chosen by its type and path; setSelectMode
        // later replaces this listener.
        adapter.setOnItemClickListener(object : FileAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                try {
                    context!!.startActivity(FileOpenHelper.getOpenIntent(files[position].type
                            , files[position].path))
                } catch (e: ActivityNotFoundException) {
                    this@BookRackFragment.showToast("手机里没有打开此文件类型的软件")
                }
            }
        })
        // Toggles every item in the adapter and switches the label between select-all and
        // cancel-all.
        view.findViewById<CheckBox>(R.id.tx_check_all).setOnCheckedChangeListener { buttonView, isChecked ->
            adapter.setSelectAll(isChecked)
            view.findViewById<CheckBox>(R.id.tx_check_all).text = if (isChecked) "取消全选" else "全选"
        }
        view.findViewById<TextView>(R.id.tx_delete).setOnClickListener {
            DeleteConfirmDialog.show(this.activity!!, object : DeleteConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    val map = adapter.getCheckedMap()
                    var deleteCount = 0
                    if (map!!.isNotEmpty()) {
                        // Keys are positions in files, the currently shown list, so deletion
                        // follows whatever search filter is in effect; entries mapped to false
                        // count as not deleted.
                        for (it in map) {
                            val ret = if (it.value) {
                                FileOpenHelper.deleteFile(files[it.key].path!!)
                            } else {
                                false
                            }
                            if (ret) {
                                deleteCount++
                            }
                        }
                    }
                    // Full success only when the count equals every checked entry in the map; some
                    // deletions give the partial message, none gives failure.
                    this@BookRackFragment.showToast(if (deleteCount == adapter.getCheckedMap()!!.values.count { it }) {
                        "删除成功"
                    } else {
                        // With 3 entries checked and 2 deleted, the count matches neither 3 nor 0,
                        // so the partial-success message shows.
                        if (deleteCount != 0) {
                            "部分删除成功"
                        } else {
                            "删除失败"
                        }
                    })

                    // Clearing the search text runs onTextChanged, which refills files from
                    // allFiles before the reload.
                    this@BookRackFragment.view!!.findViewById<EditText>(R.id.ed_search).setText("")
                    // REFRESH_LIST comes back through refurbish and reloads the directory;
                    // CLOSE_MANAGE leaves select mode.
                    EventBus.getDefault().post(EventBusEntity.REFRESH_LIST)
                    EventBus.getDefault().post(EventBusEntity.CLOSE_MANAGE)
                }
            })
        }
        view.findViewById<EditText>(R.id.ed_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Rebuilds files from allFiles on every edit. An empty query restores the full list.
            // Otherwise a file is kept when its name contains the text anywhere, so "Pdf" keeps
            // "report.pdf".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                files.clear()
                if (TextUtils.isEmpty(s)) {
                    files.addAll(allFiles)
                    adapter.notifyDataSetChanged()
                } else {
                    // Search text is matched literally, ignoring case
                    val pattern = Pattern.compile(Pattern.quote(s.toString()), Pattern.CASE_INSENSITIVE)
                    for (it in allFiles) {
                        val matcher = pattern.matcher(it.name)
                        if (matcher.find())
                            files.add(it)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * When b is true, manage mode starts: pull-to-refresh is disabled, the select bar is shown,
     * the check-all label is reset and selections are cleared; false reverses these.
     */
    fun setSelectMode(b: Boolean) {
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isEnabled = !b
        view!!.findViewById<ConstraintLayout>(R.id.select_tab).visibility = if (b) View.VISIBLE else View.GONE
        view!!.findViewById<CheckBox>(R.id.tx_check_all).text = "全选"

        adapter.setManage(b)
        adapter.resetSelection()
        adapter.notifyDataSetChanged()
        // In manage mode this listener ignores taps; otherwise it opens the file as in initView.
        adapter.setOnItemClickListener(object : FileAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (!b) {
                    try {
                        context!!.startActivity(FileOpenHelper.getOpenIntent(files[position].type
                                , files[position].path))
                    } catch (e: ActivityNotFoundException) {
                        this@BookRackFragment.showToast("手机里没有打开此文件类型的软件")
                    }
                }
            }
        })
    }


    override fun clearViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onDestroy() {
        // Unregistering before super matches the register in initView, so EventBus stops
        // delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread, so it may touch views; messages other than the three listed are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refurbish(msg: EventBusEntity) {
        when (msg) {
            (EventBusEntity.OPEN_MANAGE) -> {
                setSelectMode(true)
                view!!.findViewById<ConstraintLayout>(R.id.select_tab).visibility = View.VISIBLE
            }
            (EventBusEntity.CLOSE_MANAGE) -> {
                setSelectMode(false)
                view!!.findViewById<ConstraintLayout>(R.id.select_tab).visibility = View.GONE
            }
            EventBusEntity.REFRESH_LIST -> {
                loadFiles()
            }
        }
    }
}
