/*
 * Sets up the home screen. On first creation it puts a navigation host for the nav_main graph into
 * the layout's container. It then asks the activity-scoped MainViewModel to schedule the old-file
 * prompt and to start the start-up fetches. MainViewModel exposes two LiveData values.
 * mutableOldFileFlag turns true after a short delay when the prompt should show, and
 * mutableLocalFiles receives the old app's output files from getLocalFiles, with duplicates
 * removed and the newest first.
 */
package com.solnero.androidpdfchanger.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import com.solnero.androidpdfchanger.model.repository.UserRepository2
import com.solnero.androidpdfchanger.model.repository.impl.UserRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.CloudControlRepo
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.utils.LocalFileLoader.LocalFileItem
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.manager.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The home screen (route /app/main): hosts MainFragment, which holds the four tabs, in the navigation host of its graph (nav_main). */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val viewModel: MainViewModel by viewModels<MainViewModel>()

    @Inject
    lateinit var liveUser: RCLiveUser

    val mUserRepository: UserRepository2 = UserRepositoryImpl()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_main_host)
        // This runs only on first creation, because after recreation the fragment manager restores
        // the host itself and replacing it would discard its navigation state. commitNow attaches
        // the host before initDialog runs.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_host_container, NavHostFragment.create(R.xml.nav_main))
                .commitNow()
        }
        viewModel.initDialog()
        // The start's fetches: cloud control (with the latest version the update check reads) and the lifelong package.
        viewModel.launch { CloudControlStateFetcher(viewModel).fetch(); viewModel.getPkgInfoBody() }
    }

    class MainViewModel : BaseViewModel() {
        /**
         * This flag is only ever set to true, and setting it directly works because viewModelScope
         * dispatches on the main thread.
         */
        val mutableOldFileFlag = MutableLiveData<Boolean>()
        val mutableLocalFiles = MutableLiveData<List<LocalFileItem>>()
        val userRepository: UserRepository2 = UserRepositoryImpl()
        val cloudControlRepo = CloudControlRepo()

        /**
         * 初始化弹框策略
         */
        fun initDialog() {
            viewModelScope.launch {
                // While the hint flag is unset, non-VIP users and yearly or monthly VIPs get the
                // prompt after 100 ms, and other VIP types get nothing. While it is set, it is
                // cleared first, so the next call takes the other branch, and the prompt follows
                // after 200 ms.
                if (!UserManager.fileTransferHint) {
                    if (!UserManager.getUserInfo().isVip) {
                        delay(100)
                        mutableOldFileFlag.value = true
                    } else {
                        if (UserManager.getVipType() == RcUserVipType.YEARVIP||UserManager.getVipType() == RcUserVipType.MONTHVIP) {
                            delay(100)
                            mutableOldFileFlag.value = true
                        }
                    }
                } else {
                    UserManager.fileTransferHint = false
                    delay(200)
                    mutableOldFileFlag.value = true
                }
            }
        }

        fun getLocalFiles() {
            viewModelScope.launch {
                call {
                    val loadPoint = LocalFileLoader.CategoryFormat.OLDAPPFILE
                    val oldFiles = LocalFileLoader.getOLdAppOutputFiles(loadPoint)
                    // The list work runs off the main thread, which is why the result goes out
                    // with postValue.
                    AppHelper.runInBackground {
                        val list: ArrayList<LocalFileItem> = ArrayList()
                        list.addAll(oldFiles)
                        // Drop duplicate entries
                        val hashSet = HashSet(list)
                        // HashSet matches items by LocalFileItem's equals and hashCode and keeps
                        // no order, so the refilled list must be sorted again.
                        list.clear()
                        list.addAll(hashSet)
                        // Lists of zero or one item skip the sort. For example, modified times 10,
                        // 30, 20 become 30, 20, 10.
                        if (list.size > 1) {
                            // Newest files first
                            list.sortWith(Comparator { first, second ->
                                compareValues(second.modifiedTime, first.modifiedTime)
                            })
                        }
                        mutableLocalFiles.postValue(list)
                    }
                }
            }
        }
    }
}
