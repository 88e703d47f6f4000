/*
 * A dialog whose whole content is a progress bar built in code.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar

/**
 * 加载中弹窗：一个转圈的进度条，不可取消
 */
class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(context))
        // The back button and touches outside the dialog cannot dismiss it.
        setCancelable(false)
    }
}
