package com.solviza.argc.recognition.ui.vm

import com.solviza.core.viewmodel.BaseViewModel

/**
 * 拍照提示页的 ViewModel：页面只显示传入地址的图片，没有自己的数据。
 */
class TipsViewModel : BaseViewModel()
