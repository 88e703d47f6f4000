package com.ralrobex.pic_toolslibrary

import androidx.appcompat.app.AppCompatActivity

// SKELETON: to be written
class ColorPictureActivity : AppCompatActivity()
