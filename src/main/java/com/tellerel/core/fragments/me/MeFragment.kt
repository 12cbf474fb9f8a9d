/*
 * Shows the signed-in user's profile through data binding, a two-column image grid filled from the
 * home feed, a four-entry shortcut grid, and a web view that hands support links to other apps.
 * onViewCreated wires the clicks and loads data, and onResume and onHiddenChanged reload through
 * loadData. A picked gallery image returns in onActivityResult, goes to uploadImage, and
 * postKeyValue then sends the uploaded value under "face". The server reply arrives in onResult,
 * which reloads after a second. binding is set in onCreateView, and the loadData callbacks write
 * into it.
 */
package com.tellerel.core.fragments.me

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.listeners.ResultCallback
import com.gushenge.core.upload.UploadApi
import com.tellerel.core.R
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.NewsShouYouAccountActivity
import com.tellerel.core.activities.NewsShouYouActivity
import com.tellerel.core.activities.VoucherActivity
import com.tellerel.core.activities.settings.MoreFuncActivity
import com.tellerel.core.data.remote.api.GameApi
import com.tellerel.core.databinding.MeFragmentBinding
import com.tellerel.core.network.impl.UserApi
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.fragments.adapters.ImageAdapter
import com.tellerel.core.http.bean.GoodNav
import com.tellerel.core.utils.GameNavigator
import com.tellerel.core.utils.ActivityLauncher
import com.makeramen.roundedimageview.RoundedImageView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.anko.intentFor

/**
 * The fragment passes itself as the ResultCallback to UserApi.postJson, so onResult is the return
 * path for profile updates.
 */
class MeFragment() : BaseFragment(), ResultCallback {

    /**
     * Only String results are handled; after the toast, user and home data are reloaded one second
     * later on a coroutine that cancels itself when done. A reply that comes after the user has left
     * is dropped.
     */
    override fun onResult(bean: Any) {
        if (bean is String) {
            Toast.makeText(activity ?: return, bean, Toast.LENGTH_SHORT).show()
            GlobalScope.launch {
                delay(1000)
                loadData()
                cancel()
            }
        }
    }

    /**
     * Sends a single-entry JSON object, for example {"face": value}, and the reply comes back
     * through onResult. Nothing is sent once the user has left.
     */
    private fun postKeyValue(key: String, value: String) {
        val map = HashMap<String, String>()
        map[key] = value
        UserApi.postJson(
            activity ?: return, JSON.toJSONString(map), this
        )
    }

    /**
     * Reads a named string from the application's manifest meta-data. If the package lookup throws
     * NameNotFoundException, the stack trace is printed and the empty default is returned.
     */
    private fun getMetaData(name: String): String {
        var metaData = ""
        try {
            val packageManager = requireActivity().packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                requireActivity().packageName,
                PackageManager.GET_META_DATA
            )
            metaData = applicationInfo.metaData.getString(name)!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return metaData
    }

    /**
     * Fires two independent requests with no ordering between them. The home response is flattened
     * bottom banner first, then top banner, so 2 bottom and 3 top items give 5 cards, with the
     * bottom ones at positions 0 and 1. If the fragment is detached, an empty package name is
     * sent.
     */
    private fun loadData() {
        UserApi.getUserCenter(activity?.packageName ?: "") {
            binding.user = it.user

        }
        GameApi.loadHome {
            val mData = arrayListOf<GoodNav>()
            mData.addAll(it.banner_bottom.list)
            mData.addAll(it.banner_top.list)

            gameAdapter.setNewData(mData)
            gameAdapter.notifyDataSetChanged()
        }

    }
    /**
     * Builds the four-column shortcut grid. The listener given to the adapter loads the support
     * link into go_qq_webview, and that web view's client then passes the link on as an intent.
     */
    private fun setupFunctionGrid(nav: ArrayList<GoodNav>) {
        val rvMeFun = requireView().findViewById<RecyclerView>(R.id.rvMeFun)
        rvMeFun.layoutManager = GridLayoutManager(requireContext(), 4)

        // 创建适配器
        val adapter = GoodNavAdapter(
            R.layout.item_frag_me_function,
            nav,
            object : FunctionClickListener {
                override fun onFunctionClick() {
                    val webView = requireView().findViewById<WebView>(R.id.go_qq_webview)
                    webView.loadUrl("https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true")
                }
            })
        rvMeFun.adapter = adapter
    }
    /**
     * Binds each GoodNav to a title and an icon and dispatches clicks by its title text. A title
     * outside the four matched labels does nothing when clicked. Only the support entry goes
     * through kfInterface; the others start activities directly.
     */
    class GoodNavAdapter(
        val layoutId: Int,
        beans: MutableList<GoodNav>,
        val kfInterface: FunctionClickListener
    ) : BaseQuickAdapter<GoodNav, BaseViewHolder>(layoutId, beans) {

        override fun convert(helper: BaseViewHolder, item: GoodNav) {
            // Glide loads whatever item.bgcolor holds as the icon source.
            helper.setText(R.id.tvTitle, item.game_Name)
            // 加载图标
            Glide.with(context).load(item.bgcolor).into(helper.getView<ImageView>(R.id.ivIcon))

            // 点击事件
            helper.itemView.setOnClickListener {
                // Matching uses the exact label text, so these strings must stay identical to the
                // ones built in setupViews.
                when (item.game_Name) {
                    "我的福利号" -> ActivityLauncher.start(context, NewsShouYouAccountActivity::class.java)
                    "售后客服" -> kfInterface.onFunctionClick()
                    "我的礼包" -> ActivityLauncher.start(context, NewsShouYouActivity::class.java)
                    "我的代金券" ->ActivityLauncher.start(context, VoucherActivity::class.java)
                }
            }
        }
    }

    /**
     * Wires the fixed click targets. The welfare account, gift and avatar actions first pass
     * GameNavigator.checkLogin, while the voucher and more-functions entries open without it. This
     * method needs the inflated view, so it only works after onCreateView.
     */
    private fun setupViews() {
        val game_recyclerview = requireView().findViewById<RecyclerView>(R.id.game_recyclerview)
        game_recyclerview.adapter = gameAdapter
        game_recyclerview.layoutManager = GridLayoutManager(context, 2)

        // 福利账号
        requireView().findViewById<LinearLayout>(R.id.me_fuli)?.setOnClickListener {
            if (GameNavigator.checkLogin(this)) {
                // Started for a result with loginRequestCode, so a RESULT_OK from this page
                // reaches onActivityResult and is forwarded to MainActivity.
                startActivityForResult(requireActivity().intentFor<NewsShouYouAccountActivity>(), loginRequestCode)
            }
        }

        // 我的礼包
        requireView().findViewById<TextView>(R.id.me_libao)?.setOnClickListener {
            if (GameNavigator.checkLogin(this)) {
                ActivityLauncher.start(requireActivity(), NewsShouYouActivity::class.java)
            }
        }

        // 代金券
        requireView().findViewById<TextView>(R.id.me_djq)?.setOnClickListener {
            ActivityLauncher.start(requireActivity(), VoucherActivity::class.java)
        }

        // 更多功能
        requireView().findViewById<LinearLayout>(R.id.me_cus)?.setOnClickListener {
            ActivityLauncher.start(requireActivity(), MoreFuncActivity::class.java)
        }


        // List order sets grid positions, and the labels must match the when branches in
        // GoodNavAdapter.
        val functionEntries = arrayListOf(
            GoodNav("我的福利号", "暂无订单", R.drawable.ic_homefind_1),
            GoodNav("售后客服", "暂无购买", R.drawable.ic_homefind_3),
            GoodNav("我的礼包", "暂无订单", R.drawable.ic_homefind_2),
            GoodNav("我的代金券", "暂无订单", R.drawable.ic_homefind_4)
        )
        setupFunctionGrid(functionEntries)
        // WebView 相关
        val ivIcon: RoundedImageView? = requireView().findViewById(R.id.ivIcon) // 头像按钮
        val webView: WebView = requireView().findViewById(R.id.go_qq_webview)




        // The picked image comes back in onActivityResult under PHOTO_REQUEST_GALLERY.
        ivIcon?.setOnClickListener {
            if (GameNavigator.checkLogin(this)) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, PHOTO_REQUEST_GALLERY)
            }
        }

        val webSettings = webView.settings
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.javaScriptEnabled = true
        // Each navigation inside the web view is cancelled by returning true, and the URL is
        // opened with an ACTION_VIEW intent instead, so whatever external app handles that URL
        // receives it.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString()))
                startActivity(intent)
                return true
            }
        }
    }

    /**
     * Read only in the PHOTO_REQUEST_CUT branch, where null shows an error message instead of
     * starting an upload.
     */
    var photoUri: Uri? = null

    val loginRequestCode = 3760

    /**
     * Two-step update: the upload callback receives a string, shows a progress toast, then posts
     * that string as the "face" field.
     */
    private fun uploadImage(uri: Uri) {
        UploadApi.upload(requireActivity(), uri) {
            GameNavigator.showToast("正在上传图片,请稍等")
            postKeyValue("face", it)
        }
    }

    /**
     * Created empty along with the fragment; each loadData call replaces its items with the latest
     * home banners.
     */
    val gameAdapter = ImageAdapter(R.layout.djq_item_img, arrayListOf())


    /**
     * The gallery and crop branches run only when data is non-null, so a crop result with a null
     * intent skips even the photoUri upload. The account check below runs whether or not data is
     * null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                PHOTO_REQUEST_GALLERY -> {
                    if (resultCode == Activity.RESULT_OK) {
                        val uri = data.data
                        uri?.let {
                            uploadImage(it)
                        }
                    }
                }
                PHOTO_REQUEST_CUT -> {
                    if (resultCode == Activity.RESULT_OK) {
                        photoUri?.let {
                            uploadImage(it)
                        }
                        if (photoUri == null) {
                            onError("图片裁剪失败")
                        }
                    }
                }
            }
        }

        // 福利号页面返回成功时通知 MainActivity
        if (requestCode == loginRequestCode && resultCode == Activity.RESULT_OK) {
            (requireActivity() as MainActivity).onAccountResult()
        }
    }


    /**
     * Assigned in onCreateView; the user-center callback in loadData writes binding.user.
     */
    private lateinit var binding: MeFragmentBinding




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me_m, container, false)
        return binding.root
    }

    /**
     * Reloads on both hiding and showing, since the flag is not checked.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        loadData()
    }


    /**
     * onViewCreated runs before onResume, so the first display issues loadData twice.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    companion object {
        // 请求码
        private const val PHOTO_REQUEST_GALLERY = 1011  // 从相册中选择
        /**
         * Compared only in onActivityResult, where it selects the photoUri upload branch.
         */
        private const val PHOTO_REQUEST_CUT = 94


    }

    /**
     * setupViews calls requireView, so it must run here, after onCreateView has returned the root.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadData()
    }

    /**
     * Implemented inline in setupFunctionGrid and called by GoodNavAdapter only for the support
     * entry.
     */
    interface FunctionClickListener {
        fun onFunctionClick()
    }
}
