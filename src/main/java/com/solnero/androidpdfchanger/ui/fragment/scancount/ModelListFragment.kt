/*
 * Shows the model list passed in the fragment arguments in a one-column RecyclerView, with
 * ModelAdapter passed into ImageConvertAdapter, and hands each tapped bean to a callback set by
 * the host.
 */
package com.solnero.androidpdfchanger.ui.fragment.scancount

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.imagecount.ModelManager
import com.solnero.androidpdfchanger.R
import com.obrodex.frame.base.BaseAppFragment
import com.solnero.androidpdfchanger.ui.fragment.scancount.ModelAdapter
import com.solnero.androidpdfchanger.databinding.ModelListBinding
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter

class ModelListFragment : BaseAppFragment (){
    val modelVm: ModelAdapter by lazy { ModelAdapter() }
    /**
     * Read lazily from the "paramOne" argument, so it is null when arguments or that key are
     * missing.
     */
    private val models: ArrayList<ModelManager.ModelBean>? by lazy {  arguments?.getParcelableArrayList<ModelManager.ModelBean>("paramOne") }
    /**
     * Clicks are dropped while this is null.
     */
    var itemClickCallback: ((ModelManager.ModelBean) -> Unit)? = null
    override fun getLayoutId(): Int {
      return  R.layout.model_list
    }
    override fun needShowStatus(): Boolean = false


    override fun initView(dataBinding: ViewDataBinding){
    (dataBinding as ModelListBinding).run {
        // Without a list, the RecyclerView gets no layout manager or adapter.
        models?.let {
            recyclerView.layoutManager = GridLayoutManager(mActivity,1)
            recyclerView.adapter = ImageConvertAdapter(modelVm)
            modelVm.setList(it)
            // Only the bean is forwarded; the other two listener arguments are ignored.
            modelVm.setOnModuleItemClickListener { item, _, _ ->
                itemClickCallback?.invoke(item)
            }
        }
    }
    }

}
