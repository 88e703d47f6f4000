package app.image

import androidx.fragment.app.Fragment

/**
 * 各图片页面 Fragment 的基类
 */
open class BaseFragment : Fragment()
