/*
 * Runs the home screen: five fragments share one container, and a bottom tab bar decides which one
 * the toolbar describes and how each fragment is treated in the transaction. The fragments are
 * created on a fresh start. After recreation they are found again by tag, so the tags used when
 * adding them must match the lookups. The toolbar's right text switches between "管理" and "完成" to
 * enter and leave a manage mode, and that text is also the mode flag the back-key handlers read.
 * EventBus events carry the same mode changes to and from other screens, with registration in
 * initView and removal in onDestroy.
 */
package com.solnero.androidpdfchanger

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solnero.androidpdfchanger.base.BaseActivity
import com.solnero.androidpdfchanger.model.EventBusEntity
import com.solnero.androidpdfchanger.myview.MyToolbar
import com.solnero.androidpdfchanger.view.BookRackFragment
import com.solnero.androidpdfchanger.view.ChangerPDFFragment
import com.solnero.androidpdfchanger.view.MyFragment
import com.solnero.androidpdfchanger.view.PDFChangerFragment
import com.solnero.androidpdfchanger.view.SmallFeatureFragment
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : BaseActivity() {
    /**
     * Each fragment field stays null until initFragments runs. Every later use dereferences with
     * !!, so the tab listener and refurbish must not run before it.
     */
    private var pdfChangerFragment: PDFChangerFragment? = null
    private var changerPDFFragment: ChangerPDFFragment? = null
    private var bookRackFragment: BookRackFragment? = null
    private var smallFeatureFragment: SmallFeatureFragment? = null
    private var myFragment: MyFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getTitleText(): String {
        return "首页面"
    }

    //初始化Fragment
    private fun initFragments(savedInstanceState: Bundle?) {
        // One transaction gathers all five additions so they are committed together at the end of
        // the block.
        val transaction = supportFragmentManager.beginTransaction()

        // After recreation the FragmentManager already holds the earlier instances. Fetching them
        // by the same tags used below keeps duplicate copies out of frameLayout.
        if (savedInstanceState == null) {
            pdfChangerFragment = PDFChangerFragment()
            changerPDFFragment = ChangerPDFFragment()
            smallFeatureFragment = SmallFeatureFragment()
            bookRackFragment = BookRackFragment()
            myFragment = MyFragment()
        } else {
            pdfChangerFragment = supportFragmentManager.findFragmentByTag("pdfChangerFragment") as PDFChangerFragment?
            changerPDFFragment = supportFragmentManager.findFragmentByTag("changerPDFFragment") as ChangerPDFFragment?
            smallFeatureFragment = supportFragmentManager.findFragmentByTag("smallFeatureFragment") as SmallFeatureFragment?
            bookRackFragment = supportFragmentManager.findFragmentByTag("bookRackFragment") as BookRackFragment?
            myFragment = supportFragmentManager.findFragmentByTag("myFragment") as MyFragment?
        }
        // Only pdfChangerFragment is checked, because all five are added in the same transaction.
        // Restored fragments are already added, so in practice this block runs only on a fresh
        // start.
        if (!pdfChangerFragment!!.isAdded) {
            //添加fragment
            transaction.a(R.id.frameLayout, pdfChangerFragment!!, "pdfChangerFragment")
            transaction.a(R.id.frameLayout, changerPDFFragment!!, "changerPDFFragment")
            transaction.a(R.id.frameLayout, smallFeatureFragment!!, "smallFeatureFragment")
            transaction.a(R.id.frameLayout, bookRackFragment!!, "bookRackFragment")
            transaction.a(R.id.frameLayout, myFragment!!, "myFragment")

            // pdfChangerFragment gets a different call from the other four, the same split as tab
            // 0's branch in the listener.
            transaction.c(pdfChangerFragment!!)
            transaction.b(changerPDFFragment!!)
            transaction.b(smallFeatureFragment!!)
            transaction.b(bookRackFragment!!)
            transaction.b(myFragment!!)
            transaction.c()
        }
    }

    private fun initTabs() {
        // Titles and images are paired by index, so both arrays must keep the same length and
        // order. This order also fixes the indices 0 to 4 matched in the listener and the 3 used
        // for SAVE_FILE.
        val tabTitles = arrayOf("PDF转换", "转为PDF", "小功能", "书架", "我的")
        val tabImages = arrayOf(R.drawable.home_pdf_change, R.drawable.home_change_pdf, R.drawable.home_small_feature, R.drawable.home_bookrack, R.drawable.home_my)
        for (c in tabTitles.indices) {
            // Each tab gets its own inflated tab_item view, filled with the title and icon at
            // index c.
            val view = LinearLayout.inflate(this, R.layout.tab_item, null)
            val e = select_tab.a().a(view)
            val text = view.findViewById<TextView>(R.id.tab_text)
            text.text = tabTitles[c]
            val image = view.findViewById<ImageView>(R.id.tab_image)
            image.setImageResource(tabImages[c])
            select_tab.a(e)
        }
    }

    override fun onBackPressed() {
        if (app_toolbar.right_text == "完成") {
            EventBus.getDefault().post(EventBusEntity.CLOSE_MANAGE)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initFragments must come first because the listener registered below and refurbish both
        // dereference the fragment fields.
        initFragments(savedInstanceState)
        initTabs()
        EventBus.getDefault().register(this)
        //底部导航栏的监听
        select_tab.a(object : TabLayout.b {
            override fun a(tab: TabLayout.e?) {
                val transaction = supportFragmentManager.beginTransaction()
                // Elevation is set only from API 21 on. Every switch first sets it to 12, and only
                // tab 4 lowers it to 0.
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    app_toolbar.elevation = 12f
                }
                // The right text is hidden on every switch and shown again only in tab 3's branch.
                app_toolbar.rightText.visibility = View.GONE
                // Each branch names its own fragment first and then all four others. Adding a
                // fragment means updating every branch and initFragments.
                when (tab?.c()) {
                    0 -> {
                        app_toolbar.app_title = "PDF转换其他"
                        transaction.c(pdfChangerFragment!!)
                        transaction.b(changerPDFFragment!!)
                        transaction.b(smallFeatureFragment!!)
                        transaction.b(bookRackFragment!!)
                        transaction.b(myFragment!!)
                    }
                    1 -> {
                        app_toolbar.app_title = "其他转为PDF"
                        transaction.c(changerPDFFragment!!)
                        transaction.b(pdfChangerFragment!!)
                        transaction.b(smallFeatureFragment!!)
                        transaction.b(bookRackFragment!!)
                        transaction.b(myFragment!!)
                    }
                    2 -> {
                        app_toolbar.app_title = "小功能"
                        transaction.c(smallFeatureFragment!!)
                        transaction.b(pdfChangerFragment!!)
                        transaction.b(changerPDFFragment!!)
                        transaction.b(bookRackFragment!!)
                        transaction.b(myFragment!!)
                    }
                    3 -> {
                        app_toolbar.app_title = "书架"
                        transaction.c(bookRackFragment!!)
                        transaction.b(pdfChangerFragment!!)
                        transaction.b(changerPDFFragment!!)
                        transaction.b(smallFeatureFragment!!)
                        transaction.b(myFragment!!)
                        // The label appears only when the rack has files. With files.size 0 it
                        // becomes empty, so the click handler below matches neither label and does
                        // nothing.
                        app_toolbar.right_text = if (bookRackFragment!!.files.size > 0) "管理" else ""
                        app_toolbar.rightText.visibility = View.VISIBLE
                    }
                    4 -> {
                        app_toolbar.app_title = "我的"
                        transaction.c(myFragment!!)
                        transaction.b(pdfChangerFragment!!)
                        transaction.b(changerPDFFragment!!)
                        transaction.b(smallFeatureFragment!!)
                        transaction.b(bookRackFragment!!)
                        if (android.os.Build.VERSION.SDK_INT >= 21) {
                            app_toolbar.elevation = 0f
                        }
                    }
                }
                transaction.d()
            }

            override fun c(tab: TabLayout.e?) {

            }

            override fun b(tab: TabLayout.e?) {


            }


        })
        //SD卡写入权限
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE))
            // Permissions are requested only when any of the three is missing. Results come back
            // with request code 150.
            EasyPermissions.requestPermissions(this, "需要读写权限", 150,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        // The right text is both label and state. "管理" enters manage mode and hides the tab bar,
        // while "完成" leaves it and shows the bar again. Any other text, such as the empty one set
        // for an empty rack, is ignored.
        app_toolbar.setRightText(View.OnClickListener {
            if (app_toolbar.right_text == "管理") {
                EventBus.getDefault().post(EventBusEntity.OPEN_MANAGE)
                app_toolbar.right_text = "完成"
                select_tab.visibility = View.GONE
            } else if (app_toolbar.right_text == "完成") {
                EventBus.getDefault().post(EventBusEntity.CLOSE_MANAGE)
                app_toolbar.right_text = "管理"
                select_tab.visibility = View.VISIBLE
            }
        })
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In manage mode, back leaves the mode just as the "完成" click does. Otherwise it starts
        // the home screen instead of finishing, so this activity stays alive. Returning false for
        // the back key means super.onKeyDown is never reached for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (app_toolbar.right_text == "完成") {
                EventBus.getDefault().post(EventBusEntity.CLOSE_MANAGE)
                app_toolbar.right_text = "管理"
                select_tab.visibility = View.VISIBLE
            } else {
                val home = Intent()
                home.setAction(Intent.ACTION_MAIN)
                home.addCategory(Intent.CATEGORY_HOME)
                startActivity(home)
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Handled on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refurbish(entity: EventBusEntity) {
        when (entity) {
            EventBusEntity.OPEN_MANAGE -> {
                // OPEN_MANAGE from elsewhere changes only visibility and leaves the right text as
                // it is.
                app_toolbar.rightText.visibility = View.VISIBLE
                select_tab.visibility = View.GONE
            }
            EventBusEntity.CLOSE_MANAGE -> {
                app_toolbar.right_text = "管理"
                select_tab.visibility = View.VISIBLE
            }
            EventBusEntity.SAVE_FILE -> {
                // SAVE_FILE picks index 3, the "书架" entry in initTabs' order.
                select_tab.a(3)?.e()
            }
            EventBusEntity.REFRESH_OK -> {
                // The label is rebuilt from the rack's file count using the same rule as tab 3.
                app_toolbar.right_text = if (bookRackFragment!!.files.size > 0) "管理" else ""
            }
        }
    }
}
