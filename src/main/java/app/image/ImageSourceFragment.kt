/*
 * Shows images from an activity-scoped SourceViewModule in a three-column grid, lets the user
 * select them, and then either deletes their files or passes each decoded bitmap to ImageCache.
 * setupViews builds the adapter, the observer and the button handlers once the view exists. Image
 * lists emitted by the view model are appended to the images field, which the adapter shares.
 * Selection changes reach selectedFiles through the adapter's listener, and the delete and recover
 * paths read that field. Recovery counts a CountDownLatch down once per Glide result, and a
 * coroutine waiting on the latch shows the final toast.
 */
package app.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrobex.scanlibrary.img.ImgDetailsActivity

import java.io.File
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import databinding.FragmentImageSourceBinding

import app.picker.adapter.ImageSelectAdapter

import dialogs.LoadingDialog

import res.R

class ImageSourceFragment : BaseFragment() {
    companion object {
        private var instance: ImageSourceFragment? = null

        /**
         * One shared instance, created on first call and returned on every later call until it is
         * destroyed with its screen.
         */
        fun getInstance(): ImageSourceFragment {
            if (instance == null) {
                instance = ImageSourceFragment()
            }
            return instance!!
        }
    }

    /**
     * Built in setupViews around the images list itself, so edits to that list appear after
     * notifyDataSetChanged.
     */
    private var adapter: ImageSelectAdapter? = null
    private val images = ArrayList<ImageItem>()
    private var loadingDialog: LoadingDialog? = null
    private var binding: FragmentImageSourceBinding? = null
    /**
     * Set only by the adapter's selection callback and null until the first change; the click
     * handlers read it to decide whether anything is chosen.
     */
    private var selectedFiles: ArrayList<ImageItem>? = null
    /**
     * Sized to the selection count in recoverFile and counted down once by each load callback in
     * loadBitmap.
     */
    private var latch: CountDownLatch? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImageSourceBinding.inflate(inflater)
        return binding!!.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Identity check: a newer fragment already held in the shared slot is kept when an older
        // one is destroyed.
        if (instance === this) {
            instance = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The returned position chooses which row to drop; without the extra it falls back to
            // index 0.
            val index = data.getIntExtra(ImgDetailsActivity.positionKey, 0)
            images.removeAt(index)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         setupViews()
    }

    private fun setupViews() {
        // Stays visible until the first emission reaches onImagesLoaded, even if that emission is
        // empty.
        loadingDialog = LoadingDialog(requireActivity(),R.style.LoadingDialogStyle)
        loadingDialog!!.show()
        val viewModel = ViewModelProvider(requireActivity()).get(SourceViewModule::class.java)
        binding?.apply {
            // The fragment and its fields can outlive its view, so a recreated view starts from an
            // empty list and no selection.
            images.clear()
            selectedFiles = null
            recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
            adapter = ImageSelectAdapter(images, requireActivity())
            recyclerView.adapter = adapter
            // Each emission is appended to the images field rather than replacing it. The observer
            // goes with this view, so a new view does not leave an old one behind.
            viewModel.images().observe(viewLifecycleOwner) { images ->
                onImagesLoaded(this, images)
            }
            adapter?.setOnItemSelectListener(object : ImageSelectAdapter.OnItemSelectListener {
                override fun onSelectionChanged(selected: ArrayList<ImageItem>) {
                    selectedFiles = selected
                    if (selectedFiles != null) {
                        // Shows selected over total, for example "(2/9)" with two of nine images
                        // chosen.
                        countText.text =  "(${selectedFiles!!.size}/${images.size})"
                    }
                }

            })
            deleteButton.setOnClickListener { onDeleteClick() }
            recoverButton.setOnClickListener { onRecoverClick() }
            selectAllButton.setOnClickListener { onSelectAllClick() }
            deselectAllButton.setOnClickListener { onDeselectAllClick() }
        }
    }

    private fun onImagesLoaded(binding: FragmentImageSourceBinding, images: ArrayList<ImageItem>) {
        loadingDialog?.dismiss()
        // An empty emission only dismisses the dialog and leaves the grid, empty view and count as
        // they were.
        if (images.isNotEmpty()) {
            this.images.addAll(images)
            if (this.images.size > 0) {
                binding.emptyView.visibility = View.GONE
                adapter?.notifyDataSetChanged()
            } else {
                binding.emptyView.visibility = View.VISIBLE
            }
            // Each load resets the shown count to zero selected over the new total, for example
            // "(0/12)" after twelve images.
            binding.countText.text = "(0/${this.images.size})"
        }
    }

    private fun onRecoverClick() {
        // This guard also covers recoverFile and deleteFiles, which dereference selectedFiles with
        // !!.
        if (selectedFiles == null || selectedFiles!!.size <= 0) {
            Toast.makeText(requireActivity(), "请至少选中一个文件", Toast.LENGTH_SHORT).show()
        } else {
            performAction(false, "image_recover")
        }
    }

    private fun onDeleteClick() {
        if (selectedFiles == null || selectedFiles!!.size <= 0) {
            Toast.makeText(requireActivity(), "请至少选中一个文件", Toast.LENGTH_SHORT).show()
        } else {
            performAction(true, "image_del")
        }
    }

    private fun onSelectAllClick() {
        setAllSelected(true)
    }

    private fun onDeselectAllClick() {
        setAllSelected(false)
    }

    /**
     * Only the delete flag picks the branch.
     */
    private fun performAction(delete: Boolean, dir: String) {
        if (delete) {
            deleteFiles()
        } else {
            recoverFile()
        }
    }

    private fun recoverFile() {
        // The latch is created before the waiting coroutine and before any load starts, so every
        // callback counts down this same latch. With three selected images it starts at 3, and the
        // toast appears after three callbacks, whether they succeeded or failed.
        latch = CountDownLatch(selectedFiles!!.size)
        lifecycleScope.launch(Dispatchers.Main) {
            // Wait until every selected image has been saved or has failed to load
            withContext(Dispatchers.IO) {
                latch?.await()
            }
            Toast.makeText(requireActivity(), "保存成功", Toast.LENGTH_SHORT).show()
        }
        for (item in selectedFiles!!) {
            loadBitmap(item.path)
        }
    }

    private fun loadBitmap(imagePath: String) {
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this)
            .asBitmap()
            .load(imagePath)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The count goes down only after the bitmap has been handed to the cache, so
                    // the toast follows every put.
                    ImageCache.put(requireActivity(), resource)
                    latch!!.countDown()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // Failures count down too; otherwise the awaiting coroutine would never
                    // finish.
                    latch!!.countDown()
                }
            })
    }

    private fun deleteFiles() {
        lifecycleScope.launch(Dispatchers.Main) {
            val deleted = withContext(Dispatchers.IO) {
                // Each file is deleted on the IO dispatcher; only the rows whose files are gone are
                // dropped from the list the adapter shows, after returning to Main, right before it
                // is notified. A file that could not be deleted stays listed and selected.
                selectedFiles!!.filter { item ->
                    File(item.path).delete()
                }
            }
            images.removeAll(deleted)
            selectedFiles?.removeAll(deleted)
            // The success text shows only if every selected file was removed from selectedFiles.
            // For example, with three selected and two deleted, one file remains and the other
            // message appears.
            Toast.makeText(requireActivity(), if (selectedFiles.isNullOrEmpty()) "删除成功" else "删除失败", Toast.LENGTH_SHORT).show()
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setAllSelected(selected: Boolean) {
        // With no images there is nothing to toggle, so the adapter is not touched.
        if (images.size <= 0) return
        images.forEach {
            it.isSelected = selected
        }
        // The adapter is asked to sync its selection after the flags change and before it redraws.
        adapter?.syncSelection()
        adapter?.notifyDataSetChanged()
    }
}
