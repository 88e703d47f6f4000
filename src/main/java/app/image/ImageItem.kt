/*
 * Plain holder for one scanned file, in which only the selection flag can change.
 */
package app.image

/**
 * 扫描到的一个文件：路径、字节大小、类型（0 图片，1 视频）与是否选中
 */
class ImageItem(val path: String, val size: Long, val type: Int) {
    var isSelected: Boolean = false
}
