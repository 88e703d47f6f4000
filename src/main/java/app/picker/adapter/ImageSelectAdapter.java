/*
 * Backs a RecyclerView grid of images and videos where the user can tick up to six items and open
 * an item's detail screen. Each row is bound through a data-binding layout inflated in
 * onCreateViewHolder and fetched back in onBindViewHolder. Ticking flips the item's own selected
 * flag and mirrors it into selectedItems, which the listener receives after every change;
 * syncSelection rebuilds that list from the flags after bulk changes. Taps on the image area are
 * debounced through the shared lastClickTime.
 */
package app.picker.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralrobex.scanlibrary.img.ImgDetailsActivity;
import com.ralrobex.scanlibrary.img.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemImgSelectBinding;

import app.image.ImageItem;

import org.jetbrains.annotations.NotNull;

import resources.R;

public final class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ItemHolder> {
    private OnItemSelectListener listener;

    private final List<ImageItem> imageList;
    private final Context context;

    public Context getContext() {
        return this.context;
    }

    /**
     * Starts at 0, so the first tap is never treated as fast.
     */
    private long lastClickTime;
    /**
     * Kept in tick order; the listener is handed this same list object, not a copy.
     */
    private ArrayList<ImageItem> selectedItems;
    private final int maxSelectCount;
    private final int clickIntervalMs;

    public ImageSelectAdapter(@NotNull List<ImageItem> imageList, @NotNull Context context) {
        this.imageList = imageList;
        this.context = context;
        this.selectedItems = new ArrayList<>();
        this.maxSelectCount = 6;
        this.clickIntervalMs = 1000;
    }

    // 设置来源文本
    private void setSourceLabel(TextView textView, String source) {
        // Checks run in order and the first substring match wins, case-sensitively; a path
        // containing both cache and weibo is labelled 缓存.
        if (source.contains("微信")) {
            textView.setText("微信");
        } else if (source.contains("Camera") || source.contains("Pictures")) {
            textView.setText("相册");
        } else if (source.contains("cache")) {
            textView.setText("缓存");
        } else if (source.contains("emoji")) {
            textView.setText("表情");
        } else if (source.contains("weibo")) {
            textView.setText("微博");
        } else {
            textView.setText("未知");
        }
    }

    // 点击事件处理
    private static void onCheckClick(ImageItem selectItem, ImageSelectAdapter adapter, ItemImgSelectBinding binding, int position, View v) {
        // Only adding is capped: with 6 items already ticked, tapping an unticked item shows a
        // toast and changes nothing, while unticking is always allowed.
        if (!selectItem.isSelected() && adapter.selectedItems.size() >= adapter.maxSelectCount) {
            Toast.makeText(
                    adapter.getContext(),
                    ("单词操作只支持" + adapter.maxSelectCount + "张图"),
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }
        // The icon is chosen from the state before the flip below, so a selected item gets the
        // unticked icon and vice versa.
        if (selectItem.isSelected()) {
            binding.checkIcon.setImageResource(R.drawable.select_bottom);
        } else {
            binding.checkIcon.setImageResource(R.drawable.check);
        }
        selectItem.setSelected(!selectItem.isSelected());
        if (selectItem.isSelected()) {
            // The item is looked up by the position captured at bind time; the contains checks
            // keep selectedItems free of duplicates, comparing by ImageItem.equals.
            if (!adapter.selectedItems.contains(adapter.getImageList().get(position))) {
                adapter.selectedItems.add(adapter.getImageList().get(position));
            }
        } else {
            if (adapter.selectedItems.contains(adapter.getImageList().get(position))) {
                adapter.selectedItems.remove(adapter.getImageList().get(position));
            }
        }
        OnItemSelectListener listener = adapter.listener;
        if (listener != null) {
            listener.onSelectionChanged(adapter.selectedItems);
        }
    }

    // 格式化文件大小
    private String formatSize(String size) {
        // The numeric size arrives as a String and is parsed back to a long before formatting with
        // the context's locale.
        return Formatter.formatFileSize(this.context, Long.valueOf(size));
    }

    // 加载图片
    private void loadThumbnail(String path, ImageView imageView) {
        // Glide shows the placeholder until the file is decoded, then rounds the corners with a
        // 10-pixel radius.
        RequestOptions roundedCorners = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.ff6fd4ff)
                .apply(roundedCorners)
                .into(imageView);
    }

    // 点击图片处理
    private static void onImageClick(ImageSelectAdapter adapter, ImageItem item, int position, View v) {
        if (adapter.isFastClick()) {
            return;
        }
        // Type 0 opens the image detail screen and every other type the video one; the cast needs
        // the adapter's context to be an Activity.
        if (item.getType() == 0) {
            ImgDetailsActivity.Companion.show(
                    (Activity) adapter.getContext(),
                    adapter.getImageList().get(position),
                    position
            );
        } else {
            VideoDetailsActivity.Companion.show(
                    (Activity) adapter.getContext(),
                    adapter.getImageList().get(position),
                    position
            );
        }
    }

    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // The timestamp is updated even when a tap is rejected, so taps at 0, 600 and 1500 ms open
        // only once: the 600 and 900 ms gaps are both under 1000.
        boolean isFast = (currentTime - this.lastClickTime) < clickIntervalMs;
        this.lastClickTime = currentTime;
        return isFast;
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(@NotNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return this.imageList.size();
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // The binding is the one attached in onCreateViewHolder; if none is found the row is left
        // as it was.
        ItemImgSelectBinding dataBinding =
                (ItemImgSelectBinding) DataBindingUtil.getBinding(holder.itemView);
        if (dataBinding != null) {
            ImageItem imageItem = this.getImageList().get(position);

            // 设置文件大小
            String formattedSize = this.formatSize(String.valueOf(imageItem.getSize()));
            dataBinding.sizeText.setText(formattedSize);

            // 设置来源标签
            this.setSourceLabel(dataBinding.fromSource, imageItem.getPath());

            // 设置复选框图标
            if (imageItem.isSelected()) {
                dataBinding.checkIcon.setImageResource(R.drawable.check);
            } else {
                dataBinding.checkIcon.setImageResource(R.drawable.select_bottom);
            }

            // 设置点击事件
            dataBinding.checkIcon.setOnClickListener((view) -> {
                onCheckClick(imageItem, this, dataBinding, position, view);
            });
            dataBinding.clickArea.setOnClickListener((view) -> {
                onImageClick(this, imageItem, position, view);
            });

            // 加载图片或视频
            if (imageItem.getType() == 0) { // 图片
                loadThumbnail(imageItem.getPath(), dataBinding.itemImg);
                dataBinding.fromSource.setVisibility(View.VISIBLE);
            } else { // 视频
                dataBinding.fromSource.setVisibility(View.GONE);
                // frame(0L) asks Glide for the video frame at time zero as the thumbnail,
                // center-cropped into the cell.
                Glide.with(this.getContext())
                        .applyDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop())
                        .load(imageItem.getPath())
                        .into(dataBinding.itemImg);
            }
        }
    }

    // 全选或全不选后，按各项的选中标记重建已选列表并通知监听器
    public void syncSelection() {
        // The list is rebuilt in imageList order, so the earlier tick order is lost.
        selectedItems.clear();
        for (ImageItem item : imageList) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        if (listener != null) {
            listener.onSelectionChanged(selectedItems);
        }
    }

    // 设置选择监听
    public void setOnItemSelectListener(@NotNull OnItemSelectListener onItemSelectClickListener) {
        this.listener = onItemSelectClickListener;
    }

    // 获取图片列表
    public List<ImageItem> getImageList() {
        return this.imageList;
    }

    // 创建ViewHolder
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 通过 DataBinding 加载条目布局
        ViewDataBinding dataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                R.layout.item_img_select_layout,
                viewGroup,
                false
        );
        // The cast holds only because item_img_select_layout generates ItemImgSelectBinding.
        return new ItemHolder(((ItemImgSelectBinding) dataBinding).getRoot());
    }

    // 选择变化监听
    public interface OnItemSelectListener {
        void onSelectionChanged(ArrayList<ImageItem> imageItems);
    }
}
